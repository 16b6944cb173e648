/*
 * Holds, for one target class, maps from string keys to Method and Field objects so reflective
 * lookups can be reused; it stores them but looks nothing up itself.
 */
package com.heytap.statistics.reflect.cache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ReflectCache {
  public HashMap<String, Method> methodCache = new HashMap<String, Method>();
  public HashMap<String, Field> fieldCache = new HashMap<String, Field>();
  public Class<?> targetClass;


  public ReflectCache(Class cls) {
    targetClass = cls;
  }
}
