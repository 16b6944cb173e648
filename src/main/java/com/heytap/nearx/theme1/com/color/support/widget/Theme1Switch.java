/*
 * Draws a toggle switch as a rounded bar with a sliding circular knob or, when themed mode is
 * enabled, as whole checked and unchecked drawables with a centered spinner. The constructor reads
 * sizes and colors from styled attributes and builds the reusable animator sets. Property
 * animators drive named float or int properties through the public setters, and each setter stores
 * its value and invalidates. On every frame, onDraw rebuilds the knob rectangles from those
 * values. setChecked animates only after the view is attached and laid out and otherwise jumps to
 * the end state, while startLoading and stopLoading bracket a spinner phase that ends by toggling
 * the checked state.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.heytap.util.HeytapHapticFeedbackUtils;
import com.brivozo.R;

@Deprecated
public class Theme1Switch extends CompoundButton implements Checkable {

    /**
     * Knob bounds in view coordinates, recomputed by setOuterCircleRectF on every non-themed draw;
     * the loading drawable and both circles are scaled and rotated around its center.
     */
    public RectF mOuterCircleRectF = new RectF();
    /**
     * Outer rectangle inset by mOuterCircleStrokeWidth on each side, so the outer color shows as a
     * ring around the inner circle while the inner circle is opaque.
     */
    public RectF mInnerCircleRectF = new RectF();
    public Paint mBarPaint;
    public Paint mOuterCirclePaint;
    public Paint mInnerCirclePaint;
    /**
     * Knob offset in pixels from its leftmost resting spot, assigned values between 0 and
     * mDefaultTranslation; which end means checked flips in right-to-left layouts.
     */
    public int mCircleTranslation;

    /**
     * 0 when checked and 1 when unchecked; the inner paint alpha is this times 255, so at 0 the
     * knob shows only the outer color.
     */
    public float mInnerCircleAlpha;
    /**
     * Full knob travel: bar width minus padding at both ends and the knob width. With a 60px bar,
     * 3px circle padding and a 24px knob this is 60 - 6 - 24 = 30.
     */
    public int mDefaultTranslation;
    public int mBarWidth;
    public int mBarHeight;
    public int mOuterCircleWidth;
    public int mInnerCircleWidth;
    public int mInnerCircleColor;
    public int mOuterCircleColor;
    public int mOuterCircleStrokeWidth;
    public int mBarUnCheckedColor;
    public int mBarCheckedColor;
    public int mCirclePadding;
    /**
     * Extra margin added on every side of the bar, both in the measured size and in every draw
     * position.
     */
    public int mPadding;

    // 弹性动画
    public AnimatorSet mToggleAnimator;
    /**
     * Builder returned by play on the stretch-out animator; each with() call on it makes another
     * animator start together with the knob stretch.
     */
    public AnimatorSet.Builder mAnimatorBuilder;
    /**
     * Horizontal knob stretch, 1.0 at rest and up to 1.3 mid-toggle.
     */
    public float mCircleScaleX = 1.0f;
    /**
     * Uniform scale for both circles; the start-loading animation shrinks it to 0 so the spinner
     * beneath shows, and stopLoading restores 1.
     */
    public float mCircleScale = 1.0f;
    /**
     * Current bar color, animated between the checked and unchecked colors; drawBar ignores it
     * while the view is disabled.
     */
    public int mBarColor;

    // 状态
    public boolean mIsAttachedToWindow;
    /**
     * Set by onLayout or setLaidOut and cleared on detach; together with mIsAttachedToWindow it
     * decides whether setChecked animates or snaps.
     */
    public boolean mIsLaidOut;

    // 加载动画
    public AnimatorSet mStartLoadingAnimator;
    public AnimatorSet mStopLoadingAnimator;

    public Drawable mLoadingDrawable;
    /**
     * Loading values start at 0, so the loading drawable is invisible until the start-loading
     * animation raises them.
     */
    public float mLoadingScale;
    public float mLoadingAlpha;
    public float mLoadingRotation;

    public boolean mIsLoading = false;
    /**
     * When true, a touch starts loading instead of toggling, so the checked state then changes
     * only through stopLoading.
     */
    public boolean mIsLoadingStyle = false;
    // 加载监听器
    public OnLoadingStateChangedListener mOnLoadingStateChangedListener;
    public int mBarUncheckedDisabledColor;
    public int mBarCheckedDisabledColor;
    public int mInnerCircleUncheckedDisbaledColor;
    public int mInnerCircleCheckedDisabledColor;
    public int mOuterCircleUncheckedDisabledColor;
    public int mOuterCircleCheckedDisabledColor;

    /**
     * Selects drawable-based drawing in onDraw and suppresses toggle animation in setChecked.
     */
    public boolean mIsThemedEnabled;
    public Drawable mCheckedDrawable;
    public Drawable mUncheckedDrawable;
    public Drawable mThemedLoadingCheckedBackground;
    public Drawable mThemedLoadingUncheckedBackground;
    public Drawable mThemedLoadingDrawable;
    public AnimatorSet mThemedLoadingAnimator;
    /**
     * Read through isTactileFeedbackEnabled when toggle decides whether to play haptic feedback.
     */
    public boolean mEnableHapticFeedback;

    public Theme1Switch(Context context) {
        this(context, null);
    }

    public Theme1Switch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every attribute defaults to 0, so a size or color missing from both the XML and the
     * ColorSwitchStyle default style becomes zero pixels or a fully transparent color.
     */
    public Theme1Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        NearDarkModeUtil.setForceDarkAllow(this, false);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Theme1Switch, defStyleAttr, R.style.ColorSwitchStyle);

        mBarWidth = array.getDimensionPixelSize(R.styleable.Theme1Switch_barWidth, 0);
        mBarHeight = array.getDimensionPixelSize(R.styleable.Theme1Switch_barHeight, 0);

        mOuterCircleStrokeWidth = array.getDimensionPixelSize(R.styleable.Theme1Switch_outerCircleStrokeWidth, 0);
        mBarUnCheckedColor = array.getColor(R.styleable.Theme1Switch_barUncheckedColor, 0);
        mBarCheckedColor = array.getColor(R.styleable.Theme1Switch_barCheckedColor, 0);

        mOuterCircleWidth = array.getDimensionPixelOffset(R.styleable.Theme1Switch_outerCircleWidth, 0);
        mOuterCircleColor = array.getColor(R.styleable.Theme1Switch_outerCircleColor, 0);

        mInnerCircleWidth = array.getDimensionPixelSize(R.styleable.Theme1Switch_innerCircleWidth, 0);
        mInnerCircleColor = array.getColor(R.styleable.Theme1Switch_innerCircleColor, 0);

        mCirclePadding = array.getDimensionPixelSize(R.styleable.Theme1Switch_circlePadding, 0);

        mLoadingDrawable = NearDrawableCompatUtil.getDrawableCompat(context, array, R.styleable.Theme1Switch_loadingDrawable);

        mBarUncheckedDisabledColor = array.getColor(R.styleable.Theme1Switch_barUncheckedDisabledColor, 0);
        mBarCheckedDisabledColor = array.getColor(R.styleable.Theme1Switch_barCheckedDisabledColor, 0);
        mInnerCircleUncheckedDisbaledColor = array.getColor(R.styleable.Theme1Switch_innerCircleUncheckedDisabledColor, 0);
        mInnerCircleCheckedDisabledColor = array.getColor(R.styleable.Theme1Switch_innerCircleCheckedDisabledColor, 0);
        mOuterCircleUncheckedDisabledColor = array.getColor(R.styleable.Theme1Switch_outerCircleUncheckedDisabledColor, 0);
        mOuterCircleCheckedDisabledColor = array.getColor(R.styleable.Theme1Switch_outerCircleCheckedDisabledColor, 0);

        mCheckedDrawable = NearDrawableCompatUtil.getDrawableCompat(context, array, R.styleable.Theme1Switch_themedCheckedDrawable);
        mUncheckedDrawable = NearDrawableCompatUtil.getDrawableCompat(context, array, R.styleable.Theme1Switch_themedUncheckedDrawable);
        mThemedLoadingCheckedBackground = NearDrawableCompatUtil.getDrawableCompat(context, array, R.styleable.Theme1Switch_themedLoadingCheckedBackground);
        mThemedLoadingUncheckedBackground = NearDrawableCompatUtil.getDrawableCompat(context, array, R.styleable.Theme1Switch_themedLoadingUncheckedBackground);
        mThemedLoadingDrawable = NearDrawableCompatUtil.getDrawableCompat(context, array, R.styleable.Theme1Switch_themedLoadingDrawable);

        // Computed once from the attributes, so nothing later in this class changes the knob
        // travel.
        mDefaultTranslation = mBarWidth - mCirclePadding * 2 - mOuterCircleWidth;
        array.recycle();
        // Read from a plain dimension resource rather than the styled array, so it is unaffected
        // by the recycle above.
        mPadding = getContext().getResources().getDimensionPixelSize(R.dimen.color_switch_padding);
        // The CompoundButton constructor can already call setChecked with the checked attribute
        // before these run, which is why setChecked tests mToggleAnimator for null; onMeasure
        // later recomputes the knob position from the checked state.
        initPaint();
        initAnimator();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports the platform Switch class so accessibility services describe this view as a
        // switch.
        return Switch.class.getName();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttachedToWindow = false;
        mIsLaidOut = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttachedToWindow = true;
    }

    /**
     * Lets a caller mark the view as laid out without an onLayout pass, which lets setChecked
     * animate once the view is also attached.
     */
    public void setLaidOut() {
        mIsLaidOut = true;
    }

    private void initAnimator() {
        initToggleAnimator();
        initStartLoadingAnimator();
        initStopLoadingAnimator();
        initThemedLoadingAnimator();
    }

    private void initPaint() {
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOuterCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Spinner for themed mode: one full turn every 800ms, repeating until stopLoading cancels it.
     */
    private void initThemedLoadingAnimator() {
        mThemedLoadingAnimator = new AnimatorSet();
        ObjectAnimator loadingRotationAnimator = ObjectAnimator.ofFloat(this,
                "loadingRotation", 0, 360);
        loadingRotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingRotationAnimator.setDuration(800);
        loadingRotationAnimator.setInterpolator(new LinearInterpolator());
        mThemedLoadingAnimator.play(loadingRotationAnimator);
    }

    /**
     * Only fades the loading drawable out over 100ms; stopLoading resets the circle scale directly
     * rather than animating it.
     */
    private void initStopLoadingAnimator() {
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0, 0.1f, 1.0f);
        mStopLoadingAnimator = new AnimatorSet();

        ObjectAnimator loadingAlphaAnimator = ObjectAnimator.ofFloat(this,
                "loadingAlpha", 1.0f, 0f);
        loadingAlphaAnimator.setInterpolator(interpolator);
        loadingAlphaAnimator.setDuration(100);

        mStopLoadingAnimator.play(loadingAlphaAnimator);
    }

    /**
     * All four animators start together: the circles shrink from 1 to 0 over 433ms while the
     * loading drawable grows from half size and fades in over 550ms. The rotation repeats forever,
     * so the set never ends by itself and stopLoading must cancel it.
     */
    private void initStartLoadingAnimator() {
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0, 0.1f, 1.0f);
        mStartLoadingAnimator = new AnimatorSet();

        ObjectAnimator circleScaleAnimator = ObjectAnimator.ofFloat(this,
                "circleScale", 1f, 0f);
        circleScaleAnimator.setInterpolator(interpolator);
        circleScaleAnimator.setDuration(433);

        ObjectAnimator loadingScaleAnimator = ObjectAnimator.ofFloat(this,
                "loadingScale", 0.5f, 1.0f);
        loadingScaleAnimator.setInterpolator(interpolator);
        loadingScaleAnimator.setDuration(550);

        ObjectAnimator loadingAlphaAnimator = ObjectAnimator.ofFloat(this,
                "loadingAlpha", 0, 1);
        loadingAlphaAnimator.setInterpolator(interpolator);
        loadingAlphaAnimator.setDuration(550);

        ObjectAnimator loadingRotationAnimator = ObjectAnimator.ofFloat(this,
                "loadingRotation", 0, 360);
        loadingRotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingRotationAnimator.setDuration(800);
        loadingRotationAnimator.setInterpolator(new LinearInterpolator());

        mStartLoadingAnimator.play(circleScaleAnimator)
                .with(loadingAlphaAnimator)
                .with(loadingScaleAnimator)
                .with(loadingRotationAnimator);
    }

    /**
     * Builds a fresh set holding only the knob stretch: 1.0 to 1.3 over the first 133ms, then back
     * to 1.0 from 133ms to 383ms, matching the 383ms translation added in animateWhenStateChanged.
     * An AnimatorSet applies its interpolator to every child when it starts, so animators added
     * later through mAnimatorBuilder get it too.
     */
    private void initToggleAnimator() {
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0, 0.1f, 1.0f);

        mToggleAnimator = new AnimatorSet();
        mToggleAnimator.setInterpolator(interpolator);

        ObjectAnimator scaleXOutAnimator = ObjectAnimator.ofFloat(this,
                "circleScaleX", 1.0f, 1.3f);
        scaleXOutAnimator.setDuration(133);

        ObjectAnimator scaleXInAnimator = ObjectAnimator.ofFloat(this,
                "circleScaleX", 1.3f, 1.0f);
        scaleXInAnimator.setStartDelay(133);
        scaleXInAnimator.setDuration(250);

        mAnimatorBuilder = mToggleAnimator.play(scaleXOutAnimator).with(scaleXInAnimator);
    }

    /**
     * On each measure, resets knob position, inner alpha and bar color to the resting values for
     * the current checked state. The measure specs are ignored: a 60x30 bar with 4px padding
     * always measures 68x38.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isRtlMode()) {
            mCircleTranslation = isChecked() ? 0 : mDefaultTranslation;
        } else {
            mCircleTranslation = isChecked() ? mDefaultTranslation : 0;
        }
        mInnerCircleAlpha = isChecked() ? 0 : 1;
        mBarColor = isChecked() ? mBarCheckedColor : mBarUnCheckedColor;
        setMeasuredDimension(mBarWidth + mPadding * 2, mBarHeight + mPadding * 2);
    }

    public void onLayout(boolean z, int l, int t, int r, int b) {
        super.onLayout(z, l, t, r, b);
        mIsLaidOut = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mIsThemedEnabled) {
            drawThemedBackground(canvas);
            drawThemedLoading(canvas);
        } else {
            setOuterCircleRectF();
            setInnerCircleRectF();
            drawBar(canvas);
            drawLoading(canvas);
            drawOuterCircle(canvas);
            drawInnerCircle(canvas);
        }
    }

    private void setInnerCircleRectF() {
        float left = mOuterCircleRectF.left + mOuterCircleStrokeWidth;
        float right = mOuterCircleRectF.right - mOuterCircleStrokeWidth;
        float top = mOuterCircleRectF.top + mOuterCircleStrokeWidth;
        float bottom = mOuterCircleRectF.bottom - mOuterCircleStrokeWidth;
        mInnerCircleRectF.set(left, top, right, bottom);
    }

    /**
     * Checked left-to-right and unchecked right-to-left anchor the right edge, and the other cases
     * anchor the left edge, so mCircleScaleX stretches the knob away from that edge. At scale 1
     * both formulas agree: with the numbers above and translation 0, the anchored-right case gives
     * right = 60 - 3 - 30 = 27 and left = 3, as the anchored-left case does.
     */
    private void setOuterCircleRectF() {
        float left;
        float right;
        if (isChecked()) {
            if (!isRtlMode()) {
                right = mBarWidth - mCirclePadding - (mDefaultTranslation - mCircleTranslation) + mPadding;
                left = right - mOuterCircleWidth * mCircleScaleX;
            } else {
                left = mCirclePadding + mCircleTranslation + mPadding;
                right = left + mOuterCircleWidth * mCircleScaleX;
            }
        } else {
            if (isRtlMode()) {
                right = mBarWidth - mCirclePadding - (mDefaultTranslation - mCircleTranslation) + mPadding;
                left = right - mOuterCircleWidth * mCircleScaleX;
            } else {
                left = mCirclePadding + mCircleTranslation + mPadding;
                right = left + mOuterCircleWidth * mCircleScaleX;
            }
        }
        // Centers the knob vertically: a 30px bar and a 24px knob give top = 3 + mPadding.
        float top = (mBarHeight - mOuterCircleWidth) / 2f + mPadding;
        mOuterCircleRectF.set(left, top, right, top + mOuterCircleWidth);
    }

    /**
     * When disabled, a fixed color for the checked state replaces the animated mBarColor; the
     * corner radius of half the bar height makes both ends fully round.
     */
    private void drawBar(Canvas canvas) {
        canvas.save();
        mBarPaint.setColor(mBarColor);

        if (!isEnabled()) {
            mBarPaint.setColor(isChecked() ? mBarCheckedDisabledColor : mBarUncheckedDisabledColor);
        }
        float rx = mBarHeight / 2f;
        // The coordinate overload of drawRoundRect exists from API 21; older releases need a
        // RectF, allocated here on each draw.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(mPadding, mPadding, mBarWidth + mPadding, mBarHeight + mPadding, rx, rx, mBarPaint);
        } else {
            canvas.drawRoundRect(new RectF(mPadding, mPadding, mBarWidth + mPadding,
                    mBarHeight + mPadding), rx, rx, mBarPaint);
        }
        canvas.restore();
    }

    private void drawOuterCircle(Canvas canvas) {
        canvas.save();
        // Scaling around the knob center makes the start-loading shrink collapse the circle in
        // place.
        canvas.scale(mCircleScale, mCircleScale, mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        mOuterCirclePaint.setColor(mOuterCircleColor);
        if (!isEnabled()) {
            mOuterCirclePaint.setColor(isChecked() ? mOuterCircleCheckedDisabledColor
                    : mOuterCircleUncheckedDisabledColor);
        }
        float radius = mOuterCircleWidth / 2f;
        canvas.drawRoundRect(mOuterCircleRectF, radius, radius, mOuterCirclePaint);
        canvas.restore();
    }

    private void drawInnerCircle(Canvas canvas) {
        canvas.save();
        canvas.scale(mCircleScale, mCircleScale, mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        float radius = mInnerCircleWidth / 2f;
        mInnerCirclePaint.setColor(mInnerCircleColor);
        if (!isEnabled()) {
            mInnerCirclePaint.setColor(isChecked() ? mInnerCircleCheckedDisabledColor
                    : mInnerCircleUncheckedDisbaledColor);
        }
        // Replaces the alpha of the chosen color, so any alpha in the inner or disabled inner
        // color is lost in favor of mInnerCircleAlpha.
        mInnerCirclePaint.setAlpha((int) (mInnerCircleAlpha * 255));
        canvas.drawRoundRect(mInnerCircleRectF, radius, radius, mInnerCirclePaint);
        canvas.restore();
    }

    /**
     * Draws the non-themed spinner in the knob rectangle, scaled by mLoadingScale and rotated by
     * mLoadingRotation about the knob center, with its bounds truncated to ints.
     */
    private void drawLoading(Canvas canvas) {
        canvas.save();
        canvas.scale(mLoadingScale, mLoadingScale,
                mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        canvas.rotate(
                mLoadingRotation,
                mOuterCircleRectF.centerX(),
                mOuterCircleRectF.centerY());
        if (mLoadingDrawable != null) {
            mLoadingDrawable.setBounds(
                    (int) mOuterCircleRectF.left,
                    (int) mOuterCircleRectF.top,
                    (int) mOuterCircleRectF.right,
                    (int) mOuterCircleRectF.bottom);
            mLoadingDrawable.setAlpha((int) (mLoadingAlpha * 255));
            mLoadingDrawable.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Loading backgrounds take precedence while mIsLoading is set, which is why stopLoading clears
     * the flag before toggling, so the regular drawable for the new state shows.
     */
    private Drawable backgroundDrawable() {
        if (isLoading()) {
            return isChecked() ? mThemedLoadingCheckedBackground : mThemedLoadingUncheckedBackground;
        } else {
            return isChecked() ? mCheckedDrawable : mUncheckedDrawable;
        }
    }

    private void drawThemedBackground(Canvas canvas) {
        canvas.save();
        Drawable background = backgroundDrawable();
        // Half alpha when disabled and full otherwise.
        background.setAlpha(drawableAlpha());
        background.setBounds(mPadding, mPadding, mBarWidth + mPadding, mBarHeight + mPadding);
        backgroundDrawable().draw(canvas);
        canvas.restore();
    }

    /**
     * The themed spinner ignores the knob position and is centered in the whole view at the knob
     * size; for a 68px wide view and a 24px knob it spans 22 to 46 horizontally.
     */
    private void drawThemedLoading(Canvas canvas) {
        if (!mIsLoading) {
            return;
        }

        int left = (getWidth() - mOuterCircleWidth) / 2;
        int right = (getWidth() + mOuterCircleWidth) / 2;
        int top = (getHeight() - mOuterCircleWidth) / 2;
        int down = (getHeight() + mOuterCircleWidth) / 2;
        int pivotX = getWidth() / 2;
        int pivotY = getHeight() / 2;
        canvas.save();
        canvas.rotate(mLoadingRotation, pivotX, pivotY);
        mThemedLoadingDrawable.setBounds(left, top, right, down);
        mThemedLoadingDrawable.draw(canvas);

        canvas.restore();
    }

    /**
     * 255 when enabled; when disabled, 0.5 * 255 = 127.5 truncates to 127.
     */
    private int drawableAlpha() {
        return (int) ((isEnabled() ? 1.0f : 0.5f) * 255);
    }

    /**
     * The ObjectAnimators find the getter and setter pairs below by name through reflection
     * (barColor, circleScaleX, circleTranslation and so on), so renaming one breaks its animation
     * without a compile error. Each setter stores the value and invalidates so the next frame uses
     * it.
     */
    public int getBarColor() {
        return mBarColor;
    }

    public void setBarColor(int barColor) {
        mBarColor = barColor;
        invalidate();
    }

    public float getCircleScaleX() {
        return mCircleScaleX;
    }

    public void setCircleScaleX(float circleScaleX) {
        mCircleScaleX = circleScaleX;
        invalidate();
    }

    public int getCircleTranslation() {
        return mCircleTranslation;
    }

    /**
     * Takes an int because the translation animator is built with ofInt.
     */
    public void setCircleTranslation(int circleTranslation) {
        mCircleTranslation = circleTranslation;
        invalidate();
    }

    public float getCircleScale() {
        return mCircleScale;
    }

    public void setCircleScale(float scale) {
        mCircleScale = scale;
        invalidate();
    }

    public float getInnerCircleAlpha() {
        return mInnerCircleAlpha;
    }

    public void setInnerCircleAlpha(float innerCircleAlpha) {
        mInnerCircleAlpha = innerCircleAlpha;
        invalidate();
    }

    public float getLoadingScale() {
        return mLoadingScale;
    }

    public void setLoadingScale(float loadingScale) {
        mLoadingScale = loadingScale;
        invalidate();
    }

    public float getLoadingAlpha() {
        return mLoadingAlpha;
    }

    public void setLoadingAlpha(float loadingAlpha) {
        mLoadingAlpha = loadingAlpha;
        invalidate();
    }

    public float getLoadingRotation() {
        return mLoadingRotation;
    }

    public void setLoadingRotation(float loadingRotation) {
        mLoadingRotation = loadingRotation;
        invalidate();
    }

    /**
     * Only changes touch and hover handling; it does not start loading by itself.
     */
    public void setLoadingStyle(boolean loadingStyle) {
        this.mIsLoadingStyle = loadingStyle;
    }

    public void setOnLoadingStateChangedListener(OnLoadingStateChangedListener listener) {
        this.mOnLoadingStateChangedListener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enable) {
        this.mEnableHapticFeedback = enable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mToggleAnimator != null && mToggleAnimator.isStarted()) {
            mToggleAnimator.end();
        }
    }


    @Override
    public void toggle() {
        setChecked(!isChecked());
        performFeedBack();
    }

    private void performFeedBack() {
        if (isTactileFeedbackEnabled()) {
            HeytapHapticFeedbackUtils.performHapticFeedback(this,
                    302, 0);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning on an unchanged state keeps repeated calls from restarting the animation or
        // the listeners.
        if (checked == isChecked()) {
            return;
        }
        super.setChecked(checked);
        if (!mIsThemedEnabled) {
            boolean status = isChecked();
            // Animates only when the set exists and the view is attached and laid out; otherwise
            // any running toggle is cancelled and the resting values are set directly.
            if (mToggleAnimator != null && mIsLaidOut && mIsAttachedToWindow) {
                animateWhenStateChanged(status);
            } else {
                if (mToggleAnimator != null) {
                    mToggleAnimator.cancel();
                }
                // status != isRtlMode() is true for checked left-to-right and unchecked
                // right-to-left, the two cases where the knob rests at the far end.
                setCircleTranslation(status != isRtlMode() ? mDefaultTranslation : 0);
                setInnerCircleAlpha(status ? 0f : 1f);
                setBarColor(status ? mBarCheckedColor : mBarUnCheckedColor);
            }
        }

        // Themed mode relies on this redraw alone, since its drawables are chosen from isChecked
        // at draw time.
        invalidate();
    }

    private boolean isRtlMode() {
        // getLayoutDirection exists from API 17, so earlier releases are treated as left-to-right.
        return Build.VERSION.SDK_INT > 16 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Starts from the current property values rather than resting values, so reversing
     * mid-animation continues from where the knob is. Translation takes 383ms, inner alpha 100ms
     * and bar color 450ms, so the color change finishes last.
     */
    private void animateWhenStateChanged(boolean status) {
        int fromTranslation = getCircleTranslation();
        int toTranslation = 0;
        if (isRtlMode()) {
            toTranslation = status ? 0 : mDefaultTranslation;
        } else {
            toTranslation = status ? mDefaultTranslation : 0;
        }
        ObjectAnimator translationAnimator = ObjectAnimator.ofInt(this,
                "circleTranslation", fromTranslation, toTranslation);
        translationAnimator.setDuration(383);

        ObjectAnimator innerCircleAlphaAnimator = ObjectAnimator.ofFloat(this,
                "innerCircleAlpha", getInnerCircleAlpha(), status ? 0f : 1f);
        innerCircleAlphaAnimator.setDuration(100);

        int fromBarColor = getBarColor();
        int toBarColor = status ? mBarCheckedColor : mBarUnCheckedColor;
        ObjectAnimator colorAnimation;
        // ofArgb exists from API 21; older releases use ofObject with an ArgbEvaluator for the
        // same per-channel blend.
        if (Build.VERSION.SDK_INT >= 21) {
            colorAnimation = ObjectAnimator.ofArgb(this, "barColor", fromBarColor, toBarColor);
        } else {
            colorAnimation = ObjectAnimator.ofObject(this, "barColor",
                    new ArgbEvaluator(), fromBarColor, toBarColor);
        }
        colorAnimation.setDuration(450);

        // Cancelling leaves the properties at their current values, which the new animators then
        // use as their start points. A new set is built, so earlier animators don't pile up.
        mToggleAnimator.cancel();
        initToggleAnimator();
        mAnimatorBuilder.with(translationAnimator)
                .with(innerCircleAlphaAnimator)
                .with(colorAnimation);
        mToggleAnimator.start();
    }

    /**
     * Takes effect on the next draw and state change; it does not invalidate, and a running
     * non-themed animation keeps going.
     */
    public void enableThemed() {
        mIsThemedEnabled = true;
    }

    public void disableThemed() {
        mIsThemedEnabled = false;
    }


    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (mIsLoadingStyle && event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            startLoading();
        }
        return super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsLoadingStyle) {
            startLoading();
            return false;
        } else {
            if (mIsLoading) {
                return false;
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * The mIsLoading check makes repeated calls no-ops, such as the start on every touch event in
     * loading style.
     */
    public void startLoading() {
        if (!mIsLoading) {
            mIsLoading = true;
            if (mIsThemedEnabled) {
                mThemedLoadingAnimator.start();
            } else {
                mStartLoadingAnimator.start();
            }
            if (mOnLoadingStateChangedListener != null) {
                mOnLoadingStateChangedListener.onStartLoading();
            }
            invalidate();
        }
    }

    /**
     * Cancels the start animators even when not loading, but only a real loading phase fades out,
     * restores the circles, clears the flag and toggles. The circle scale returns to 1 at once, so
     * the knob reappears in full while the spinner fades over 100ms and the toggle animates the
     * knob to the other side.
     */
    public void stopLoading() {
        if (mStartLoadingAnimator != null && mStartLoadingAnimator.isRunning()) {
            mStartLoadingAnimator.cancel();
        }

        if (mThemedLoadingAnimator != null && mThemedLoadingAnimator.isRunning()) {
            mThemedLoadingAnimator.cancel();
        }

        if (mIsLoading) {
            if (!mIsThemedEnabled) {
                mStopLoadingAnimator.start();
            }

            setCircleScale(1.0f);
            mIsLoading = false;
            toggle();
            if (mOnLoadingStateChangedListener != null) {
                mOnLoadingStateChangedListener.onStopLoading();
            }
        }
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public boolean isTactileFeedbackEnabled() {
        return mEnableHapticFeedback;
    }

    /**
     * onStartLoading fires after the flag is set and the spinner has started; onStopLoading fires
     * after the closing toggle has changed the checked state.
     */
    public interface OnLoadingStateChangedListener {
        void onStartLoading();

        void onStopLoading();
    }
}
