/*
 * Holds the process-wide choice of server environment (release, test or pre-release) and tells
 * registered listeners when it changes. switchEnv ignores a value equal to the current one;
 * otherwise it stores the new value and resets three stored config update times to zero. It then
 * turns on debug logging for any non-release value and calls each listener with the new value.
 * UrlAdsDaoImpl reads getEnv each time it builds a URL.
 */
package com.heytap.statistics.helper;

import android.content.Context;

import com.heytap.statistics.helper3.ContextHolder;
import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.LogUtil;

import java.util.HashSet;
import java.util.Set;

@StatKeep
public class EnvManager {
  public static final int CHANNEL = 1;
  public static final int ENV_RELEASE = 0;
  public static final int ENV_TEST = 1;
  public static final int ENV_PRE = 2;
  public int mEnv = ENV_RELEASE;
  /**
   * A HashSet, so registering the same listener twice keeps one entry, and listeners are called in
   * no fixed order.
   */
  public final Set<EnvChangeListener> mEnvCallBacks = new HashSet<>();

  public EnvManager() {
  }

  public static EnvManager getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * 切换当前环境
   */
  public void switchEnv(int env) {
    if (this.mEnv == env) {
      return;
    }
    this.mEnv = env;

    Context context = ContextHolder.getContext();
    // Without a context the stored update times are left as they were, though the environment
    // still changes.
    if (context != null) {
      PreferenceHandler.putLong(context, "config_update_time12", 0L);
      PreferenceHandler.putLong(context, "config_update_time13", 0L);
      PreferenceHandler.putLong(context, "config_update_time14", 0L);
    }
    // Debug logging is only ever turned on here; switching back to release leaves it as it was.
    if (env != ENV_RELEASE) {
      LogUtil.setDebug(true);
    }
    // 通知所有注册过的回调
    for (EnvChangeListener callBack : mEnvCallBacks) {
      callBack.onEnvChanged(env);
    }
  }

  public void addEnvCallBack(EnvChangeListener callBack) {
    this.mEnvCallBacks.add(callBack);
  }

  public void removeEnvCallBack(EnvChangeListener callBack) {
    this.mEnvCallBacks.remove(callBack);
  }

  public int getEnv() {
    return mEnv;
  }

  public boolean isPre() {
    return mEnv == ENV_PRE;
  }

  public boolean isTest() {
    return mEnv == ENV_TEST;
  }

  public boolean isRelease() {
    return mEnv == ENV_RELEASE;
  }

  /**
   * The instance is created when this nested class is first loaded, which happens on the first
   * getInstance call.
   */
  public static class Holder {
    public static final EnvManager INSTANCE = new EnvManager();
  }


  public interface EnvChangeListener {
    void onEnvChanged(int env);
  }
}
