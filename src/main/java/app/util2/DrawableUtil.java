/*
 * Builds rectangular GradientDrawable backgrounds in a given colour, with the corner radius
 * converted from dp when a context is available.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtil {
    public static final Drawable createRoundedBackground(Context context, int radiusDp, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Without a context the radius is skipped and corners stay square.
        if (context != null) {
            drawable.setCornerRadius(ScreenUtil.dpToPx(context, radiusDp));
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }
}
