/*
 * Adjusts an Activity window's status bar, branching by API level: a transparent background with
 * content drawn behind it, a solid color, or light or dark icons. setStatusBarStyle runs the
 * transparent step before the icon step, because on Lollipop and later the transparent step
 * replaces every system UI visibility flag.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

  public static void setTransparentStatusBar(Activity activity) {
    Window window = activity.getWindow();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Replaces the whole visibility mask, clearing any light-status flag set earlier.
      window.getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      WindowManager.LayoutParams localLayoutParams = window.getAttributes();
      localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
      window.setAttributes(localLayoutParams);
    }
  }

  public static void setStatusBarStyle(Activity activity, boolean lightWhiteCharacter) {
    setTransparentStatusBar(activity);
    setLightStatusBar(activity, lightWhiteCharacter);
  }

  /**
   * 设置状态栏颜色
   */
  public static void setStatusBarColor(Activity activity, int color) {
    Window window = activity.getWindow();
    // Below Lollipop this does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
    }
  }

  /**
   * 设置状态栏字色
   */
  public static void setLightStatusBar(Activity activity, boolean light) {
    Window window = activity.getWindow();
    View decorView = activity.getWindow().getDecorView();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (light) {
        // OR and AND-NOT change one bit and keep other flags, such as layout fullscreen set by
        // setTransparentStatusBar. Passing true asks for dark icons on a light bar.
        int ui = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(ui);
      } else {
        int ui = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(ui);
      }
    } else if (RomVersion.getRomVersion() >= 6) {
      // 低于 Android M 的 ColorOS 6 及以上系统使用 0x10 标志位
      if (light) {
        int ui = decorView.getSystemUiVisibility() | 0x10;
        decorView.setSystemUiVisibility(ui);
      } else {
        int ui = decorView.getSystemUiVisibility() & ~0x10;
        decorView.setSystemUiVisibility(ui);
      }
    }
  }
}
