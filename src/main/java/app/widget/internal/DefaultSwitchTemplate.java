/*
 * Draws and animates a toggle switch: a rounded bar, a thumb made of an outer and an inner rounded
 * rectangle, and a spinning loading drawable. Callers create the paints with initPaint and the
 * animators with initAnimator, then call draw on every frame. Draw first derives the thumb
 * rectangles from the shared SwitchPropertyBean, then paints the bar, the loading drawable, the
 * outer thumb and the inner thumb in that order. The state and loading hooks either write the
 * bean's translation, alpha and colour directly or start ObjectAnimators that drive named
 * properties on the switch view.
 */
package app.widget.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.template.widget.SwitchPropertyBean;
import com.heytap.nearx.template.widget.SwitchTemplate;
import com.brivozo.R;

public class DefaultSwitchTemplate implements SwitchTemplate {

    /**
     * Maps a style version to a style resource. Only version 0 is registered, so getResId returns
     * the caller's default for any other version. The map is static, so every instance shares it.
     */
    public static SparseIntArray styleMap = new SparseIntArray();

    static{
        styleMap.put(0, R.style.ColorSwitchStyle);
    }

    /**
     * Recomputed on every draw. The outer rect holds the thumb's bounds and is also the pivot for
     * scaling and rotating the thumb and the loading drawable.
     */
    public RectF outerCircleRect = new RectF();
    /**
     * This is the outer rect inset by the outer stroke width on each side.
     */
    public RectF innerCircleRect = new RectF();

    public Paint barPaint;

    public Paint outerCirclePaint;

    public Paint innerCirclePaint;

    /**
     * Built by initAnimator. onStartLoading starts it and onStopLoading cancels it, so both need
     * initAnimator to have run first.
     */
    public AnimatorSet startLoadingAnimator;

    public AnimatorSet stopLoadingAnimator;

    /**
     * Replaced by a new set on every animated state change rather than built once by initAnimator.
     */
    public AnimatorSet toggleAnimator;

    /**
     * Both scale animators are created once and reused inside each new toggle set.
     */
    public Animator circleScaleUpAnimator;

    public Animator circleScaleDownAnimator;

    /**
     * Shared easing curve, assigned by every build method. animateWhenStateChanged applies it to
     * the whole toggle set, so initAnimator must run before the first animated toggle.
     */
    public Interpolator interpolator;

    @Override
    public <T extends View> void initAnimator(T switchView) {
        // Each builder reassigns interpolator to the same curve, so the call order decides which
        // object is kept but not the curve's shape.
        buildToggleAnimator(switchView);
        buildStartLoadingAnimator(switchView);
        buildStopLoadingAnimator(switchView);
    }

