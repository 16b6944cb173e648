/*
 * Draws a toggle switch onto a canvas from the values in a SwitchPropertyBean, and runs the
 * loading spinner shown over its knob. Each draw first places the knob rectangle, then paints the
 * rounded bar, the knob over it and the loading drawable over the knob, so later layers cover
 * earlier ones. The state-change methods write the bar colour, knob colour and translation into
 * the bean, and the next draw reads them. initPaint must run before draw, and initAnimator before
 * the loading start or stop calls, because the fields they fill stay null until then.
 */
package com.heytap.nearx.theme2.support.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.template.widget.SwitchPropertyBean;
import com.heytap.nearx.template.widget.SwitchTemplate;
import com.brivozo.R;

public class SwitchTheme2 implements SwitchTemplate {
    /**
     * Maps style keys to style resources; only key 0 is registered, so getResId returns the
     * caller's default for any other key.
     */
    public static SparseIntArray sResMap = new SparseIntArray();
    static {
        sResMap.put(0, R.style.SwitchStyleTheme2);
    }

    public Paint mBarPaint;
    public Paint mOuterCirclePaint;
    /**
     * Both sets are built by initAnimator and animate named float properties on the view passed
     * in, not fields of this class.
     */
    public AnimatorSet mStartLoadingAnimator;
    public AnimatorSet mStopLoadingAnimator;

    /**
     * Knob bounds, recomputed at the start of every draw and shared by the knob and spinner
     * drawing so both use the same centre.
     */
    public RectF mOuterCircleRectF = new RectF();

