/*
 * Runs on the io scheduler once BuuidManager.fetchBuuidAsync subscribes to it, gathering the
 * account token, the OAID and the given duid into a BuuidReq and passing that request with the
 * callback to BuuidManager.requestBuuidInfo.
 */
package app.stats2;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountManager;
import app.util2.DeviceInfo2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.heytap.ugcvideo.pb.buuid.BuuidReq;

public final class BuuidFetcher implements ObservableOnSubscribe<Object> {

    public final Context context;
    public final String duid;
    public final BuuidManager.BuuidCallback callback;

    public BuuidFetcher(Context context, String duid, BuuidManager.BuuidCallback callback) {
        this.context = context;
        this.duid = duid;
        this.callback = callback;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        Context context = this.context.getApplicationContext();
        String token = AccountManager.getInstance().getToken(context);
        String uuid = DeviceInfo2.getOaid(context);
        String duid = this.duid;

        // Each null or empty value is replaced by "" so every builder setter gets a non-null
        // string; the session id comes from BuuidManager and is "" until a BuuidInfo has been
        // cached.
        BuuidReq request = BuuidReq.newBuilder()
                .setToken(TextUtils.isEmpty(token) ? "" : token)
                .setSessionId(BuuidManager.getSession())
                .setUuid(TextUtils.isEmpty(uuid) ? "" : uuid)
                .setDuid(TextUtils.isEmpty(duid) ? "" : duid)
                .build();

        BuuidManager.requestBuuidInfo(request, callback);
    }
}
