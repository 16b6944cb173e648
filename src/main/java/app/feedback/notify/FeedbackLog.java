/*
 * Gated logging to android.util.Log. Each log method writes only when the master switch enabled
 * and its own level flag are both true, and it prefixes the message with tag and separator.
 * setEnabled sets every level flag from the master switch combined with panicEnabled, which is
 * read once at class load from the system property persist.sys.assert.panic. Until setEnabled is
 * called, enabled is false, so nothing is logged even though the warn and error flags start out
 * true.
 */
package app.feedback.notify;

import android.util.Log;

public class FeedbackLog {
    public static boolean verboseEnabled;
    public static boolean debugEnabled;
    public static boolean enabled;
    public static boolean infoEnabled;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    /**
     * Evaluated once when the class loads, so later changes to the property are not seen.
     */
    public static boolean panicEnabled = isPanicEnabled();
    public static String tag = "feedback";
    public static String separator = "->";

    // Reads the system panic flag that allows logging to be switched on.
    public static boolean isPanicEnabled() {
        String panic = PrefUtils.getSystemProperty("persist.sys.assert.panic", "false");

        boolean flag;
        try {
            // Boolean.parseBoolean yields true only for "true" in any letter case, so a missing
            // property falls back to the default "false".
            flag = Boolean.parseBoolean(panic);
        } catch (Exception e) {
            flag = false;
        }

        return flag;
    }

    /**
     * With the default fields, logError("X", "boom") writes "feedback->boom" under the Log tag X.
     */
    public static void logError(String category, String message) {
        if (enabled && errorEnabled) {
            Log.e(category, tag + separator + message);
        }

    }

    public static void logInfo(String category, String message) {
        if (enabled && infoEnabled) {
            Log.i(category, tag + separator + message);
        }

    }

    public static void logWarn(String category, String message) {
        if (enabled && warnEnabled) {
            Log.w(category, tag + separator + message);
        }

    }

    public static void logDebug(String category, String message) {
        if (enabled && debugEnabled) {
            Log.d(category, tag + separator + message);
        }

    }

    /**
     * The overloads without a category always use "feedback" as the Log tag.
     */
    public static void logError(String message) {
        if (enabled && errorEnabled) {
            Log.e("feedback", tag + separator + message);
        }

    }

    public static void logDebug(String message) {
        if (enabled && debugEnabled) {
            Log.d("feedback", tag + separator + message);
        }

    }

    /**
     * On a device whose panic flag is false, setEnabled(true) turns every level off, so nothing is
     * logged after this call however enabled is set.
     */
    public static void setEnabled(boolean enabled) {
        FeedbackLog.enabled = enabled;
        if (FeedbackLog.enabled && panicEnabled) {
            verboseEnabled = true;
            debugEnabled = true;
            infoEnabled = true;
            warnEnabled = true;
            errorEnabled = true;
        } else {
            verboseEnabled = false;
            debugEnabled = false;
            infoEnabled = false;
            warnEnabled = false;
            errorEnabled = false;
        }

    }
}
