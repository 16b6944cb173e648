/*
 * Obtains a device identifier and delivers it through an IdCallback. When HeytapIDSDK reports
 * support, fetchId reads the id with that SDK on a background DuidFetchTask thread. Otherwise it
 * reads the OAID synchronously through a system provider class that the static initializer loads
 * by reflection. invokeIdMethod is the shared reflective call. It returns null when the provider
 * or method was not found, when the call throws and when it yields null, so callers must accept a
 * null id.
 */
package app.feedback.notify;

import android.content.Context;

import com.heytap.openid.sdk.HeytapIDSDK;

import java.lang.reflect.Method;

public class IdProvider {
    public static Class<?> providerClass;
    public static Object providerInstance;
    public static Method getOaidMethod;
    public static Method getVaidMethod;
    public static Method getAaidMethod;
    public static Method getUdidMethod;

    // Looks up the system id provider by reflection; stays unset when it is missing.
    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            // newInstance needs a no-argument constructor the caller can reach; if it fails,
            // providerInstance stays null and every later lookup returns null.
            providerInstance = providerClass.newInstance();
            // If a later getMethod call throws, the fields already set keep their values and only
            // the remaining methods stay null.
            getUdidMethod = providerClass.getMethod("getUDID", new Class[]{Context.class});
            getOaidMethod = providerClass.getMethod("getOAID", new Class[]{Context.class});
            getVaidMethod = providerClass.getMethod("getVAID", new Class[]{Context.class});
            getAaidMethod = providerClass.getMethod("getAAID", new Class[]{Context.class});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getOaid(Context context) {
        return invokeIdMethod(context, getOaidMethod);
    }

    /**
     * The callback runs on a new thread in the SDK branch but on the caller's own thread in the
     * other, so callback code must not assume either thread.
     */
    public static void fetchId(Context context, IdCallback callback) {
        FeedbackLog.logDebug("FeedbackActivity", "HeytapIDSDK.isSupported -------------- " + HeytapIDSDK.isSupported());
        if (HeytapIDSDK.isSupported()) {
            (new Thread(new DuidFetchTask(context, callback))).start();
        } else {
            String oaid = getOaid(context);
            callback.onIdReady(oaid);
        }
    }

    public static String invokeIdMethod(Context context, Method getMethod) {
        Object result;
        if (providerInstance != null && getMethod != null) {
            try {
                if ((result = getMethod.invoke(providerInstance, context)) != null) {
                    // A non-String result would throw ClassCastException, which the catch below
                    // turns into a null return.
                    return (String) result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public interface IdCallback {
        void onIdReady(String id);
    }
}
