/*
 * Looks up two TelephonyManager methods that take an int argument, once each and lazily, and
 * invokes such methods reflectively to get a String. The getters use double-checked locking on the
 * class. A failed lookup leaves its field null, so the next call tries the lookup again.
 * invokeStringMethod turns every failure into null, so callers need only check for null.
 */
package com.heytap.statistics.device;

import android.telephony.TelephonyManager;

import com.heytap.statistics.util.LogUtil;

import java.lang.reflect.Method;

public class TelephonyUtil {

    /**
     * Cached result of getNetworkOperatorMethod; it stays null until a lookup succeeds.
     */
    public static Method networkOperatorMethod = null;

    /**
     * Cached result of getSimOperatorNumericMethod; it stays null until a lookup succeeds.
     */
    public static Method simOperatorNumericMethod = null;

    public static Method getNetworkOperatorMethod() {
        if (networkOperatorMethod == null) {
            synchronized (TelephonyUtil.class) {
                if (networkOperatorMethod == null) {
                    try {
                        // getMethod finds only a public method with this name and one int
                        // parameter. If it is absent, the catch logs and the getter returns null.
                        Method temp = TelephonyManager.class.getMethod("getNetworkOperatorForPhone", new Class[]{int.class});
                        networkOperatorMethod = temp;
                    } catch (Exception e) {
                        LogUtil.d("TelePhoneUtil", "No such method");
                    }
                }
            }
        }
        return networkOperatorMethod;
    }

    public static Method getSimOperatorNumericMethod() {
        if (simOperatorNumericMethod == null) {
            synchronized (TelephonyUtil.class) {
                if (simOperatorNumericMethod == null) {
                    try {
                        // Same lookup as above for the SIM operator method; a missing method
                        // leaves the field null.
                        Method temp = TelephonyManager.class.getMethod("getSimOperatorNumericForPhone", new Class[]{int.class});
                        simOperatorNumericMethod = temp;
                    } catch (Exception e) {
                        LogUtil.d("TelePhoneUtil", "No such method");
                    }
                }
            }
        }
        return simOperatorNumericMethod;
    }

    /**
     * A null instance or method returns null without invoking. A null result, a thrown invocation,
     * or a non-String result also return null, because the failed cast is caught.
     */
    public static String invokeStringMethod(Object instance, Method method, Object... params) {
        if (instance != null && method != null) {
            try {
                Object r = method.invoke(instance, params);
                if (r != null) {
                    return (String) r;
                }
                return null;
            } catch (Exception e) {
                LogUtil.d("TelePhoneUtil", "invokeMethod fail");
            }
        }
        return null;
    }
}
