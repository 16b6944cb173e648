/*
 * Restyles a themed button with a ripple background, a state-list elevation animator and
 * uppercased text, but only when ConfigUtil reports vendor type "BP" on API 21 or later; otherwise
 * it just calls startAnimColorMode(true). Every constructor runs applyTheme after the superclass
 * has finished its own setup. For "BP", setDrawableColor reruns applyTheme so that a new fill
 * color rebuilds the background. setEnabled retints the current background with the fill or the
 * disabled color before passing the state on.
 */
package com.brivozo.widget;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearTintUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1Button;
import com.brivozo.R;

public class NearButton extends Theme1Button {

    public NearButton(Context context) {
        super(context);
        applyTheme(context);

    }

    public NearButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    public NearButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme(context);
    }

    /**
     * RippleDrawable and setStateListAnimator need API 21, hence the version check next to the
     * vendor check; any other case leaves the background untouched.
     */
    public final void applyTheme(Context context) {
        if (ConfigUtil.getVendorType().equals("BP") && Build.VERSION.SDK_INT >= 21) {
            Drawable drawable;
            // A zero mDrawableColor means no fill was set, so the existing background is reused.
            // Otherwise a rounded rectangle with mRadius on all four corners (eight values, an x
            // and a y radius per corner) is filled with that color.
            if (mDrawableColor == 0) { // 背景颜色
                drawable = getBackground();
            } else {
                ShapeDrawable drawableColor = new ShapeDrawable(new RoundRectShape(new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius}, new RectF(), null));
                drawableColor.getPaint().setColor(mDrawableColor);
                drawableColor.getPaint().setStyle(Paint.Style.FILL);
                drawable = drawableColor;
            }

            Drawable userDrawable;
            // With no background at all, the bg_ripple resource is used as it is instead of being
            // wrapped in a new RippleDrawable.
            if (drawable == null) {
                userDrawable = getResources().getDrawable(R.drawable.bg_ripple);
            } else {
                userDrawable = new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), drawable, null);
            }
            // This covers a button that is already disabled when themed, because setEnabled does
            // not rerun applyTheme.
            if (!isEnabled()) {
                NearTintUtil.tintDrawable(userDrawable, mDisabledColor);
            }

            setBackground(userDrawable);

            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material);
            setStateListAnimator(stateListAnimator);

            // Text is uppercased only when theming runs; text set later keeps its case.
            if (getText() != null) {
                setText(getText().toString().toUpperCase());
            }
            startAnimColorMode(false);
        } else {
            startAnimColorMode(true);
        }
    }

    public void setDrawableColor(@ColorInt int color) {
        mDrawableColor = color;
        // Outside "BP" the new color is only stored and a redraw is requested.
        if (ConfigUtil.getVendorType().equals("BP")) {
            if (getContext() != null) {
                applyTheme(getContext());
            }
        } else {
            invalidate();
        }
    }

    /**
     * 设置按钮的启用状态
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The tint is applied before super.setEnabled and only for "BP"; other vendors pass
        // straight through.
        if (ConfigUtil.getVendorType().equals("BP")) {
            Drawable background = getBackground();
            if (enabled) {
                NearTintUtil.tintDrawable(background, mDrawableColor);
            } else {
                NearTintUtil.tintDrawable(background, mDisabledColor);
            }
            setBackground(background);
        }
        super.setEnabled(enabled);
    }
}
