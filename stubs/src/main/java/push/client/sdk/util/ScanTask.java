/*
 * Stands in for the vendor push SDK's logger (push.client.sdk.util.ScanTask), which no registry serves; it logs
 * to logcat.
 */
package push.client.sdk.util;

import android.util.Log;

public class ScanTask {

    public static void log(String message) {
        Log.d("PushSDK", message);
    }
}
