package com.heytap.openid.sdk;

import android.content.Context;

import openid.sdk.core.helper.LogUtil;
import openid.sdk.core.helper.ScanTask;

/**
 * Static facade over ScanTask. Call init first. Before init, or on an unsupported device, every
 * getter logs a warning and returns an empty string (false for the status).
 */
public class HeytapIDSDK {
    /**
     * Set only by init and never reset.
     */
    public static boolean hasInit;

    /**
     * Fixed at the last init call. Calling init again re-queries support.
     */
    public static boolean isSupported;

    private static final String TAG = "OpenIDHelper";

    private static final String VERSION = "1.0.6.1";

    /**
     * Keys of the identifiers that can be queried.
     */
    private static final String KEY_DUID = "DUID";
    /**
     * Passed unchanged to ScanTask as the query key.
     */
    private static final String KEY_GUID = "GUID";
    private static final String KEY_OUID = "OUID";
    private static final String KEY_OUID_STATUS = "OUID_STATUS";
    private static final String KEY_AUID = "AUID";
    private static final String KEY_APID = "APID";

    /**
     * DUID
     *
     * @return the id, or an empty string if the SDK is not initialized or not supported
     */
    public static String getDUID(Context context) {
        LogUtil.info(TAG, "getDUID");
        if (!hasInit) {
            LogUtil.warn("HeyTapID", "SDK Need Init First!");
            return "";
        }
        if (!isSupported) {
            LogUtil.warn("HeyTapID", "NOT Supported");
            return "";
        }
        return ScanTask.Holder.instance.query(getApplicationContext(context), KEY_DUID);
    }

    /**
     * GUID
     *
     * @return the id, or an empty string if the SDK is not initialized or not supported
     */
    public static String getGUID(Context context) {
        LogUtil.info(TAG, "getGUID");
        if (!hasInit) {
            LogUtil.warn("HeyTapID", "SDK Need Init First!");
            return "";
        }
        if (!isSupported) {
            LogUtil.warn("HeyTapID", "NOT Supported");
            return "";
        }
        return ScanTask.Holder.instance.query(getApplicationContext(context), KEY_GUID);
    }

    /**
     * OUID
     *
     * @return the id, or an empty string if the SDK is not initialized or not supported
     */
    public static String getOUID(Context context) {
        LogUtil.info(TAG, "getOUID");
        if (!hasInit) {
            LogUtil.warn("HeyTapID", "SDK Need Init First!");
            return "";
        }
        if (!isSupported) {
            LogUtil.warn("HeyTapID", "NOT Supported");
            return "";
        }
        return ScanTask.Holder.instance.query(getApplicationContext(context), KEY_OUID);
    }

    /**
     * OUID STATUS
     *
     * @param context context
     * @return true if the queried status is "TRUE" (case-insensitive)
     */
    public static boolean getOUIDStatus(Context context) {
        LogUtil.info(TAG, "getOUIDStatus");
        if (!hasInit) {
            LogUtil.warn("HeyTapID", "SDK Need Init First!");
            return false;
        }
        if (!isSupported) {
            LogUtil.warn("HeyTapID", "NOT Supported");
            return false;
        }
        String result = ScanTask.Holder.instance.query(getApplicationContext(context), KEY_OUID_STATUS);

        // Using the constant as the receiver means a null result gives false instead of throwing.
        return "TRUE".equalsIgnoreCase(result);
    }

    /**
     * AUID
     *
     * @return the id, or an empty string if the SDK is not initialized or not supported
     */
    public static String getAUID(Context context) {
        LogUtil.info(TAG, "getAUID");

        if (!hasInit) {
            LogUtil.warn("HeyTapID", "SDK Need Init First!");
            return "";
        }
        if (!isSupported) {
            LogUtil.warn("HeyTapID", "NOT Supported");
            return "";
        }
        return ScanTask.Holder.instance.query(getApplicationContext(context), KEY_AUID);
    }

    /**
     * APID
     *
     * @return the id, or an empty string if the SDK is not initialized or not supported
     */
    public static String getAPID(Context context) {
        LogUtil.info(TAG, "getAPID");
        if (!hasInit) {
            LogUtil.warn("HeyTapID", "SDK Need Init First!");
            return "";
        }
        if (!isSupported) {
            LogUtil.warn("HeyTapID", "NOT Supported");
            return "";
        }
        return ScanTask.Holder.instance.query(getApplicationContext(context), KEY_APID);
    }

    public static Context getApplicationContext(Context context) {
        // Prefers the application context. Falls back to the given context when there is none, and
        // null stays null.
        return (context == null || context.getApplicationContext() == null) ? context : context.getApplicationContext();
    }

    /**
     * Get the version of SDK
     *
     * @return string
     */
    public static String getSDKVersion() {
        return VERSION;
    }

    /**
     * Whether the device supports the IDs, as determined by {@link #init(Context)}.
     *
     * @return boolean
     */
    public static boolean isSupported() {
        LogUtil.info(TAG, "isSupported");
        // Before init this only warns and returns the default false.
        if (!hasInit) {
            LogUtil.warn("HeyTapID", "SDK Need Init First!");
        }
        return isSupported;
    }

    /**
     * SDK Init
     *
     * @param context context
     */
    public static void init(Context context) {
        LogUtil.info(TAG, "init");

        // Support is queried once here, and every getter relies on that result.
        isSupported = ScanTask.Holder.instance.isSupported(getApplicationContext(context));
        hasInit = true;
    }

    /**
     * Enables or disables logging.
     *
     * @param enabled loggerEnabled
     */
    public static void setLoggable(boolean enabled) {
        // Changes logging globally for all callers.
        LogUtil.enabled = enabled;
    }
}
