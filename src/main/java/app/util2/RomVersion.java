/*
 * Reports device build information: a ROM version read by reflection, with 0 on failure, plus
 * display and incremental strings from android.os.Build.
 */
package app.util2;

import com.heytap.nearx.theme1.com.color.support.util.Log;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public class RomVersion {

  /**
   * 获取ColorOS版本，获取失败时返回0
   */
  public static int getRomVersion() {
    int version = 0;
    try {
      Class cls = Class.forName("com.color.os.ColorBuild");
      if (cls != null) {
        Method getColorOSVERSION = cls.getDeclaredMethod("getColorOSVERSION");
        // The static method ignores the receiver, and its result is unboxed to int. A null or
        // non-Integer return therefore throws and is caught below.
        version = (int) getColorOSVERSION.invoke(cls);
      }
    } catch (Exception e) {
      Log.e("RomVersionUtil", "getRomVersionCode failed. error = " + e.getMessage());
    }
    return version;
  }

  /**
   * The build's display name (Build.DISPLAY).
   */
  public static String getRomName() {
    return Build.DISPLAY;
  }

  /**
   * The build's incremental version (Build.VERSION.INCREMENTAL).
   */
  public static String getRomDetail(Context context) {
    return Build.VERSION.INCREMENTAL;
  }
}
