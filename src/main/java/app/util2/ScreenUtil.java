package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics: dp to pixel conversion, status bar height and screen size.
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * The system's status_bar_height dimension, or 0 where the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Height of a full-width 16:9 player.
     */
    public static int getPlayerHeight(Activity activity) {
        return getScreenWidth(activity) * 9 / 16;
    }
}
