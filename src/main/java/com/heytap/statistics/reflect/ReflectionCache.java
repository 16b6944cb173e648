/*
 * Keeps classes and methods found by reflection so each lookup runs once. One shared instance
 * holds classes by name and, per class, a ReflectCache whose methodCache maps a
 * name-and-parameters key to its Method. Both lookups synchronize on that instance, which guards
 * the two HashMaps.
 */
package com.heytap.statistics.reflect;

import com.heytap.statistics.reflect.cache.ReflectCache;
import com.heytap.statistics.util.LogUtil;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Looks classes and methods up once and keeps them: classes by name, methods in the per-class
 * ReflectCache.
 */
public class ReflectionCache {
    public static final ReflectionCache INSTANCE = new ReflectionCache();
    public final HashMap<String, Class<?>> classCache = new HashMap<String, Class<?>>();
    public final HashMap<Class<?>, ReflectCache> reflectCaches = new HashMap<Class<?>, ReflectCache>();

    public static ReflectionCache build() {
        return INSTANCE;
    }

    public Class<?> forName(String name) {
        return forName(name, true);
    }

    /**
     * Returns null when the class is not there.
     */
    public synchronized Class<?> forName(String name, boolean initialize) {
        Class<?> cls = classCache.get(name);
        if (cls == null) {
            try {
                // Loads through this class's own loader; a missing class is logged and not cached,
                // so every later call tries again and gets null.
                cls = Class.forName(name, initialize, ReflectionCache.class.getClassLoader());
                classCache.put(name, cls);
            } catch (ClassNotFoundException e) {
                LogUtil.d("ReflectionCache", "class not found: %s", name);
            }
        }
        return cls;
    }

    /**
     * A public method (inherited ones too), else one the class declares itself.
     */
    public synchronized Method getMethod(Class<?> cls, String name, Class<?>... params) throws NoSuchMethodException {
        ReflectCache cache = reflectCaches.get(cls);
        if (cache == null) {
            cache = new ReflectCache(cls);
            reflectCaches.put(cls, cache);
        }
        // The key joins the name and the parameter types: foo with String and int gives foo[class
        // java.lang.String, int], so overloads get separate entries.
        String key = name + Arrays.toString(params);
        Method method = cache.methodCache.get(key);
        if (method == null) {
            try {
                method = cls.getMethod(name, params);
            } catch (NoSuchMethodException e) {
                // Fallback for methods that are not public; if this also fails, the
                // NoSuchMethodException reaches the caller and nothing is cached.
                method = cls.getDeclaredMethod(name, params);
                method.setAccessible(true);
            }
            cache.methodCache.put(key, method);
        }
        return method;
    }
}
