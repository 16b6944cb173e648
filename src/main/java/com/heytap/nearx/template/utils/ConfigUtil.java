/*
 * Static helpers that read the Config held by NearManager and, when it says overriding applies,
 * build an object by reflection through ReflectUtil. The class is chosen either by joining a
 * prefix, a suffix and the vendor type, or by looking up the vendor type in a map the caller
 * supplies. Every helper reaches the config through getConfig, which throws if NearManager.init
 * has not been called with a config first. Reflection failures are swallowed and reported as null.
 */
package com.heytap.nearx.template.utils;

import com.heytap.nearx.template.context.Config;
import com.heytap.nearx.template.context.NearManager;

import java.util.Map;

public class ConfigUtil {

    public static final String TAG = "ConfigUtil";

    /**
     * Instantiates the class named prefix + suffix + vendor type, or returns null.
     */
    public static Object getNonStaticStubObj(String prefix, String suffix, Class<?>[] argsType,
                                             Object[] argsValue) {
        if (!shouldOverride()) {
            return null;
        }
        // Example: prefix "a.b.", suffix "Widget" and vendor type "X" give the class name
        // "a.b.WidgetX".
        String stubClsName = prefix + suffix + getVendorType();
        try {
            Object stubObject = ReflectUtil.invokeConstructor(stubClsName, argsType, argsValue);
            return stubObject;
        } catch (Exception e) {
        }
        return null;
    }

    public static Object getStaticStubObj(String prefix, String suffix) {
        if (!shouldOverride()) {
            return null;
        }
        String stubClsName = prefix + suffix + getVendorType();
        try {
            // Needs a no-argument constructor on the resolved class; otherwise the exception is
            // caught and null is returned.
            Object stubObject = ReflectUtil.newInstance(stubClsName);
            return stubObject;
        } catch (Exception e) {
        }
        return null;
    }

    public static Object getNonStaticStubObj(Map<String, Class> clsMap, Class<?>[] argsType,
                                             Object[] argsValue) {
        if (!shouldOverride()) {
            return null;
        }
        // A vendor type with no map entry leaves cls null, so cls.getName() inside the try throws
        // and the catch turns that into a null result.
        Class cls = clsMap.get(ConfigUtil.getVendorType());
        try {
            Object stubObject = ReflectUtil.invokeConstructor(cls.getName(), argsType, argsValue);
            return stubObject;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Unlike the builders above, this does not check shouldOverride; it returns null when the map
     * has no entry for the vendor type.
     */
    public static Class getTypeClass(Map<String, Class> clsMap) {
        Class cls = clsMap.get(ConfigUtil.getVendorType());
        return cls;
    }

    public static String getVendorType() {
        return getConfig().getVendorType();
    }

    public static Config getConfig() {
        Config config = NearManager.getInstance().getConfig();
        if (config == null) {
            // Fails fast with an unchecked exception instead of handing callers a null config.
            throw new RuntimeException("No config!");
        }
        return config;
    }

    public static boolean shouldOverride() {
        return getConfig().shouldOverride();
    }

    public static boolean isBP() {
        return getVendorType().equals(Config.TYPE_BP);
    }

    public static boolean isBO() {
        return getVendorType().equals(Config.TYPE_BO);
    }
}
