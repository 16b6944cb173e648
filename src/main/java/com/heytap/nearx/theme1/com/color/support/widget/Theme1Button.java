/*
 * Paints an animated rounded-rectangle fill behind the button's text that darkens and grows while
 * the button is focused, selected or pressed, and reverses when it is released. The constructor
 * reads the target brightness, expansion, corner radius and fill colour from style attributes.
 * startAnimColorMode turns the mode on, removes the stock background and picks the interpolators.
 * drawableStateChanged then starts one of two lazily built animators, whose listeners write
 * mCurrentBrightness and mExpandOffset and invalidate. onDraw turns those fields into a colour
 * through getAnimatorColor and into a rectangle, while mHasBrightness keeps press and release
 * animations alternating.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import com.heytap.nearx.theme1.color.support.v7.widget.cardview.NearRoundRectUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearContextUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

/**
 * Can be dynamically controlled by  the property animColorEnable
 * <p>
 * Methods to control:
 * setAnimColorEnable(boolean enable)
 * <p>
 * Default background color.
 * If animColorEnable is enable, then drawableColor will be filled in the background to achieve the corresponding
 * dynamic color
 * <p>
 * Dynamic colour
 * The target brightness, using the property brightness, the default factor is 0.9
 * <p>
 * Corner
 * Using drawableRadius, the default value is 7
 * <p>
 * Expand
 * Using expandOffset, the length of expansion, default is 8,
 * half of it is used as the expansion range
 * <p>
 * Animation duration
 * Processing speed: fixed length 66ms
 * From processing to non-processing: 300ms
 * <p>
 * property
 * animColorEnable
 * expandOffset
 * brightness
 */
public class Theme1Button extends AppCompatButton {
    public static String TAG = "ColorButton";

    /**
     * Keys shared by the PropertyValuesHolders and the update listeners that read the animated
     * values back; both sides must use the same string.
     */
    public static final String HOLDER_BRIGHTNESS = "brightnessHolder";
    public static final String HOLDER_EXPAND = "expandHolder";

    // defStyle default value
    public static final float DEFAULT_RADIUS = 7.0f;     //pixel
    /*deal with assign color's brightness*/
    public static final float TARGET_BRIGHTNESS = 0.9f;   //0 - 1
    /**
     * Full expansion in pixels; only half of it, rounded, becomes mMaxExpandOffset.
     */
    public static final int TARGET_EXPAND_OFFSET = 8;   //pixel
    // Animation duration
    public static final int PRESS_ANIMATOR_DURATION = 66;
    public static final int NORMAL_ANIMATOR_DURATION = 300;
    public final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Animate enable
     */
    public boolean mAnimColorEnable;
    /**
     * Corner
     */
    public float mRadius = 21.0f;
    /**
     * Multiplier applied to the RGB channels at full press; mCurrentBrightness runs between 1
     * (unchanged colour) and this value.
     */
    public float mMaxBrightness;
    public float mCurrentBrightness = 1f;
    public int mMaxExpandOffset;
    public int mExpandOffset = 0;
    /**
     * Inset subtracted from every side of the fill rectangle. It is 0 on Lollipop and later, so
     * the fill grows past the view bounds; on older versions it equals mMaxExpandOffset, so the
     * fill starts inset and reaches the bounds exactly at full press.
     */
    public int mOffset;
    public ValueAnimator mPressedAnimator;
    public ValueAnimator mNormalAnimator;
    /**
     * True once a press animation has started and false once a release animation has started, so
     * repeated state changes in the same direction do not restart an animation.
     */
    public boolean mHasBrightness;
    public int mDrawableColor;
    public int mDisabledColor;
    /**
     * Read only when the matching animator is first built, so later changes to these fields do not
     * reach an existing animator.
     */
    public Interpolator mPathInterpolator1;
    public Interpolator mPathInterpolator2;

    public Theme1Button(Context context) {
        this(context, null);
    }


