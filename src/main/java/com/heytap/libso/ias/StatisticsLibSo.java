/*
 * Loads a native library when the class is initialized and exposes one native method that takes an
 * integer condition code.
 */
package com.heytap.libso.ias;

public class StatisticsLibSo {
  public static final int CONDITION_1 = 1;

  public static final int CONDITION_2 = 2;

  static {
    System.loadLibrary("jni-StatisticsLibSo");
  }

  public native String execute(int condition);
}
