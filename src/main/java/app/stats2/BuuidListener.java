/*
 * Links the duid lookup to the buuid request: DeviceIds.fetchDuid calls onResult with the duid,
 * which starts BuuidManager.fetchBuuid with the context and callback kept here.
 */
package app.stats2;

import android.content.Context;

import app.deviceid2.DeviceIds;

public final class BuuidListener implements DeviceIds.IdCallback {

    public final Context context;
    public final BuuidManager.BuuidCallback callback;

    public BuuidListener(Context context, BuuidManager.BuuidCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(String duid) {
        BuuidManager.fetchBuuid(context, duid, callback);
    }
}
