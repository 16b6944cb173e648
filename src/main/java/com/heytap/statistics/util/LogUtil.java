package com.heytap.statistics.util;

import android.util.Log;

import java.util.Locale;

/**
 * Log of the statistics SDK. Debug and info lines are written only in debug mode (SDKConfig
 * debug, or a non-release environment); warnings and errors always.
 */
public class LogUtil {
    public static final String TAG_PREFIX = "NearMeStatistics.";
    public static volatile boolean debug = false;

    public static void setDebug(boolean debug) {
        LogUtil.debug = debug;
    }

    public static void d(String tag, String msg, Object... args) {
        if (debug) {
            Log.d(TAG_PREFIX + tag, format(msg, args));
        }
    }

    public static void i(String tag, String msg, Object... args) {
        if (debug) {
            Log.i(TAG_PREFIX + tag, format(msg, args));
        }
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(TAG_PREFIX + tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(TAG_PREFIX + tag, format(msg, args));
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(TAG_PREFIX + tag, String.valueOf(throwable), throwable);
    }

    public static void e(Throwable throwable) {
        e("Statistics", throwable);
    }

    // A message whose arguments don't fit its format is written unformatted
    public static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(Locale.US, msg, args);
        } catch (Exception e) {
            return msg;
        }
    }
}
