/*
 * Loads an optional identifier class by reflection and exposes three device identifiers through
 * it. The singleton's constructor resolves the class, calls its static init with the app context
 * and stores its isSupported answer. Each getter calls the matching static method only when that
 * answer was true. Every failure is logged and yields the empty string, so callers get "" instead
 * of an exception when the class is absent or unsupported.
 */
package com.heytap.statistics.url;

import android.content.Context;

import com.heytap.statistics.helper3.ContextHolder;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.reflect.ReflectionCache;
import com.heytap.statistics.util.LogUtil;

public class IdentifierManager {

  public static final String oidClassName = NetExecuteHelper.decodeBase64("");
  /**
   * Stays false unless the class loads, init succeeds and isSupported returns true; any exception
   * on the way leaves it false.
   */
  public boolean supported = false;
  public Class<?> oidClass;

  public IdentifierManager() {
    try {
      oidClass = ReflectionCache.build().forName(oidClassName);
      if (null != oidClass) {
        // init runs before isSupported, and both are static, which is why invoke receives null as
        // the target.
        ReflectionCache.build().getMethod(oidClass, "init", Context.class)
            .invoke(null, ContextHolder.getContext());
        // The cast unboxes the result, so a null return throws and is caught below, leaving
        // supported false.
        supported = (boolean) ReflectionCache.build().getMethod(oidClass, "isSupported")
            .invoke(null);
      } else {
        LogUtil.e("IdentifierManager", "You hasn't contain the oid jar in your apk yet!");
      }
    } catch (Exception e) {
      LogUtil.e("IdentifierManager", "Oid init fail = %s", e);
    }
  }

  /**
   * volatile so the double-checked creation in getInstance publishes a fully built instance to
   * other threads.
   */
  public static volatile IdentifierManager sInstance;

  public static IdentifierManager getInstance() {
    if (null == sInstance) {
      synchronized (IdentifierManager.class) {
        if (null == sInstance) {
          sInstance = new IdentifierManager();
        }
      }
    }
    return sInstance;
  }

  public String getDuid() {
    String duid = "";
    try {
      // Unsupported or absent class means no reflective call at all and the initial "" is
      // returned.
      if (supported) {
        duid = (String) ReflectionCache.build().getMethod(oidClass, "getDUID", Context.class)
            .invoke(null, ContextHolder.getContext());
      }
    } catch (Exception e) {
      LogUtil.e("IdentifierManager", "getDUID fail = %s", e);
    }
    return duid;
  }

  public String getGuid() {
    String guid = "";
    try {
      if (supported) {
        guid = (String) ReflectionCache.build().getMethod(oidClass, "getGUID", Context.class)
            .invoke(null, ContextHolder.getContext());
      }
    } catch (Exception e) {
      LogUtil.e("IdentifierManager", "getGUID fail = %s", e);
    }
    return guid;
  }

  public String getOuid() {
    String ouid = "";
    try {
      if (supported) {
        ouid = (String) ReflectionCache.build().getMethod(oidClass, "getOUID", Context.class)
            .invoke(null, ContextHolder.getContext());
      }
    } catch (Exception e) {
      LogUtil.e("IdentifierManager", "getOUID fail = %s", e);
    }
    return ouid;
  }
}