    public Theme1Button(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public Theme1Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        NearDarkModeUtil.setForceDarkAllow(this, false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Theme1Button,
                defStyle, 0);
        mAnimColorEnable = typedArray.getBoolean(R.styleable.Theme1Button_animColorEnable, false);

        // Halved and rounded: the default 8 gives (int)(4.0 + 0.5) = 4, and 7 gives (int)(3.5 +
        // 0.5) = 4.
        int maxExpand = typedArray.getDimensionPixelOffset(R.styleable.Theme1Button_expandOffset,
                TARGET_EXPAND_OFFSET);

        //expansion length
        mMaxExpandOffset = (int) (maxExpand / 2.0f + 0.5);
        //target brightness
        mMaxBrightness = typedArray.getFloat(R.styleable.Theme1Button_brightness, TARGET_BRIGHTNESS);
        //corner
        mRadius = typedArray.getDimension(R.styleable.Theme1Button_drawableRadius, DEFAULT_RADIUS);
        //disabled color
        mDisabledColor = context.getResources().getColor(R.color.color_btn_drawable_color_disabled);
        //background
        int attrColor = NearContextUtil
                .getAttrColor(context, R.attr.colorTintControlNormal, 0);
        // Falls back to the theme's colorTintControlNormal, or 0 if the theme does not define it.
        mDrawableColor = typedArray.getColor(R.styleable.Theme1Button_drawableColor, attrColor);

        typedArray.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (!mAnimColorEnable) {
            return;
        }
        // A disabled button that is not pressed gets no animation back to normal, but
        // getAnimatorColor paints it in the disabled colour anyway.
        boolean expectPressedState = isFocused() || isSelected() || isPressed();
        if (expectPressedState) {
            animateToPressed();
        } else {
            if (isEnabled()) {
                animateToNormal();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mAnimColorEnable) {
            mFillPaint.setColor(getAnimatorColor(mDrawableColor));
            // With a width of 100, mOffset 0 and mExpandOffset 4, this gives (-4, -4, 104, height
            // + 4). With mOffset 4 it ranges from (4, 4, 96, height - 4) at rest to (0, 0, 100,
            // height) at full press.
            Rect rect = new Rect(0 - mExpandOffset + mOffset, 0 - mExpandOffset
                    + mOffset, getWidth() - mOffset + mExpandOffset, getHeight() - mOffset
                    + mExpandOffset);
            Path path = NearRoundRectUtil.getPath(rect, mRadius);
            canvas.drawPath(path, mFillPaint);
        }
        // The fill is drawn first so that the text drawn by the superclass appears on top of it.
        super.onDraw(canvas);
    }

    private void animateToPressed() {
        if (mHasBrightness) {
            return;
        }
        // Only one animator may write the shared brightness and offset fields at a time. The new
        // animator starts from its fixed start value, not from the current one, so releasing
        // halfway through a press jumps to full brightness reduction before easing back.
        cancelAnimator();
        if (mPressedAnimator == null) {
            // Brightness runs from 1 down to mMaxBrightness and expansion from 0 up to
            // mMaxExpandOffset, both captured when the animator is first built.
            mPressedAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder
                            .ofFloat(HOLDER_BRIGHTNESS, 1f, mMaxBrightness),
                    PropertyValuesHolder.ofFloat(HOLDER_EXPAND, 0.0f, mMaxExpandOffset));
            mPressedAnimator.setInterpolator(mPathInterpolator1);
            mPressedAnimator.setDuration(PRESS_ANIMATOR_DURATION);
            mPressedAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCurrentBrightness = (float) animation.getAnimatedValue(HOLDER_BRIGHTNESS);
                    float expand = (float) animation.getAnimatedValue(HOLDER_EXPAND);
                    // Rounded to whole pixels, because the rectangle uses integer coordinates.
                    mExpandOffset = (int) (expand + 0.5);
                    invalidate();
                }
            });
        }
        mPressedAnimator.start();
        mHasBrightness = true;
    }


    private void animateToNormal() {
        if (!mHasBrightness) {
            return;
        }
        cancelAnimator();
        if (mNormalAnimator == null) {
            // Mirror of the press animator: values run back from the full-press state to 1 and 0,
            // over the longer 300 ms duration.
            mNormalAnimator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat(HOLDER_BRIGHTNESS, mMaxBrightness, 1f),
                    PropertyValuesHolder.ofFloat(HOLDER_EXPAND, mMaxExpandOffset, 0.0f));

            mNormalAnimator.setInterpolator(mPathInterpolator2);
            mNormalAnimator.setDuration(NORMAL_ANIMATOR_DURATION);

            mNormalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCurrentBrightness = (float) animation.getAnimatedValue(HOLDER_BRIGHTNESS);
                    float expand = (float) animation.getAnimatedValue(HOLDER_EXPAND);
                    mExpandOffset = (int) (expand + 0.5);

                    invalidate();
                }
            });
        }

        mNormalAnimator.start();
        mHasBrightness = false;
    }


    private void cancelAnimator() {
        if (mPressedAnimator != null && mPressedAnimator.isRunning()) {
            mPressedAnimator.cancel();
        }

        if (mNormalAnimator != null && mNormalAnimator.isRunning()) {
            mNormalAnimator.cancel();
        }
    }


    /**
     * Scales each RGB channel by the current brightness and keeps alpha. For example, (200, 100,
     * 50) at 0.9 becomes (180, 90, 45).
     */
    private int getAnimatorColor(int color) {

        if (!isEnabled()) {
            return mDisabledColor;
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);

        int animRed = (int) (red * mCurrentBrightness);
        int animGreen = (int) (green * mCurrentBrightness);
        int animBlue = (int) (blue * mCurrentBrightness);

        // Clamping only matters when the brightness attribute is set above 1.
        animRed = animRed > 255 ? 255 : animRed;
        animGreen = animGreen > 255 ? 255 : animGreen;
        animBlue = animBlue > 255 ? 255 : animBlue;

        return Color.argb(alpha, animRed, animGreen, animBlue);
    }

    /**
     * Only sets the flag; it neither removes the background nor sets the interpolators, which
     * startAnimColorMode does.
     */
    public void setAnimColorEnable(boolean enable) {
        mAnimColorEnable = enable;
    }

    public void startAnimColorMode(boolean isEnabled) {

        setAnimColorEnable(isEnabled);

        if (mAnimColorEnable) {
            // The painted fill takes the place of the background. Passing false later only clears
            // the flag and does not restore the background.
            setBackgroundDrawable(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // These should be set before the first state change, because each animator reads
                // its interpolator only once, when it is built.
                mPathInterpolator1 = new PathInterpolator(0.25f, 0.1f, 0.1f, 1f);
                mPathInterpolator2 = new PathInterpolator(0.35f, 0.62f, 0.2f, 1f);
                mOffset = 0;
            } else {
                mPathInterpolator1 = new LinearInterpolator();
                mPathInterpolator2 = new LinearInterpolator();
                mOffset = mMaxExpandOffset;
            }
        }
    }


}
