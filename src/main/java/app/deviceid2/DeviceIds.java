/*
 * Caches the DUID and OUID from the Heytap ID SDK in volatile static fields, which DuidFetcher and
 * OuidFetcher write back through the setters. A fetch starts a new background thread only while
 * the cached id is null or empty; otherwise any callback gets the cached id at once on the
 * caller's thread. init starts the SDK only on Android 10 (API 29) and above, and resets both ids
 * to "". AUID and GUID are not cached and are read from the SDK on every call.
 */
package app.deviceid2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.env.EnvConfig;

import com.heytap.openid.sdk.HeytapIDSDK;

/**
 * ID SDK Helper类
 */
public class DeviceIds {
    public static volatile String duid = null;
    public static volatile String ouid = null;

    public static String getOuid() {
        return ouid;
    }

    public static String setOuid(String ouid) {
        DeviceIds.ouid = ouid;
        return DeviceIds.ouid;
    }

    public static String getDuid() {
        return duid;
    }

    public static String setDuid(String duid) {
        DeviceIds.duid = duid;
        return DeviceIds.duid;
    }

    public static String getOuid(Context context) {
        if (TextUtils.isEmpty(ouid)) {
            fetchOuid(context, null);
        }

        return ouid;
    }

    /**
     * Returns the cache as it stands now; when it was empty, the fetched id arrives later, so this
     * call can return null or "".
     */
    public static String getDuid(Context context) {
        if (TextUtils.isEmpty(duid)) {
            fetchDuid(context, null);
        }

        return duid;
    }

    public static String getAuid(Context context) {
        return HeytapIDSDK.getAUID(context.getApplicationContext());
    }

    public static String getGuid(Context context) {
        return HeytapIDSDK.getGUID(context.getApplicationContext());
    }

    public static void fetchOuid(Context context, IdCallback callback) {
        if (TextUtils.isEmpty(ouid)) {
            new Thread(new OuidFetcher(context, callback)).start();
        } else {
            if (null != callback) {
                callback.onResult(ouid);
            }
        }
    }

    public static void fetchDuid(Context context, IdCallback callback) {
        if (TextUtils.isEmpty(duid)) {
            new Thread(new DuidFetcher(context, callback)).start();
        } else {
            if (null != callback) {
                callback.onResult(duid);
            }
        }
    }

    public static void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            HeytapIDSDK.init(context.getApplicationContext());
            HeytapIDSDK.setLoggable(EnvConfig.logEnabled);
            duid = "";
            ouid = "";
        }
    }

    public interface IdCallback {
        void onResult(String ouid);
    }
}
