package app.config;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Values the system reports about itself: system properties and the platform level.
 */
public class SystemProps {

    /**
     * The product region system property ("ro.product.locale.region"); "" when unset or unreadable.
     */
    public static String getCountry() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, "ro.product.locale.region", "");
            return value != null ? value : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