    @Override
    public void initPaint() {
        // Paints must exist before draw. Each draw recolours them, so only the anti-alias flag is
        // fixed here.
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getResId(int version, int defaultValue) {
        // SparseIntArray.get returns defaultValue when version has no entry.
        return styleMap.get(version, defaultValue);
    }

    @Override
    public AnimatorSet getToggleAnimator() {
        return toggleAnimator;
    }

    @Override
    public AnimatorSet getStartLoadingAnimator() {
        return startLoadingAnimator;
    }

    @Override
    public AnimatorSet getStopLoadingAnimator() {
        return stopLoadingAnimator;
    }

    @Override
    public void onMeasureInit(boolean isChecked, boolean isEnabled, SwitchPropertyBean propertyBean) {
        // Sets the resting state without animation. When enabled, checked puts the thumb at
        // translation 0 and unchecked at mDefaultTranslation; when disabled the mapping is
        // reversed. For example, with mDefaultTranslation 16, enabled and unchecked gives 16.
        if (isEnabled) {
            propertyBean.mCircleTranslation = isChecked ? 0 : propertyBean.mDefaultTranslation;
        } else {
            propertyBean.mCircleTranslation = isChecked ? propertyBean.mDefaultTranslation : 0;
        }
        // The inner circle is hidden when checked (alpha 0) and fully shown when unchecked.
        propertyBean.mInnerCircleAlpha = isChecked ? 0.f : 1.f;
        propertyBean.mBarColor = isChecked ? propertyBean.mBarCheckedColor : propertyBean.mBarUnCheckedColor;
    }

    @Override
    public <T extends View> void animateWhenStateChanged(T switchView, boolean isChecked, boolean isEnabled, SwitchPropertyBean propertyBean) {
        // Uses the same translation rule as onMeasureInit, but reaches the target by animation
        // from the current value.
        int finalTranslation = 0;
        if (isEnabled) {
            finalTranslation = isChecked ? 0 : propertyBean.mDefaultTranslation;
        } else {
            finalTranslation = isChecked ? propertyBean.mDefaultTranslation : 0;
        }

        // On each frame, ObjectAnimator calls the view's int setter for circleTranslation.
        // Starting from the bean's current value lets a toggle made mid-animation continue from
        // wherever the thumb is.
        ObjectAnimator translationAnim = ObjectAnimator.ofInt(switchView, "circleTranslation",
                propertyBean.mCircleTranslation, finalTranslation);
        // 383 ms equals the 133 ms scale-up plus the 250 ms scale-down, so the movement and the
        // stretch pulse end together.
        translationAnim.setDuration(383);

        float finalInnerAlpha = isChecked ? 0.f : 1.f;

        ObjectAnimator innerAlphaValue = ObjectAnimator.ofFloat(switchView, "innerCircleAlpha",
                propertyBean.mInnerCircleAlpha, finalInnerAlpha);
        // The inner circle's fade takes only 100 ms of the 383 ms toggle.
        innerAlphaValue.setDuration(100);

        // The bar colour switches at once; only the thumb position, stretch and inner alpha are
        // animated.
        propertyBean.mBarColor = isChecked ? propertyBean.mBarCheckedColor : propertyBean.mBarUnCheckedColor;

        // Cancelling the previous set stops it from driving the same view properties while the new
        // set runs.
        if (toggleAnimator != null && toggleAnimator.isRunning()) {
            toggleAnimator.cancel();
        }
        toggleAnimator = new AnimatorSet();
        // AnimatorSet.setInterpolator applies the curve to every child animation.
        toggleAnimator.setInterpolator(interpolator);
        // All four animations start together. circleScaleDownAnimator's 133 ms start delay makes
        // the stretch go from 1 to 1.3 and back to 1.
        toggleAnimator.play(circleScaleUpAnimator).with(circleScaleDownAnimator).with(translationAnim).with(innerAlphaValue);
        toggleAnimator.start();

    }

    @Override
    public void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean propertyBean) {
        // Jumps straight to the end state without animation: checked puts the thumb at
        // mDefaultTranslation and unchecked at 0.
        propertyBean.mCircleTranslation = isChecked ? propertyBean.mDefaultTranslation : 0;
        propertyBean.mInnerCircleAlpha = isChecked ? 0.f : 1.f;
        propertyBean.mBarColor = isChecked ? propertyBean.mBarCheckedColor : propertyBean.mBarUnCheckedColor;
    }

    @Override
    public void onStartLoading(SwitchPropertyBean propertyBean) {
        // Requires initAnimator. The set keeps running until onStopLoading cancels it, because its
        // rotation repeats forever.
        startLoadingAnimator.start();
    }

    @Override
    public void onStopLoading(SwitchPropertyBean propertyBean) {
        // Cancelling first stops the endless rotation and the fade-in before the 100 ms fade-out
        // takes over the loading alpha.
        startLoadingAnimator.cancel();
        stopLoadingAnimator.start();
        // Restores the thumb scale that the start-loading set drives toward 0, so the thumb is
        // drawn at full size again.
        propertyBean.mCircleScale = 1.0f;
    }

    public final <T extends View> void buildStopLoadingAnimator(T switchView) {

        // Cubic Bézier easing with control points (0.3, 0) and (0.1, 1).
        interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f);

        stopLoadingAnimator = new AnimatorSet();

        // Fades the loading drawable from fully opaque to invisible over 100 ms through the view's
        // loadingAlpha setter.
        ObjectAnimator loadingAlphaAnimator = ObjectAnimator.ofFloat(switchView, "loadingAlpha", 1, 0);
        loadingAlphaAnimator.setInterpolator(interpolator);
        loadingAlphaAnimator.setDuration(100);

