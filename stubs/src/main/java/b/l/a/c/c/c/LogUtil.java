/*
 * Stands in for the account SDK's obfuscated logger (b.l.a.c.c.c.LogUtil), which no registry serves; it logs
 * to logcat.
 */
package b.l.a.c.c.c;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "AccountSDK";

    public static void printException(Throwable e) {
        Log.w(TAG, e);
    }

    public static void log(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }
}
