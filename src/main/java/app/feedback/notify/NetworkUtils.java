/*
 * Checks whether a network of a given type is connected, and sends the user to the system Wi-Fi
 * settings. The Wi-Fi and mobile checks both go through isConnected with their type.
 */
package app.feedback.notify;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class NetworkUtils {

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Null when the device has no network of this type; that and a present but unconnected
        // network both give false.
        NetworkInfo info = cm.getNetworkInfo(type);
        return info != null && info.isConnected();
    }

    /**
     * Opens the system Wi-Fi settings, where a network that needs a sign-in page can be logged in.
     */
    public static void openLogin(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // The flag lets a context that is not an activity start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // When no settings screen can be started, the failure is only logged and the caller is
            // not told.
            FeedbackLog.logError("NetworkUtils", "openLogin: " + e.getMessage());
        }
    }
}