    private void drawBar(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean switchPropertyBean) {
        canvas.save();
        mBarPaint.setColor(switchPropertyBean.mBarColor);
        // When disabled, the colour set by the state-change methods is replaced by the disabled
        // colour for the current checked state.
        if (!isEnabled) {
            mBarPaint.setColor(isChecked ?
                    switchPropertyBean.mBarCheckedDisabledColor : switchPropertyBean.mBarUncheckedDisabledColor);
        }
        float radius = switchPropertyBean.mBarHeight / 2.0f;
        // Shifts the bar right and down by half the gap between knob size and bar height; knob
        // width 24 and bar height 14 give offset 5, so with padding 2 the bar spans 7 to 21
        // vertically.
        float offset = (switchPropertyBean.mOuterCircleWidth - switchPropertyBean.mBarHeight) / 2.0f;
        // The float-coordinate drawRoundRect overload exists only from API 21; older versions need
        // a RectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(switchPropertyBean.mPadding + offset,
                    switchPropertyBean.mPadding + offset,
                    switchPropertyBean.mBarWidth + switchPropertyBean.mPadding + offset,
                    switchPropertyBean.mBarHeight + switchPropertyBean.mPadding + offset,
                    radius, radius, mBarPaint);
        } else {
            canvas.drawRoundRect(new RectF(switchPropertyBean.mPadding + offset,
                            switchPropertyBean.mPadding + offset,
                            switchPropertyBean.mBarWidth + switchPropertyBean.mPadding + offset,
                            switchPropertyBean.mBarHeight + switchPropertyBean.mPadding + offset),
                    radius, radius, mBarPaint);
        }
        canvas.restore();
    }

    private void drawLoading(Canvas canvas, SwitchPropertyBean switchPropertyBean) {
        canvas.save();
        // Scale and rotation pivot on the knob centre, so the spinner grows and turns in place
        // over the knob.
        canvas.scale(switchPropertyBean.mLoadingScale, switchPropertyBean.mLoadingScale,
                mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        canvas.rotate(switchPropertyBean.mLoadingRotation,
                mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        Drawable loadingDrawable = switchPropertyBean.mLoadingDrawable;
        // With no drawable nothing is painted, but the scale and rotation are still undone by
        // restore.
        if (loadingDrawable != null) {
            loadingDrawable.setBounds((int) mOuterCircleRectF.left,
                    (int) mOuterCircleRectF.top,
                    (int) mOuterCircleRectF.right,
                    (int) mOuterCircleRectF.bottom);
            // mLoadingAlpha is a 0 to 1 fraction; 0.5 becomes alpha 127 after truncation.
            switchPropertyBean.mLoadingDrawable.setAlpha((int) (switchPropertyBean.mLoadingAlpha * 255));
            switchPropertyBean.mLoadingDrawable.draw(canvas);
        }
        canvas.restore();
    }

    private void drawOuterCircle(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean switchPropertyBean) {
        canvas.save();
        // Scaling about the knob's own centre shrinks or grows it evenly on all sides without
        // moving it.
        canvas.scale(switchPropertyBean.mCircleScale, switchPropertyBean.mCircleScale,
                mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        mOuterCirclePaint.setColor(switchPropertyBean.mCircleColor);
        if (!isEnabled) {
            mOuterCirclePaint.setColor(isChecked ?
                    switchPropertyBean.mOuterCircleCheckedDisabledColor : switchPropertyBean.mOuterCircleUncheckedDisabledColor);

        }
        // A corner radius of half the knob width turns a square rect into a circle and a wider
        // rect into a pill.
        float radius = switchPropertyBean.mOuterCircleWidth / 2f;
        canvas.drawRoundRect(mOuterCircleRectF, radius, radius, mOuterCirclePaint);
        canvas.restore();
    }

    private <T extends View> void initStartLoadingAnimator(T view) {
        // Cubic Bezier easing with control points (0.3, 0) and (0.1, 1): a fast start that settles
        // slowly.
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f);

        mStartLoadingAnimator = new AnimatorSet();
        ObjectAnimator loadingScaleAnimX = ObjectAnimator.ofFloat(view, "loadingScale",
                new float[]{0.5f, 1.0f});
        loadingScaleAnimX.setInterpolator(interpolator);
        loadingScaleAnimX.setDuration(550);
        ObjectAnimator loadingAlphaAnimX = ObjectAnimator.ofFloat(view, "loadingAlpha",
                new float[]{0.0f, 1.0f});
        loadingAlphaAnimX.setInterpolator(interpolator);
        loadingAlphaAnimX.setDuration(550);
        ObjectAnimator loadingRotateAnimX = ObjectAnimator.ofFloat(view, "loadingRotation",
                new float[]{0.0f, 360.0f});
        // -1 is ValueAnimator.INFINITE, so the rotation repeats every 800 ms until the set is
        // cancelled, while the fade and scale finish after 550 ms.
        loadingRotateAnimX.setRepeatCount(-1);
        loadingRotateAnimX.setDuration(800);
        loadingRotateAnimX.setInterpolator(new LinearInterpolator());
        // All three animators start at the same moment.
        mStartLoadingAnimator.play(loadingAlphaAnimX).with(loadingScaleAnimX).with(loadingRotateAnimX);
    }

    private <T extends View> void initStopLoadingAnimator(T view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f);
        mStopLoadingAnimator = new AnimatorSet();
        // Only alpha is animated, over 100 ms; scale and rotation keep whatever values they held
        // when the start set was cancelled.
        ObjectAnimator loadingAlphaAnimX = ObjectAnimator.ofFloat(view, "loadingAlpha",
                new float[]{1.0f, 0.0f});
        loadingAlphaAnimX.setInterpolator(interpolator);
        loadingAlphaAnimX.setDuration(100);
        mStopLoadingAnimator.play(loadingAlphaAnimX);
    }

    private void setOuterCircleRectF(boolean isChecked, boolean isEnabled, SwitchPropertyBean switchPropertyBean) {
        // The unchecked knob keeps its left edge at 4 and the checked knob keeps its right edge
        // fixed, so mCircleScaleX widens the knob towards the middle of the bar in both states.
        float rectLeft = 4.0f, rectRight;
        if (isChecked) {
            // Bar width 40, circle padding 2 and padding 2 give a right edge of 44; with knob
            // width 24 and scaleX 1 the left edge is 20.
            rectRight = switchPropertyBean.mBarWidth - switchPropertyBean.mCirclePadding + switchPropertyBean.mPadding + 4;
            rectLeft = rectRight - switchPropertyBean.mOuterCircleWidth * switchPropertyBean.mCircleScaleX;
        } else {
            rectRight = switchPropertyBean.mOuterCircleWidth * switchPropertyBean.mCircleScaleX + 4;
        }

        final float top = 0;
        // The knob starts at the top and is as tall as its unscaled width, so its height ignores
        // mCircleScaleX.
        final float bottom = switchPropertyBean.mOuterCircleWidth + top;
        mOuterCircleRectF.set(rectLeft, top, rectRight, bottom);
    }

    @Override
    public <T extends View> void animateWhenStateChanged(T view, final boolean isChecked, boolean isEnabled, SwitchPropertyBean switchPropertyBean) {
        // Delegates without starting any animation, so the new colours and translation show on the
        // next draw.
        modifyWhenStateChanged(isChecked, switchPropertyBean);
    }

    @Override
    public void draw(Canvas canvas, boolean isChecked, boolean isEnabled, boolean isPressed, SwitchPropertyBean switchPropertyBean) {
        // The knob rect is computed first because drawOuterCircle and drawLoading both read it.
        setOuterCircleRectF(isChecked, isPressed, switchPropertyBean);
        drawBar(canvas, isChecked, isEnabled, switchPropertyBean);
        drawOuterCircle(canvas, isChecked, isEnabled, switchPropertyBean);
        drawLoading(canvas, switchPropertyBean);
    }

    @Override
    public int getResId(int key, int defValue) {
        return sResMap.get(key, defValue);
    }

    @Override
    public <T extends View> void initAnimator(T view) {
        // Both loading sets target the same view; onStartLoading and onStopLoading need this to
        // have run.
        initStartLoadingAnimator(view);
        initStopLoadingAnimator(view);
    }

    @Override
    public void initPaint() {
        // Must run before draw. The bar is a filled rounded rect that stays inside its bounds.
        // The circle paint keeps the default fill.
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setStyle(Paint.Style.FILL);
        mOuterCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean switchPropertyBean) {
        // Checked moves the knob by the default translation and picks the checked colours;
        // unchecked sets translation to 0 and picks the unchecked colours.
        switchPropertyBean.mCircleTranslation = isChecked ? switchPropertyBean.mDefaultTranslation : 0;
        switchPropertyBean.mBarColor = isChecked ? switchPropertyBean.mBarCheckedColor : switchPropertyBean.mBarUnCheckedColor;
        switchPropertyBean.mCircleColor = isChecked ? switchPropertyBean.mOuterCircleColor : switchPropertyBean.mOuterCircleUncheckedColor;
    }

    @Override
    public void onMeasureInit(boolean isChecked, boolean isEnabled, SwitchPropertyBean switchPropertyBean) {
        if (isEnabled) {
            // When enabled the translation is the reverse of modifyWhenStateChanged, with checked
            // giving 0 and unchecked the default translation; the disabled branch matches it.
            switchPropertyBean.mCircleTranslation = isChecked ? 0 : switchPropertyBean.mDefaultTranslation;
        } else {
            switchPropertyBean.mCircleTranslation = isChecked ? switchPropertyBean.mDefaultTranslation : 0;
        }
        switchPropertyBean.mBarColor = isChecked ? switchPropertyBean.mBarCheckedColor : switchPropertyBean.mBarUnCheckedColor;
        switchPropertyBean.mCircleColor = isChecked ? switchPropertyBean.mOuterCircleColor : switchPropertyBean.mOuterCircleUncheckedColor;
    }

    @Override
    public void onStartLoading(SwitchPropertyBean switchPropertyBean) {
        mStartLoadingAnimator.start();
    }

    @Override
    public void onStopLoading(SwitchPropertyBean switchPropertyBean) {
        // Cancelling first stops the endless rotation and any unfinished fade-in before the 100 ms
        // fade-out takes over alpha.
        mStartLoadingAnimator.cancel();
        mStopLoadingAnimator.start();
    }

    @Override
    public AnimatorSet getStartLoadingAnimator() {return null;
    }

    @Override
    public AnimatorSet getStopLoadingAnimator() {return null;
    }

    @Override
    public AnimatorSet getToggleAnimator() {return null;
    }
}
