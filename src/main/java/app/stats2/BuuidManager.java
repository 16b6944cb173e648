package app.stats2;

import android.content.Context;

import androidx.annotation.Nullable;

import app.api.ApiUrls;
import app.deviceid2.DeviceIds;

import com.heytap.ugcvideo.pb.buuid.BuuidInfo;
import com.heytap.ugcvideo.pb.buuid.BuuidReq;

public class BuuidManager {

    /**
     * Shared by all callers; null means not loaded yet.
     */
    public static BuuidInfo buuidInfo;

    /**
     * Fetches buuid info.
     *
     * @param context  The application context.
     * @param callback The fetching callback.
     */
    public static void requestBuuid(Context context, BuuidCallback callback) {
        // Chain: duid lookup, then BuuidListener, then BuuidFetcher builds the request, then
        // BuuidObserver stores the result and calls back.
        DeviceIds.fetchDuid(
                context,
                new BuuidListener(context, callback));
    }

    /**
     * -1 means no buuid and becomes "", so reports never carry "-1".
     */
    public static String getBuuidString() {
        long buuid = getBuuid();
        return buuid == -1 ? "" : String.valueOf(buuid);
    }

    /**
     * Gets the buuid id.
     *
     * @return Current buuid id
     */
    public static long getBuuid() {
        return buuidInfo != null ? buuidInfo.getBuuid() : -1;
    }

    /**
     * Loads buuid, if already loaded, use the cache one.
     *
     * @param context  The application context.
     * @param callback The load callback.
     */
    public static void loadBuuid(Context context, BuuidCallback callback) {
        // A stored value answers at once on the caller's thread. Otherwise each call starts its
        // own request, so two calls before the first reply both go to the network. The callback
        // may be null.
        if (buuidInfo != null) {
            if (callback != null) {
                callback.onBuuid(getBuuid());
            }
        } else {
            if (null == buuidInfo) {
                requestBuuid(context, callback);
            }
        }
    }

    /**
     * Gets session id.
     *
     * @return The session id, maybe empty.
     */
    @Nullable
    public static String getSessionId() {
        // Returns "" rather than null when nothing is stored.
        return buuidInfo != null ? buuidInfo.getSessionId() : "";
    }

    public interface BuuidCallback {

        /**
         * Will be called when buuid info has fetched, or fallback which is current buuid info because of
         * any error.
         *
         * @param buuid The buuid id.
         */
        void onBuuid(long buuid);
    }


    public static String getSession() {
        return getSessionId();
    }

    /**
     * Returns its argument so the call can be chained.
     */
    public static BuuidInfo setBuuidInfo(BuuidInfo buuidInfo) {
        BuuidManager.buuidInfo = buuidInfo;
        return buuidInfo;
    }

    public static void fetchBuuidAsync(Context context, String duid, BuuidCallback callback) {
        io.reactivex.Observable.create(new BuuidFetcher(context, duid, callback))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * The response goes to BuuidObserver, which stores the data before calling back.
     */
    public static void fetchBuuidInfo(BuuidReq req, BuuidCallback callback) {
        ApiUrls.getApi()
                .getUserBuuid(req)
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuuidObserver(callback));
    }

    public static void requestBuuidInfo(BuuidReq request, BuuidCallback callback) {
        fetchBuuidInfo(request, callback);
    }

    public static void fetchBuuid(Context context, String duid, BuuidCallback callback) {
        fetchBuuidAsync(context, duid, callback);
    }
}
