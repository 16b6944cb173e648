/*
 * Recolors bitmaps and drawables with a single color or a state-dependent color list. The bitmap
 * path draws into a new bitmap through a color filter. The drawable paths wrap and mutate before
 * tinting, and the caller should use the returned drawable.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class NearTintUtil {

    /**
     * 对bitmap着色
     */
    public static Bitmap tintBitmap(Bitmap source, int color) {
        Paint paint = new Paint();
        // SRC_IN keeps each source pixel's alpha but takes its color from the filter, so a
        // half-transparent pixel tinted red comes out half-transparent red.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(colorFilter);

        // Same size and pixel config as the source, which itself is not changed.
        Bitmap dest = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, 0, 0, paint);
        return dest;
    }

    public static Drawable tintDrawable(Drawable source, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(source);
        // Mutating first keeps the tint from changing other drawables that share this one's
        // constant state.
        DrawableCompat.setTint(wrappedDrawable.mutate(), color);
        return wrappedDrawable;
    }

    public static Drawable tintDrawable(Drawable source, ColorStateList colorStateList) {
        Drawable wrappedDrawable = DrawableCompat.wrap(source);
        // The tint here changes with the drawable's state, such as pressed or disabled.
        DrawableCompat.setTintList(wrappedDrawable.mutate(), colorStateList);
        return wrappedDrawable;
    }
}
