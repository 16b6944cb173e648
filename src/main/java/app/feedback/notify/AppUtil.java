package app.feedback.notify;

import java.lang.reflect.Method;

public class AppUtil {

    /**
     * Package name of the app running in this process (ActivityThread.currentPackageName, read by
     * reflection); empty when it can't be read.
     */
    public static String getPackageName() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentPackageName");
            Object name = method.invoke(null);
            return name != null ? (String) name : "";
        } catch (Exception e) {
            return "";
        }
    }
}
