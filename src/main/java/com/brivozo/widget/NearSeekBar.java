/*
 * Implements a seek bar with two modes chosen by ConfigUtil.getVendorType(). For "BP" it applies
 * tint lists and hands measuring, drawing, touch and the progress accessors to the platform
 * SeekBar. Otherwise it keeps its own progress, max and secondaryProgress fields and does all of
 * that itself. In that mode a touch sets progress from x and a ValueAnimator grows the thumb and
 * halo radii. Moves then shift progress relatively or absolutely depending on moveType, and
 * release shrinks the radii again. An ExploreByTouchHelper exposes the whole bar as one virtual
 * view carrying the progress.
 */
package com.brivozo.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import app.widget.internal.NearSeekBarProgressListener;
import app.widget.internal.NearSeekBarRadiusListener;
import app.widget.internal.SeekBarThemeMapper;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.animation.Theme1BezierInterpolator;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.widget.seekbar.Theme1SeekBar;
import com.brivozo.R;
import com.brivozo.android.appcompat.widget.NearAppCompatSeekBar;

import java.util.List;

public class NearSeekBar extends NearAppCompatSeekBar {

    private class PendingRunnable implements Runnable {

        @Override
        public void run() {
        }
    }

    /**
     * Exposes the bar to accessibility services as one virtual view with id 0 covering the whole
     * view.
     */
    private final class AccessibilityHelper extends ExploreByTouchHelper {

        public Rect bounds = new Rect();

        public AccessibilityHelper(View host) {
            super(host);
        }

        /**
         * Ignores id and returns the whole view's bounds; the same Rect is refilled on every call,
         * so a caller must not keep it across calls.
         */
        public final Rect getBoundsForVirtualView(int id) {
            Rect rect = bounds;
            rect.left = 0;
            rect.top = 0;
            rect.right = getWidth();
            rect.bottom = getHeight();
            return rect;
        }

        /**
         * Points inside the view map to virtual view 0; points outside return HOST_ID.
         */
        @Override
        public int getVirtualViewAt(float x, float y) {
            // Consider the entire slider to be one virtual view.
            return x >= 0f && x <= ((float) getWidth())
                    && y >= 0f && y <= ((float) getHeight())
                    ? 0 : HOST_ID;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            // Consider the entire slider to be one virtual view.
            final int MAX_VIRTUAL_VIEWS = 1;
            for(int i = 0; i < MAX_VIRTUAL_VIEWS; ++i) {
                virtualViewIds.add(i);
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // A disabled bar gets no actions beyond what the superclass adds.
            if (!NearSeekBar.this.isEnabled()) {
                return;
            }

            final int progress = NearSeekBar.this.getProgress();
            // Action 8192 is added only when progress is above zero and action 4096 only when it
            // is below getMax(); at progress 0 of 100 only 4096 appears.
            if (progress > 0) {
                info.addAction(8192);
            }
            if (progress < NearSeekBar.this.getMax()) {
                info.addAction(4096);
            }

        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            // The progress number itself becomes the content description, read straight from the
            // field.
            node.setContentDescription("" + getProgressValue(NearSeekBar.this));
            node.setClassName(Theme1SeekBar.class.getName());
            node.setBoundsInParent(getBoundsForVirtualView(virtualViewId));
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            // Sends a selection event for any action and returns false, so the action is reported
            // as not handled.
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED);
            return false;
        }

