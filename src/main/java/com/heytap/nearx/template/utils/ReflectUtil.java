/*
 * Looks up classes, constructors, fields and methods by name through Java reflection and memoizes
 * each one in a static HashMap keyed by a string built from the names. Each getter first reads its
 * map without a lock. On a miss, it rechecks under the shared REFLECT_LOCK before resolving and
 * storing, so concurrent misses resolve a member once. The invoke, new-instance and field-value
 * helpers sit on top of these getters and pass checked reflection exceptions on to the caller.
 */
package com.heytap.nearx.template.utils;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ReflectUtil {
    /**
     * This single monitor guards writes to all four caches; the getters call getClass while
     * holding it, which works because Java monitors are reentrant.
     */
    public final static Object REFLECT_LOCK = new Object();

    /**
     * Cache
     */
    public static HashMap<String, Class> sClassMap = new HashMap<>();
    /**
     * Keyed by the class name followed directly by the field name, with no separator.
     */
    public static HashMap<String, Field> sFiledMap = new HashMap<>();
    /**
     * Keyed by the class name, the method name and the parameter type names, all joined without
     * separators.
     */
    public static HashMap<String, Method> sMethodMap = new HashMap<>();
    /**
     * Keyed by the class name followed by the parameter type names, so a no-argument constructor
     * is keyed by the class name alone.
     */
    public static HashMap<String, Constructor> sConstructorMap = new HashMap<>();

    public static Object newInstance(String clsName) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException {
        Class<?> clazz = getClass(clsName);
        if (clazz == null) {
            return null;
        }
        // Class.newInstance runs the no-argument constructor; a class without an accessible one
        // throws.
        return clazz.newInstance();
    }

    public static Class getClass(String clsName) throws ClassNotFoundException {
        // Null or empty names are rejected with an unchecked exception before any lookup.
        if (TextUtils.isEmpty(clsName)) {
            throw new IllegalArgumentException(
                    "class name is empty when get class, not allowed!");
        }
        // Unsynchronized fast path: a cache hit skips the lock entirely.
        Class<?> cacheCls = sClassMap.get(clsName);
        if (cacheCls != null) {
            return cacheCls;
        }
        synchronized (REFLECT_LOCK) {
            // Re-read under the lock because another thread may have stored the class between the
            // first read and taking the lock.
            cacheCls = sClassMap.get(clsName);
            if (cacheCls != null) {
                return cacheCls;
            }
            // Unknown names throw ClassNotFoundException and nothing is cached, so a later call
            // retries the lookup.
            Class<?> clazz = Class.forName(clsName);
            sClassMap.put(clsName, clazz);
            return clazz;
        }
    }

    public static Object invokeConstructor(String clsName, Class<?>[] argsType, Object[] argsValue)
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
            InstantiationException, InvocationTargetException {
        Constructor constructor = getConstructor(clsName, argsType);
        if (constructor == null) {
            return null;
        }
        return constructor.newInstance(argsValue);
    }

    public static Constructor getConstructor(String clsName, Class<?>... paramsType)
            throws ClassNotFoundException, NoSuchMethodException {

        if (TextUtils.isEmpty(clsName)) {
            throw new IllegalArgumentException(
                    "class name is empty when get constructor, not allowed!");
        }
        // Builds the key suffix from the parameter type names. Example: class "a.B" with (String,
        // int) gives "a.Bjava.lang.Stringint".
        StringBuilder paramsTypeBuilder = new StringBuilder();
        if (paramsType != null) {
            for (Class<?> classType : paramsType) {
                paramsTypeBuilder.append(classType.getName());
            }
        }
        String constructorName = clsName + paramsTypeBuilder.toString();
        Constructor cachedConstructor = sConstructorMap.get(constructorName);
        if (cachedConstructor != null) {
            return cachedConstructor;
        }
        synchronized (REFLECT_LOCK) {
            cachedConstructor = sConstructorMap.get(constructorName);
            if (cachedConstructor != null) {
                return cachedConstructor;
            }
            Class<?> cls = getClass(clsName);
            // Class.getConstructor finds public constructors only and throws NoSuchMethodException
            // when none matches the exact parameter types.
            cachedConstructor = cls == null ? null : cls.getConstructor(paramsType);
            if (cachedConstructor != null) {
                // Marking the constructor accessible before caching means every later caller gets
                // the already-prepared object.
                cachedConstructor.setAccessible(true);
                sConstructorMap.put(constructorName, cachedConstructor);
            }
            return cachedConstructor;
        }
    }

    public static Field getField(String clsName, String fieldName)
            throws ClassNotFoundException, NoSuchFieldException {
        if (TextUtils.isEmpty(clsName) || TextUtils.isEmpty(fieldName)) {
            throw new IllegalArgumentException(
                    "class name or field name is empty when get field, not allowed!");
        }
        String combineName = clsName + fieldName;
        Field cacheField = sFiledMap.get(combineName);
        if (cacheField != null) {
            return cacheField;
        }
        synchronized (REFLECT_LOCK) {
            cacheField = sFiledMap.get(combineName);
            if (cacheField != null) {
                return cacheField;
            }
            Class<?> clazz = getClass(clsName);
            // getDeclaredField sees fields declared on this class at any visibility, but not
            // inherited ones.
            cacheField = clazz == null ? null : clazz.getDeclaredField(fieldName);
            if (cacheField != null) {
                cacheField.setAccessible(true);
                sFiledMap.put(combineName, cacheField);
            }
            return cacheField;
        }
    }

    public static Object getFieldValue(String clsName, String fieldName, Object targetObj)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Field field = getField(clsName, fieldName);
        if (field == null) {
            return null;
        }
        // For a static field targetObj is ignored; for an instance field it must be an instance of
        // the class.
        return field.get(targetObj);
    }

    public static void setFieldValue(String clsName, String fieldName, Object targetObj,
                                     Object fieldValue)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Field field = getField(clsName, fieldName);
        if (field == null) {
            return;
        }
        // A final or type-mismatched field makes Field.set throw; the exception propagates to the
        // caller.
        field.set(targetObj, fieldValue);
    }

    public static Object invokeMethod(String clsName, String methodName, Class[] argsType,
                                      Object[] argsValue, Object targetObj)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Method method = getMethod(clsName, methodName, argsType);
        if (method == null) {
            return null;
        }
        // For a static method targetObj is ignored; an exception thrown by the method itself
        // arrives wrapped in InvocationTargetException.
        return method.invoke(targetObj, argsValue);
    }

    public static Method getMethod(String clsName, String methodName,
                                   Class<?>... paramsType)
            throws ClassNotFoundException, NoSuchMethodException {
        if (TextUtils.isEmpty(clsName) || TextUtils.isEmpty(methodName)) {
            throw new IllegalArgumentException(
                    "class name or method name is empty when get method, not allowed!");
        }
        StringBuilder paramsTypeBuilder = new StringBuilder();
        if (paramsType != null) {
            for (Class<?> classType : paramsType) {
                paramsTypeBuilder.append(classType.getName());
            }
        }
        // Example: class "a.B", method "run" and no parameters give the key "a.Brun".
        String combineName = clsName + methodName + paramsTypeBuilder.toString();
        Method cacheMethod = sMethodMap.get(combineName);
        if (cacheMethod != null) {
            return cacheMethod;
        }
        synchronized (REFLECT_LOCK) {
            cacheMethod = sMethodMap.get(combineName);
            if (cacheMethod != null) {
                return cacheMethod;
            }
            Class<?> clazz = getClass(clsName);
            // getDeclaredMethod searches only methods declared on this class, not inherited ones,
            // and needs an exact parameter-type match.
            cacheMethod = clazz == null ? null : clazz.getDeclaredMethod(methodName, paramsType);
            if (cacheMethod != null) {
                // Accessibility is set once here, so private methods can be invoked on every later
                // cache hit.
                cacheMethod.setAccessible(true);
                sMethodMap.put(combineName, cacheMethod);
            }
            return cacheMethod;
        }
    }
}
