/*
 * Picks a theme-specific image for a view from its MultiTheme styled attributes and, on request,
 * gives the view a ripple background. applyMultiTheme uses the srcTheme2 index when
 * ConfigUtil.isBP() is true and srcTheme1 otherwise. It then hands the array to
 * setImageAndBackground, which resolves the drawable through NearDrawableCompatUtil. The array is
 * recycled before decorateBackground runs, so decoration reads only the view and its resources.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.brivozo.R;

public class MultiThemeHelper {

    /**
     * This overload never decorates the background; call the five-argument form with decorate true
     * for that.
     */
    public static void applyMultiTheme(View view, Context context, AttributeSet attributeSet, int defStyle) {
        applyMultiTheme(view, context, attributeSet, defStyle, false);
    }

    public static void decorateBackground(View view, Context context) {
        // Does nothing unless isBP() holds and the API level is at least 21, which RippleDrawable
        // and setStateListAnimator need.
        if (ConfigUtil.isBP() && Build.VERSION.SDK_INT >= 21) {
            Drawable background = view.getBackground();
            if (background != null) {
                // The old background becomes the ripple's content, so it still shows under the
                // ripple; no mask is given.
                view.setBackground(new RippleDrawable(ColorStateList.valueOf(-3355444), background, null));
            } else {
                view.setBackground(context.getResources().getDrawable(R.drawable.bg_ripple));
            }
            view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material));
        }
    }

    /**
     * Only the image is set: a null array returns early, and a null drawable or a view that is not
     * an ImageView leaves the view untouched.
     */
    public static void setImageAndBackground(View view, Context context, TypedArray typedArray, int index) {
        if (typedArray == null) {
            return;
        }
        Drawable drawableCompat = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, index);
        if (drawableCompat != null && (view instanceof ImageView)) {
            ((ImageView) view).setImageDrawable(drawableCompat);
        }
    }

    public static void applyMultiTheme(View view, Context context, AttributeSet attributeSet, int defStyle, boolean decorate) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MultiTheme, defStyle, 0);
        if (!ConfigUtil.isBP()) {
            setImageAndBackground(view, context, obtainStyledAttributes, R.styleable.MultiTheme_srcTheme1);
        } else {
            setImageAndBackground(view, context, obtainStyledAttributes, R.styleable.MultiTheme_srcTheme2);
        }
        obtainStyledAttributes.recycle();
        if (decorate) {
            decorateBackground(view, context);
        }
    }
}