        stopLoadingAnimator.play(loadingAlphaAnimator);

    }

    public final <T extends View> void buildToggleAnimator(T switchView) {
        interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f);

        // circleScaleX stretches the thumb width in computeOuterCircleRect; 1.3 makes it 30% wider
        // at the peak, reached after 133 ms.
        circleScaleUpAnimator = ObjectAnimator.ofFloat(switchView,
                "circleScaleX", 1f, 1.3f);
        circleScaleUpAnimator.setDuration(133);

        circleScaleDownAnimator = ObjectAnimator.ofFloat(switchView,
                "circleScaleX", 1.3f, 1f);
        // The delay equals the scale-up duration, so the shrink back starts exactly when the
        // stretch peaks.
        circleScaleDownAnimator.setStartDelay(133);
        circleScaleDownAnimator.setDuration(250);

    }

    @Override
    public void draw(Canvas canvas, boolean isChecked, boolean isEnabled, boolean isLoading, SwitchPropertyBean bean) {
        // The second argument is the loading flag, which chooses the anchored edge inside
        // computeOuterCircleRect. The outer rect must be computed before the inner one, because
        // the inner rect is inset from it.
        computeOuterCircleRect(isChecked, isLoading, bean);
        computeInnerCircleRect(bean);

        // Paint order sets the stacking: the bar at the bottom, then the loading drawable, then
        // the outer and inner thumb on top.
        drawBar(canvas, isChecked, isEnabled, bean);
        drawLoading(canvas, bean);
        drawOuterCircle(canvas, isChecked, isEnabled, bean);
        drawInnerCircle(canvas, isChecked, isEnabled, bean);
    }

    public final void drawInnerCircle(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean bean) {
        canvas.save();
        // mCircleScale scales the thumb about its centre; the start-loading set takes it from 1 to
        // 0. save and restore keep this scale local to the thumb layer.
        canvas.scale(bean.mCircleScale, bean.mCircleScale,
                outerCircleRect.centerX(), outerCircleRect.centerY());
        // A corner radius of half the inner width makes the round rect a circle when the rect is
        // square.
        float offset = bean.mInnerCircleWidth / 2.0f;
        innerCirclePaint.setColor(bean.mInnerCircleColor);

        if (!isEnabled) {
            innerCirclePaint.setColor(isChecked ? bean.mInnerCircleCheckedDisabledColor
                    : bean.mInnerCircleUncheckedDisbaledColor);
        }

        // setAlpha after setColor overrides the colour's own alpha. For example, mInnerCircleAlpha
        // 0.5 gives (int) 127.5, which is 127.
        innerCirclePaint.setAlpha((int) (bean.mInnerCircleAlpha * 255));
        canvas.drawRoundRect(innerCircleRect, offset, offset, innerCirclePaint);
        canvas.restore();
    }

    public final void drawOuterCircle(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean bean) {
        canvas.save();
        canvas.scale(bean.mCircleScale, bean.mCircleScale,
                outerCircleRect.centerX(), outerCircleRect.centerY());
        // Disabled colours replace the normal one; every enabled draw uses mOuterCircleColor.
        outerCirclePaint.setColor(bean.mOuterCircleColor);
        if (!isEnabled) {
            outerCirclePaint.setColor(isChecked ? bean.mOuterCircleCheckedDisabledColor
                    : bean.mOuterCircleUncheckedDisabledColor);
        }
        float offset = bean.mOuterCircleWidth / 2.0f;
        canvas.drawRoundRect(outerCircleRect, offset, offset, outerCirclePaint);
        canvas.restore();
    }

    public final void drawBar(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean bean) {
        canvas.save();
        // The state hooks set mBarColor. The disabled state ignores it and picks a checked or
        // unchecked disabled colour instead.
        barPaint.setColor(bean.mBarColor);

        if (!isEnabled) {
            barPaint.setColor(isChecked ? bean.mBarCheckedDisabledColor
                    : bean.mBarUncheckedDisabledColor);
        }

        // Using half the bar height as the corner radius gives fully rounded ends.
        float offset = bean.mBarHeight / 2.0f;
        // The float-coordinate drawRoundRect overload exists from API 21 on. Older versions need a
        // RectF, which is allocated on every draw.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(bean.mPadding, bean.mPadding, bean.mBarWidth + bean.mPadding,
                    bean.mBarHeight + bean.mPadding, offset, offset, barPaint);
        } else {
            RectF bounds = new RectF(bean.mPadding, bean.mPadding, bean.mBarWidth + bean.mPadding,
                    bean.mBarHeight + bean.mPadding);
            canvas.drawRoundRect(bounds, offset, offset, barPaint);
        }
        canvas.restore();
    }

    public final void computeOuterCircleRect(boolean isChecked, boolean isEnabled, SwitchPropertyBean bean) {
        float left;
        float right;
        // When checked with the flag set, or unchecked without it, the left edge is anchored and
        // the width grows rightward. The other two cases anchor the right edge and grow leftward.
        // The width is mOuterCircleWidth times mCircleScaleX.
        if (isChecked) {
            if (isEnabled) {
                // Example: mPadding 4, mCirclePadding 2, translation 0, width 20 and scaleX 1.3
                // give left 6 and right 32.
                left = bean.mCirclePadding + bean.mCircleTranslation
                        + bean.mPadding;
                right = left + bean.mOuterCircleWidth * bean.mCircleScaleX;
            } else {
                // The right edge sits mCirclePadding inside the bar's right end, pulled left by
                // how far the translation falls short of mDefaultTranslation. Example: bar width
                // 40, padding 4, circle padding 2, default 16 and translation 16 give right 42;
                // with width 20 and scale 1, left is 22.
                right = bean.mBarWidth - bean.mCirclePadding -
                        (bean.mDefaultTranslation - bean.mCircleTranslation) +
                        bean.mPadding;
                left = right - bean.mOuterCircleWidth * bean.mCircleScaleX;
            }
        } else {
            if (isEnabled) {
                right = bean.mBarWidth - bean.mCirclePadding -
                        (bean.mDefaultTranslation - bean.mCircleTranslation) +
                        bean.mPadding;
                left = right - bean.mOuterCircleWidth * bean.mCircleScaleX;
            } else {
                left = bean.mCirclePadding + bean.mCircleTranslation
                        + bean.mPadding;
                right = left + bean.mOuterCircleWidth * bean.mCircleScaleX;
            }
        }
        // The thumb is centred vertically on the bar and is never stretched vertically. Example:
        // bar height 24, width 20 and padding 4 give top 6 and bottom 26.
        float top = (bean.mBarHeight - bean.mOuterCircleWidth)
                / 2.0f + bean.mPadding;
        float bottom = top + bean.mOuterCircleWidth;
        outerCircleRect.set(left, top, right, bottom);
    }

    public final void computeInnerCircleRect(SwitchPropertyBean bean) {
        // Insets the outer rect by the stroke width on every side. Example: an outer rect from 6
        // to 26 with stroke 2 gives an inner rect from 8 to 24.
        float innerCircelLeft = outerCircleRect.left + bean.mOuterCircleStrokeWidth;
        float innerCircelRight = outerCircleRect.right - bean.mOuterCircleStrokeWidth;
        float innerCircelTop = outerCircleRect.top + bean.mOuterCircleStrokeWidth;
        float innerCircelBottom = outerCircleRect.bottom - bean.mOuterCircleStrokeWidth;
        innerCircleRect.set(innerCircelLeft, innerCircelTop, innerCircelRight, innerCircelBottom);
    }

    public final void drawLoading(Canvas canvas, SwitchPropertyBean bean) {
        canvas.save();
        // Scale and rotation both pivot on the thumb centre, so the spinner stays centred on the
        // thumb as it grows and spins.
        canvas.scale(bean.mLoadingScale, bean.mLoadingScale,
                outerCircleRect.centerX(), outerCircleRect.centerY());
        canvas.rotate(bean.mLoadingRotation, outerCircleRect.centerX(),
                outerCircleRect.centerY());
        // Nothing is drawn without a loading drawable, but the canvas is still restored.
        if (bean.mLoadingDrawable != null) {
            // The bounds follow the outer thumb rect, truncated to whole pixels.
            bean.mLoadingDrawable
                    .setBounds((int) outerCircleRect.left,
                            (int) (outerCircleRect.top),
                            (int) (outerCircleRect.right),
                            (int) (outerCircleRect.bottom));
            // loadingAlpha in the range 0 to 1 maps to 0 to 255.
            bean.mLoadingDrawable.setAlpha((int) (bean.mLoadingAlpha * 255));
            bean.mLoadingDrawable.draw(canvas);
        }
        canvas.restore();
    }

    public final <T extends View> void buildStartLoadingAnimator(T switchView) {
        interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f);

        startLoadingAnimator = new AnimatorSet();

        // The thumb shrinks to nothing over 433 ms, while the spinner grows from half size and
        // fades in over 550 ms.
        ObjectAnimator circleScaleAnimator = ObjectAnimator.ofFloat(switchView, "circleScale", 1, 0);
        circleScaleAnimator.setInterpolator(interpolator);
        circleScaleAnimator.setDuration(433);

        ObjectAnimator loadingScaleAnimator = ObjectAnimator.ofFloat(switchView, "loadingScale", 0.5f, 1.0f);
        loadingScaleAnimator.setInterpolator(interpolator);
        loadingScaleAnimator.setDuration(550);

        ObjectAnimator loadingAlphaAnimator = ObjectAnimator.ofFloat(switchView, "loadingAlpha", 0, 1);
        loadingAlphaAnimator.setInterpolator(interpolator);
        loadingAlphaAnimator.setDuration(550);

        ObjectAnimator loadingAnimator = ObjectAnimator.ofFloat(switchView, "loadingRotation", 0, 360);
        // Repeats forever, so the set never ends on its own; onStopLoading cancels it.
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setDuration(800);
        // Linear interpolation keeps the spin at a constant speed of 360 degrees per 800 ms.
        loadingAnimator.setInterpolator(new LinearInterpolator());

        startLoadingAnimator.play(circleScaleAnimator).with(loadingAlphaAnimator)
                .with(loadingScaleAnimator).with(loadingAnimator);

    }
}
