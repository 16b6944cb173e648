package app.feedback.notify;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What the feedback requests say about the app and the device: the extra headers of the feedback
 * page and the uploads, and the current network type.
 */
public class AppInfoHelper {

    public static Map<String, String> getRequestHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-App-Package", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            headers.put("X-App-Version", String.valueOf(info.versionName));
            headers.put("X-App-Version-Code", String.valueOf(info.versionCode));
        } catch (Exception e) {
            FeedbackLog.logError("AppInfoHelper", "package info: " + e.getMessage());
        }
        headers.put("X-App-Code", app.feedback.sdk.core.AppInfoHelper.getAppCode(context));
        headers.put("X-Device-Model", Build.MODEL);
        headers.put("X-OS-Version", Build.VERSION.RELEASE);
        headers.put("X-Language", Locale.getDefault().toString());
        String network = getNetworkType(context);
        headers.put("X-Network-Type", network != null ? network : "none");
        return headers;
    }

    /**
     * "wifi", "mobile" or the lower-case name of the active network's type; null when no network
     * is connected.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return null;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return info.getTypeName().toLowerCase(Locale.ROOT);
        }
    }
}
