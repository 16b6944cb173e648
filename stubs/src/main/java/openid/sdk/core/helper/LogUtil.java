/*
 * Stands in for the open-id SDK's logger (openid.sdk.core.helper.LogUtil), which no registry serves; it logs to
 * logcat while enabled.
 */
package openid.sdk.core.helper;

import android.util.Log;

public class LogUtil {
    public static boolean enabled;

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }
}
