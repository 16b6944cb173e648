/*
 * Runs on the thread that DeviceIds.fetchDuid starts: it reads the DUID from the SDK, stores it in
 * DeviceIds, then passes the stored value to the callback, if any, on this same thread.
 */
package app.deviceid2;

import android.content.Context;

import com.heytap.openid.sdk.HeytapIDSDK;

public final class DuidFetcher implements Runnable {

    public final Context context;
    public final DeviceIds.IdCallback callback;

    public DuidFetcher(final Context context, final DeviceIds.IdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String value = HeytapIDSDK.getDUID(context.getApplicationContext());
        DeviceIds.setDuid(value);

        if (null != callback) {
            callback.onResult(DeviceIds.getDuid());
        }
    }
}
