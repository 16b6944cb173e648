package app.feedback.sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the feedback screen is told about the host app when it is opened from a notification.
 */
public class AppInfoHelper {

    /**
     * The host app's feedback code: its manifest meta-data "AppCode"; empty when it has none.
     */
    public static String getAppCode(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("AppCode") != null) {
                return String.valueOf(info.metaData.get("AppCode"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The app and device the feedback is about, as JSON: package, version name and code, app
     * code, model and OS version.
     */
    public static String getIntentDetail(Context context) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("package", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                detail.put("versionName", info.versionName);
                detail.put("versionCode", info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            detail.put("appCode", getAppCode(context));
            detail.put("model", Build.MODEL);
            detail.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail.toString();
    }
}