        @Override
        public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            // getClass() here is the helper's own class, so its simple name is the added text;
            // item count and current index carry max and progress.
            String simpleName = getClass().getSimpleName();
            event.getText().add(simpleName);
            event.setItemCount(getMaxValue(NearSeekBar.this));
            event.setCurrentItemIndex(getProgressValue(NearSeekBar.this));
        }
    }

    /**
     * These static accessors read and write the fields directly, so they skip the "BP" branches of
     * the overridden getters.
     */
    public static int getProgressValue(NearSeekBar seekBar) {
        return seekBar.progress;
    }

    public static int getMaxValue(NearSeekBar seekBar) {
        return seekBar.max;
    }

    /**
     * Stores the radius and returns it without invalidating; onDraw uses it on the next frame.
     */
    public static float setCurrentProgressRadius(NearSeekBar seekBar, float radius) {
        seekBar.currentProgressRadius = radius;
        return radius;
    }

    public static float setCurrentThumbRadius(NearSeekBar seekBar, float radius) {
        seekBar.currentThumbRadius = radius;
        return radius;
    }

    /**
     * Always the left padding, also in right-to-left layouts; callers mirror positions themselves.
     */
    private int getStart() {
        return getPaddingLeft();
    }

    private int getEnd() {
        return getPaddingRight();
    }

    public static final int DEFAULT_BACKGROUND_COLOR = Color.argb(0x0C, 0x00, 0x00, 0x00);   // 0x0C000000
    public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181");
    /**
     * White at alpha 0x4C, used for secondary progress when no color is configured.
     */
    public static final int DEFAULT_SECONDARY_COLOR = Color.argb(0x4C, 0xFF, 0xFF, 0XFF);

    public ColorStateList backgroundColor;
    public ColorStateList progressColor;
    public ColorStateList secondaryProgressColor;

    public ColorStateList thumbColor;

    /**
     * Resting thumb circle radius; thumbScaleRadius is the size it grows to while pressed.
     */
    public int thumbRadius;
    public int thumbScaleRadius;

    /**
     * Pressed halo radius; also the horizontal inset reserved at each end of the track and half of
     * the minimum measured content height.
     */
    public float progressScaleRadius;

    /**
     * Resting halo radius and half the thickness of the filled bar.
     */
    public float progressRadius;
    /**
     * Half the track thickness and the radius of its rounded ends.
     */
    public float backgroundRadius;

    public Paint paint;

    public RectF backgroundRect;
    public RectF progressRect;
    public RectF secondaryRect;
    public RectF arcRect;

    /**
     * Own progress state, used whenever vendor type is not "BP"; kept within 0..max by
     * clampProgress and the setters.
     */
    public int progress;

    public int max;

    public int secondaryProgress;

    public SeekBar.OnSeekBarChangeListener seekBarListener;

    /**
     * isTracking and isDragging are set and cleared together by startTracking and stopTracking;
     * onSizeChanged clears only isDragging, which sends later moves through the touch-slop path.
     */
    public boolean isDragging;

    public boolean isTracking;

    /**
     * downX is where the gesture began, for the slop test; lastTouchX is the anchor for relative
     * drags and moves only when progress actually changes, so small moves add up until they round
     * to a step.
     */
    public float downX;
    public float lastTouchX;

    /**
     * Radii drawn this frame; while an animation runs they lie between the resting and pressed
     * values.
     */
    public float currentProgressRadius;
    public float currentThumbRadius;

    public int touchSlop;
    public AccessibilityManager accessibilityManager;
    public AccessibilityHelper accessibilityHelper;

    public PendingRunnable pendingRunnable;

    public ValueAnimator animator;

    /**
     * 0 drags relative to the last anchor, 1 jumps to the finger, and any other value ignores
     * moves.
     */
    public int moveType;

    public final int resolveColor(@Nullable ColorStateList colorStateList, int defaultColor) {
        return colorStateList != null ? colorStateList.getColorForState(getDrawableState(), defaultColor) : defaultColor;
    }

    public NearSeekBar(Context context) {
        this(context, null);
    }

    public NearSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, SeekBarThemeMapper.getThemeResId(0));
    }

    public NearSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These run after super(...), so any values overridden setters stored during superclass
        // construction are replaced here; max starts at 100.
        touchSlop = 0;
        progress = 0;
        secondaryProgress = 0;
        max = 100;
        isTracking = false;
        isDragging = false;
        backgroundRect = new RectF();
        progressRect = new RectF();
        secondaryRect = new RectF();
        arcRect = new RectF();

        NearDarkModeUtil.setForceDarkAllow(this, false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearSeekBar, defStyleAttr, 0);

        thumbColor = a.getColorStateList(R.styleable.NearSeekBar_nearSeekBarThumbColor);
        thumbRadius = a.getDimensionPixelSize(R.styleable.NearSeekBar_nearSeekBarThumbRadius, (int) dpToPx(4f));
        thumbScaleRadius = a.getDimensionPixelSize(R.styleable.NearSeekBar_nearSeekBarThumbScaleRadius, (int) dpToPx(12f));
        progressScaleRadius = a.getDimensionPixelSize(R.styleable.NearSeekBar_nearSeekBarProgressScaleRadius, (int) dpToPx(12f));
        progressColor = a.getColorStateList(R.styleable.NearSeekBar_nearSeekBarProgressColor);
        progressRadius = a.getDimensionPixelSize(R.styleable.NearSeekBar_nearSeekBarProgressRadius, (int) dpToPx(6f));
        backgroundColor = a.getColorStateList(R.styleable.NearSeekBar_nearSeekBarBackgroundColor);
        // Defaults are truncated to whole pixels; at density 3, 2.665dp becomes 7.995 and then 7.
        backgroundRadius = a.getDimensionPixelSize(R.styleable.NearSeekBar_nearSeekBarBackgroundRadius, (int) dpToPx(2.665f));
        secondaryProgressColor = a.getColorStateList(R.styleable.NearSeekBar_nearSeekBarSecondaryProgressColor);

        a.recycle();

        // With vendor type "BP" on API 21 or later the platform SeekBar draws, tinted with the
        // same color lists, and neither paint nor the accessibility helper is created.
        if (ConfigUtil.getVendorType().equals("BP") && Build.VERSION.SDK_INT >= 21) {
            setProgressTintList(progressColor);
            setProgressBackgroundTintList(backgroundColor);
            setThumbTintList(thumbColor);
            setSecondaryProgressTintMode(PorterDuff.Mode.SRC_OVER);
            setSecondaryProgressTintList(secondaryProgressColor);
            // Goes through the override, which for "BP" forwards 100 to the platform.
            setMax(max);
        } else {
            // Radii are clamped after initView; both run whenever the branch above is not taken.
            initView();
            clampRadii();
        }
    }

    /**
     * Keeps thumbRadius <= thumbScaleRadius and thumbRadius <= progressRadius <=
     * progressScaleRadius by raising the larger-side values, e.g. thumb 12 with progress 6 lifts
     * progress to 12 and its pressed radius to at least 12; then both drawn radii start at rest.
     */
    public final void clampRadii() {
        if (thumbScaleRadius < thumbRadius) {
            thumbScaleRadius = thumbRadius;
        }
        if (progressRadius < thumbRadius) {
            progressRadius = thumbRadius;
        }
        if (progressScaleRadius < progressRadius) {
            progressScaleRadius = progressRadius;
        }
        currentProgressRadius = progressRadius;
        currentThumbRadius = thumbRadius;
    }

    /**
     * Creates the paint that onDraw uses; onDraw and onTouchEvent defer to the superclass for
     * "BP", where this may not have run.
     */
    public final void initView() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.accessibilityHelper = new AccessibilityHelper(this);
        ViewCompat.setAccessibilityDelegate(this, this.accessibilityHelper);
        if (Build.VERSION.SDK_INT >= 16) {
            ViewCompat.setImportantForAccessibility(this, 1);
        }
        this.accessibilityHelper.invalidateRoot();

        this.accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
    }

    /**
     * Maps touch x onto 0..max across the track inset by progressScaleRadius at both ends. Width
     * 300, no padding and inset 12 give a 276 px track; x = 81 gives round(100 * 69 / 276) = 25,
     * or 75 right-to-left. Tracking starts on every down, so onStartTrackingTouch comes before
     * onProgressChanged.
     */
    public final void onTouchDown(MotionEvent event) {
        isTracking = false;
        isDragging = false;
        downX = event.getX();
        lastTouchX = event.getX();
        int fromProgress = progress;
        float contentWidth = getWidth() - getEnd() - 2 * progressScaleRadius - getStart();
        if (isRtl()) {
            progress = max - Math.round(max * (event.getX() - getStart() - progressScaleRadius) / contentWidth);
        } else {
            progress = Math.round(max * (event.getX() - getStart() - progressScaleRadius) / contentWidth);
        }
        // Touches inside the end insets give values below 0 or above max, so they are clamped.
        progress = clampProgress(progress);
        onTouchPress(event);
        animateStartTracking();
        if (fromProgress != progress) {
            if (seekBarListener != null) {
                seekBarListener.onProgressChanged(this, progress, true);
            }
        }
    }

    public boolean isRtl() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /**
     * Marks the view pressed, starts tracking and asks the parent not to intercept, so an
     * enclosing scrolling container does not take over the drag.
     */
    public final void onTouchPress(MotionEvent event) {
        setPressed(true);
        startTracking();
        requestParentNoIntercept();
    }

    public final void requestParentNoIntercept() {
        if (getParent() instanceof ViewGroup) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Sets both flags before notifying onStartTrackingTouch.
     */
    public void startTracking() {
        isTracking = true;
        isDragging = true;
        if (seekBarListener != null) {
            seekBarListener.onStartTrackingTouch(this);
        }
    }

    public void stopTracking() {
        isTracking = false;
        isDragging = false;
        if (seekBarListener != null) {
            seekBarListener.onStopTrackingTouch(this);
        }
    }

    /**
     * Cancels any running animation and animates from the current radii back to rest in 120 ms, so
     * a release during the grow animation shrinks from wherever it stopped.
     */
    public final void animateStopTracking() {
        if (animator == null) {
            animator = new ValueAnimator();
        }
        animator.cancel();

        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("radius", currentThumbRadius, (float) thumbRadius);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("progress", currentProgressRadius, (float) progressRadius);

        animator.setValues(holder1, holder2);
        animator.setDuration(120L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator.setInterpolator(new Theme1BezierInterpolator( 0.0,0.0,0.2,1.0, false));
        }
        // Clears earlier listeners so only the radius listener receives updates.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new NearSeekBarRadiusListener(this));
        animator.start();
    }

    /**
     * Grows thumb and halo toward the pressed radii over 150 ms, starting from the current values.
     */
    public final void animateStartTracking() {
        if (animator == null) {
            animator = new ValueAnimator();
        }
        animator.cancel();
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("radius", currentThumbRadius, (float) thumbScaleRadius);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("progress", currentProgressRadius, (float) progressScaleRadius);

        animator.setValues(holder1, holder2);
        animator.setDuration(150L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator.setInterpolator(new Theme1BezierInterpolator( 0.0,0.0,0.2,1.0, false));
            // The update listener is swapped only on Lollipop and later; below that, listeners
            // left from an earlier animation stay attached.
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(new NearSeekBarProgressListener(this));
        }
        animator.start();

    }

    /**
     * Relative drag: the distance since lastTouchX becomes steps of max over the track width. With
     * a 276 px track and max 100, 5.52 px gives round(2.0) = 2, while 1 px gives round(0.36) = 0,
     * so lastTouchX stays and movement keeps adding up until 1.38 px rounds to 1.
     */
    public final void onTouchMove(MotionEvent event) {
        float x = event.getX();
        float deltaX = x - lastTouchX;
        if (isRtl()) {
            // In right-to-left layouts, moving right lowers progress.
            deltaX = -deltaX;
        }
        float width = getWidth() - getEnd() - 2 * progressScaleRadius - getStart();
        int progress = this.progress;
        this.progress = clampProgress(this.progress + Math.round(deltaX / width * max));

        invalidate();
        if (progress != this.progress) {
            lastTouchX = x;
            if (seekBarListener != null) {
                seekBarListener.onProgressChanged(this, this.progress, true);
            }
        }
    }

    /**
     * Absolute positioning: the finger's x sets the fraction directly. Left of the left padding
     * gives 0 and right of the right padding gives 1 (swapped right-to-left); in between it is
     * measured from the inset track start, e.g. 276 px track, inset 12, no padding, x = 150 gives
     * 138 / 276 = 0.5 either way.
     */
    public final void updateProgressFromTouch(MotionEvent event) {
        float touchPointX = Math.round(event.getX());
        float touchPointY = Math.round(event.getY());
        float result = 0;
        boolean isProgressChanged = false;

        int left = getWidth();
        int effectiveWidth = Math.round(left - getEnd() - 2 * progressScaleRadius - getStart());

        if (isRtl()) {
            if (touchPointX > left - getPaddingRight()) {
                result = 0;
            } else if (touchPointX < getPaddingLeft()) {
                result = (float) 1;
            } else {
                // Points inside the end insets give fractions just outside 0..1, which
                // clampProgress below absorbs.
                result = (effectiveWidth - touchPointX + getPaddingLeft() + progressScaleRadius) / effectiveWidth;
            }
        } else {
            if (touchPointX < getPaddingLeft()) {
                result = 0;
            } else if (touchPointX > left - getPaddingRight()) {
                result = (float) 1;
            } else {
                result = (touchPointX - getPaddingLeft() - progressScaleRadius) / effectiveWidth;
            }
        }

        float scale = result = result + 0;

        // Uses getMax(), which returns the field here because this path only runs without vendor
        // type "BP".
        final int emptyDistance = Math.round(scale * getMax());
        if (progress != clampProgress(emptyDistance)) {
            progress = clampProgress(emptyDistance);
            isProgressChanged = true;
        }

        invalidate();

        if (isProgressChanged) {
            // Keeps the anchor at the last point that changed progress, the same anchor
            // onTouchMove measures from.
            lastTouchX = (int) touchPointX;
            if (seekBarListener != null) {
                seekBarListener.onProgressChanged(this, progress, true);
            }
        }
    }

    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Limits value to 0..max; with max 0 every value becomes 0.
     */
    public final int clampProgress(int value) {
        return Math.max(0, Math.min(value, this.max));
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        // Keeps its own reference because the custom path calls the listener directly; passing it
        // to super covers the "BP" path.
        this.seekBarListener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    /**
     * Each of these getters returns the platform state for vendor type "BP" and the own fields
     * otherwise.
     */
    @Override
    public int getMax() {
        if (ConfigUtil.getVendorType().equals("BP")) {
            return super.getMax();
        }
        return max;
    }

    @Override
    public int getProgress() {
        if (ConfigUtil.getVendorType().equals("BP")) {
            return super.getProgress();
        }
        return progress;
    }

    @Override
    public int getSecondaryProgress() {
        if (ConfigUtil.getVendorType().equals("BP")) {
            return super.getSecondaryProgress();
        }
        return secondaryProgress;
    }

    @Override
    public void setMax(int max) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.setMax(max);
        } else {
            // Negative max becomes 0, and progress above the new max is pulled down to it;
            // invalidate runs even when max is unchanged.
            if (max < 0) {
                max = 0;
            }
            if (max != this.max) {
                this.max = max;
                if (progress > max) {
                    this.progress = max;
                }
            }
            invalidate();
        }
    }

    @Override
    public void setProgress(int progress) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.setProgress(progress);
        } else {
            // Negative values are ignored outright, while values above max are clamped, e.g. 150
            // with max 100 stores 100; the listener hears fromUser = false only when the stored
            // value changes.
            if (progress >= 0) {
                int fromProgress = this.progress;
                this.progress = Math.max(0, Math.min(progress, max));
                if (fromProgress != this.progress) {
                    if (seekBarListener != null) {
                        seekBarListener.onProgressChanged(this, this.progress, false);
                    }
                }
                invalidate();
            }
        }
    }

    @Override
    public void setSecondaryProgress(int secondaryProgress) {
        // Negative values are ignored; others are clamped to max and redrawn without notifying the
        // listener.
        if (secondaryProgress >= 0) {
            if (ConfigUtil.getVendorType().equals("BP")) {
                super.setSecondaryProgress(secondaryProgress);
            } else {
                this.secondaryProgress = Math.max(0, Math.min(secondaryProgress, max));
                invalidate();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the posted callback, if any, so it does not run after the view is detached.
        if (this.pendingRunnable != null) {
            removeCallbacks(this.pendingRunnable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);

            // Height is at least the pressed halo diameter plus vertical padding, e.g. 72 px for a
            // 36 px radius without padding. An EXACTLY spec is used only if it is at least that
            // tall, and a smaller AT_MOST limit is exceeded. Width takes the spec size in any
            // mode.
            int finalSize = Math.round(progressScaleRadius * 2) + getPaddingTop() + getPaddingBottom();
            int result = finalSize;
            if (MeasureSpec.EXACTLY == mode && heightSize >= finalSize) {
                result = heightSize;
            }

            setMeasuredDimension(widthSize, result);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A resize mid-gesture drops the dragging flag, so further moves must pass touch slop
        // again before progress follows the finger.
        isDragging = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.onDraw(canvas);
        } else {
            // Drawing order matters: track, then secondary fill with its caps, then progress fill
            // with its start cap, then halo, and the thumb last on top.
            paint.setColor(resolveColor(backgroundColor, DEFAULT_BACKGROUND_COLOR));
            // The track extends backgroundRadius past each end of the progress range, so its
            // rounded ends are centered on the range ends.
            float backgroundStart = (float) (getStart() + progressScaleRadius) - backgroundRadius;
            float backgroundEnd = (float) (getWidth() - getEnd() - progressScaleRadius) + backgroundRadius;
            // Same inset width the touch handlers use, so touch positions and the drawn thumb
            // agree.
            float contentWidth = getWidth() - getEnd() - 2 * progressScaleRadius - getStart();

            backgroundRect.set(backgroundStart, (getHeight() >> 1) - backgroundRadius, backgroundEnd, (getHeight() >> 1) + backgroundRadius);
            canvas.drawRoundRect(backgroundRect, backgroundRadius, backgroundRadius, paint);

            float progressEnd;
            float secondaryEnd;
            float progressStart;
            if (isRtl()) {
                progressStart = (float) (getStart() + progressScaleRadius) + contentWidth;
                // Progress grows leftward from the right end in right-to-left layouts.
                progressEnd = progressStart - progress * contentWidth / max;
                secondaryEnd = progressStart - secondaryProgress * contentWidth / max;
            } else {
                progressStart = (float) (getStart() + progressScaleRadius);
                // E.g. start 12, width 276 and progress 25 of 100 put the end at 81.
                progressEnd = progressStart + progress * contentWidth / max;
                secondaryEnd = progressStart + secondaryProgress * contentWidth / max;
            }

            // Only progressEnd is clamped to the range, which keeps the thumb on the track.
            progressEnd = Math.max((float) (getStart() + progressScaleRadius), Math.min((float) (getStart() + progressScaleRadius) + contentWidth, progressEnd));

            // The secondary fill has the track's thickness; its start-side cap is always drawn, in
            // this color even at secondaryProgress 0, and the far cap only when secondaryProgress
            // equals max.
            paint.setColor(resolveColor(secondaryProgressColor, DEFAULT_SECONDARY_COLOR));
            secondaryRect.set(progressStart, backgroundRect.top, secondaryEnd, backgroundRect.bottom);
            canvas.drawRect(secondaryRect, paint);

            // drawArc with useCenter draws half disks: 90 to 270 degrees is the left half and -90
            // to 90 the right half.
            if (isRtl()) {
                arcRect.set(backgroundEnd - backgroundRadius * 2, backgroundRect.top, backgroundEnd, backgroundRect.bottom);
                canvas.drawArc(arcRect, -90f, 180f, true, paint);
                if (secondaryProgress == max) {
                    arcRect.set(backgroundStart, backgroundRect.top, backgroundStart + backgroundRadius * 2, backgroundRect.bottom);
                    canvas.drawArc(arcRect, 90f, 180f, true, paint);
                }
            } else {
                arcRect.set(backgroundStart, backgroundRect.top, backgroundStart + backgroundRadius * 2, backgroundRect.bottom);
                canvas.drawArc(arcRect, 90f, 180f, true, paint);
                if (secondaryProgress == max) {
                    arcRect.set(backgroundEnd - backgroundRadius * 2, backgroundRect.top, backgroundEnd, backgroundRect.bottom);
                    canvas.drawArc(arcRect, -90f, 180f, true, paint);
                }
            }

            paint.setColor(resolveColor(progressColor, DEFAULT_PROGRESS_COLOR));
            // The progress bar is 2 * progressRadius thick, centered on getHeight() >> 1.
            progressRect.set(progressStart, (getHeight() >> 1) - progressRadius, progressEnd, (getHeight() >> 1) + progressRadius);
            canvas.drawRect(progressRect, paint);

            if (isRtl()) {
                // Both branches center the start cap on progressStart, since backgroundEnd -
                // backgroundRadius equals the right end of the range.
                arcRect.set(backgroundEnd - backgroundRadius - progressRadius, progressRect.top, backgroundEnd - backgroundRadius + progressRadius, progressRect.bottom);
                canvas.drawArc(arcRect, -90f, 180f, true, paint);
            } else {
                arcRect.set(progressStart - progressRadius, progressRect.top, progressStart + progressRadius, progressRect.bottom);
                canvas.drawArc(arcRect, 90f, 180f, true, paint);
            }
            // Halo in the progress color at the thumb position; the thumb circle then goes on top
            // in thumbColor or white.
            canvas.drawCircle(progressEnd, getHeight() >> 1, currentProgressRadius, paint);

            paint.setColor(resolveColor(thumbColor, Color.WHITE));
            canvas.drawCircle(progressEnd, getHeight() >> 1, currentThumbRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            return super.onTouchEvent(event);
        }
        // A disabled bar returns false, leaving the events unconsumed.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are applied only while both flags are set; otherwise movement beyond
                // touchSlop starts tracking and resets lastTouchX so the slop distance is not
                // counted.
                if (isTracking && isDragging) {
                    switch (moveType) {
                        case 0:
                            onTouchMove(event);
                            break;
                        case 1:
                            updateProgressFromTouch(event);
                            break;
                        default:
                            break;
                    }
                } else {
                    float x = event.getX();
                    if (Math.abs(x - downX) > touchSlop) {
                        onTouchPress(event);
                        lastTouchX = event.getX();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Tracking stops only if it had begun, but the radii always animate back to rest.
                if (isTracking) {
                    stopTracking();
                    setPressed(false);
                }
                animateStopTracking();
                break;
        }
        // Every action reaching this point is consumed, including ones not handled above.
        return true;
    }

    /**
     * Read on each move event, so a change takes effect on the next move.
     */
    public void setMoveType(int type) {
        this.moveType = type;
    }

}
