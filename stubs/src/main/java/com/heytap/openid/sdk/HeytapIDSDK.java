// Stand-in for the vendor's open-id SDK (com.heytap.openid.sdk.HeytapIDSDK), which no registry serves: the
// members the app calls. It reports the ids as unsupported on this host, so callers take their fallback paths.
package com.heytap.openid.sdk;

import android.content.Context;

public class HeytapIDSDK {

    public static void init(Context context) {
    }

    public static void setLoggable(boolean loggable) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getDUID(Context context) {
        return "";
    }

    public static String getOUID(Context context) {
        return "";
    }

    public static String getGUID(Context context) {
        return "";
    }
}
