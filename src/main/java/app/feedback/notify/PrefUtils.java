package app.feedback.notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * The feedback SDK's settings: its private preferences file and the system properties it reads.
 * Each call that passes a context keeps the application context for the calls that take none.
 */
public class PrefUtils {
    public static final String PREFS_NAME = "feedback_sdk";
    public static Context appContext;

    public static SharedPreferences prefs(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /**
     * Whether the user agreed to the feedback page's network use ("network_user_agree"); false
     * while no context has been seen.
     */
    public static boolean hasAgreed() {
        return appContext != null && getBoolean(appContext, "network_user_agree");
    }

    /**
     * android.os.SystemProperties.get(key, def), read by reflection; def when it can't be read.
     */
    public static String getSystemProperty(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, def);
            return value != null ? value : def;
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean isTestServer() {
        return Boolean.parseBoolean(getSystemProperty("persist.sys.feedback.test_server", "false"));
    }

    /**
     * Devices whose product region is set and is not CN use the global feedback hosts.
     */
    public static boolean isGlobalRegion() {
        String region = getSystemProperty("ro.product.locale.region", "");
        return !TextUtils.isEmpty(region) && !"CN".equalsIgnoreCase(region);
    }

    /**
     * Turns on the new-reply notification (QueryBinder.submit).
     */
    public static void enableNotify(Context context) {
        putBoolean(context, "feedback_notify_enabled", true);
    }
}
