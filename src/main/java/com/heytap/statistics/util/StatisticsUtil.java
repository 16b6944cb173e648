package com.heytap.statistics.util;

import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class StatisticsUtil {
    // guid, duid and ouid are stored as one preference, joined by this separator
    public static final String OPEN_ID_SEPARATOR = "|";

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isAboveAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static String packOpenId(String guid, String duid, String ouid) {
        return emptyIfNull(guid) + OPEN_ID_SEPARATOR + emptyIfNull(duid) + OPEN_ID_SEPARATOR + emptyIfNull(ouid);
    }

    /**
     * Splits a value stored by packOpenId into guid, duid and ouid; null when none is stored.
     */
    public static String[] disPackOpenId(String openId) {
        if (TextUtils.isEmpty(openId)) {
            return null;
        }
        return openId.split(Pattern.quote(OPEN_ID_SEPARATOR), -1);
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
