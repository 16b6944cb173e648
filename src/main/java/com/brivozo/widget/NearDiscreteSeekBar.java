/*
 * A discrete seek bar whose thumb snaps to one of stepCount + 1 evenly spaced stops along a
 * rounded track. When ConfigUtil reports vendor type "BP", drawing, measuring, touch and progress
 * go to the platform seek bar base class, which is set up with tints, a max, a tick-mark drawable
 * and a listener bridge. Otherwise the class draws its own track and two concentric circles, and
 * touch input runs from onTouchEvent through onTouchDown or onTouchDrag into xToStep and stepToX.
 * Value animators, whose update listeners are separate classes given this view, move the thumb
 * position and the two drawn radii. A thumbX of -1 asks the next draw to recompute the position,
 * and thumbIndex is the value reported to the change listener and the accessibility helper.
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

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import app.widget.internal.DiscreteSeekBarAnimationListener;
import app.widget.internal.DiscreteSeekBarChangeListener;
import app.widget.internal.DiscreteSeekBarPositionListener;
import app.widget.internal.DiscreteSeekBarProgressListener;
import app.widget.internal.DiscreteSeekBarThemeMapper;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.animation.Theme1BezierInterpolator;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.color.support.widget.seekbar.Theme1SectionSeekBar;
import com.heytap.nearx.theme1.com.heytap.util.HeytapHapticFeedbackUtils;
import com.brivozo.R;
import com.brivozo.android.appcompat.widget.NearAppCompatSeekBar;

import java.util.List;

public class NearDiscreteSeekBar extends NearAppCompatSeekBar {

   /**
    * Fallback colour for the outer circle, used when progressColor is null or has no entry for the
    * current drawable state.
    */
   public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181"); 

   /**
    * Fallback track colour: black with alpha 12 of 255, used when backgroundColor resolves to
    * nothing.
    */
   public static final int SHADOW_COLOR = Color.argb(12, 0, 0, 0); 

   public ColorStateList backgroundColor;

   /**
    * Half the track's height in pixels, also used as its corner radius.
    */
   public int backgroundRadius;

   public OnDiscreteSeekBarChangeListener listener;

   public ColorStateList progressColor;

   /**
    * Resting radius of the outer circle. The constructor raises it to at least thumbRadius.
    */
   public int progressRadius;

   /**
    * Pressed radius of the outer circle. getSeekBarWidth also reserves it as an inset at each end,
    * so a pressed circle at either end stays inside the padding.
    */
   public int progressScaleRadius;

   /**
    * Number of intervals, so the stops are 0..stepCount inclusive. The default of 3 gives four
    * stops; the XML attribute may override it, and setNumber keeps it at 1 or more.
    */
   public int stepCount;

   public int touchSlop;

   public ColorStateList thumbColor;

   /**
    * Current stop in custom mode, kept within 0..stepCount by setThumbIndex and xToStep.
    */
   public int thumbIndex;

   /**
    * Radius of the inner circle as drawn now, animated between thumbRadius and thumbScaleRadius.
    */
   public int thumbInnerRadius;

   /**
    * Radius of the outer circle as drawn now, animated between progressRadius and
    * progressScaleRadius.
    */
   public int thumbOuterRadius;

   public int thumbRadius;

   public int thumbScaleRadius;

   /**
    * Set by startDrag and cleared by stopDrag. While it is true, move events go to onTouchDrag.
    */
   public boolean dragging;

   /**
    * Finger x at which the current drag was anchored. The finger's offset from here is added to
    * startThumbX.
    */
   public float downTouchX;

   public Paint paint;

   public ValueAnimator shrinkAnimator;

   /**
    * Position that positionAnimator moves toward targetThumbX. The drawn thumbX is blended from
    * it.
    */
   public float animatedThumbX;

   public SeekBarAccessibilityHelper accessibilityHelper;

   public ValueAnimator dragAnimator;

   public float downX;

   public float lastTouchX;

   public ValueAnimator positionAnimator;

   public ValueAnimator expandAnimator;

   /**
    * Snapped x that positionAnimator is heading to. onTouchDrag compares against it so it does not
    * restart the animator for the same stop.
    */
   public float targetThumbX;

   /**
    * Value of thumbX when the drag was anchored.
    */
   public float startThumbX;

   public RectF trackRect;

   /**
    * Unsnapped, clamped finger position from the last drag move.
    */
   public float touchThumbX;

   /**
    * Thumb centre in pixels, measured from the left end of the travel (getStart() +
    * progressScaleRadius). -1 means recompute on the next draw.
    */
   public float thumbX;

    public NearDiscreteSeekBar(Context context) {
        this(context, (AttributeSet) null);
    }

    public NearDiscreteSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, DiscreteSeekBarThemeMapper.getThemeResId(0));
    }

    public NearDiscreteSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.stepCount = 3;
        this.touchSlop = 0;
        this.thumbIndex = 0;
        this.dragging = false;
        this.trackRect = new RectF();
        this.thumbX = -1.0f;
        NearDarkModeUtil.setForceDarkAllow(this, false);
        // Each dimension falls back to a dp default converted to pixels. The max attribute falls
        // back to the current stepCount of 3.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.NearDiscreteSeekBar, i, 0);
        this.thumbColor = obtainStyledAttributes.getColorStateList(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarThumbColor);
        this.thumbRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarThumbRadius, (int) dpToPxFloat(4.0f));
        this.thumbScaleRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarThumbScaleRadius, (int) dpToPxFloat(5.0f));
        this.progressScaleRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarProgressScaleRadius, (int) dpToPxFloat(12.0f));
        this.progressColor = obtainStyledAttributes.getColorStateList(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarProgressColor);
        this.progressRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarProgressRadius, (int) dpToPxFloat(7.0f));
        this.backgroundColor = obtainStyledAttributes.getColorStateList(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarBackgroundColor);
        this.backgroundRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarBackgroundRadius, (int) dpToPxFloat(2.665f));
        this.stepCount = obtainStyledAttributes.getInteger(R.styleable.NearDiscreteSeekBar_nearDiscreteSeekBarMax, this.stepCount);
        obtainStyledAttributes.recycle();
        // The custom path runs unless the vendor is "BP" on API 21 or higher. It forces
        // thumbScaleRadius >= thumbRadius, progressRadius >= thumbRadius and progressScaleRadius
        // >= progressRadius. For example, a progress radius set to 3dp would be raised to the 4dp
        // thumb radius. The defaults of 4, 5, 7 and 12 dp pass unchanged.
        if (!ConfigUtil.getVendorType().equals("BP") || Build.VERSION.SDK_INT < 21) {
            if (this.thumbScaleRadius < this.thumbRadius) {
                this.thumbScaleRadius = this.thumbRadius;
            }
            if (this.progressRadius < this.thumbRadius) {
                this.progressRadius = this.thumbRadius;
            }
            if (this.progressScaleRadius < this.progressRadius) {
                this.progressScaleRadius = this.progressRadius;
            }
            this.thumbOuterRadius = this.progressRadius;
            this.thumbInnerRadius = this.thumbRadius;
            this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
            // The helper exposes the whole view to accessibility services as a single virtual
            // node. invalidateRoot makes them re-query it.
            this.accessibilityHelper = new SeekBarAccessibilityHelper(this);
            ViewCompat.setAccessibilityDelegate(this, this.accessibilityHelper);
            if (Build.VERSION.SDK_INT >= 16) {
                ViewCompat.setImportantForAccessibility(this, 1);
            }
            this.accessibilityHelper.invalidateRoot();
            return;
        }
        // Platform seek bar path. Paint, touchSlop and the accessibility helper are set up only in
        // the branch above, and every custom drawing and touch path first checks that the vendor
        // type is not "BP", so those paths never meet the missing objects.
        setProgressTintList(this.progressColor);
        setProgressBackgroundTintList(this.backgroundColor);
        setThumbTintList(this.thumbColor);
        setMax(this.stepCount);
        setTickMarkCompat(NearDrawableCompatUtil.getDrawableCompat(context, R.drawable.discrete_seekbar_tick_mark_material_theme2));
        bindSeekBarListener();
    }

    private int getEnd() {
        return getPaddingRight();
    }

    /**
     * Length of thumb travel: the width minus both paddings minus the pressed outer diameter. For
     * example, width 300, no padding and progressScaleRadius 36 give 300 - 72 = 228.
     */
    private int getSeekBarWidth() {
        return ((getWidth() - getStart()) - getEnd()) - (this.progressScaleRadius << 1);
    }

    private int getStart() {
        return getPaddingLeft();
    }

    /**
     * In "BP" mode the index is the platform progress; otherwise it is the custom thumbIndex.
     */
    public int getThumbIndex() {
        return ConfigUtil.getVendorType().equals("BP") ? super.getProgress() : this.thumbIndex;
    }

    public boolean isRtl() {
        return Build.VERSION.SDK_INT > 16 && getLayoutDirection() == 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.onDraw(canvas);
            return;
        }
        // -1 means the thumb position has not been worked out yet, because the width was 0 when
        // the index was set or the size has changed since. It is computed on the next draw, and
        // any animation starts from rest there.
        if (this.thumbX == -1.0f) {
            updateThumbX();
            this.animatedThumbX = this.thumbX;
            this.targetThumbX = this.animatedThumbX;
        }
        // Vertical centre of the content area between the top and bottom padding.
        int paddingTop = getPaddingTop() + (((getHeight() - getPaddingBottom()) - getPaddingTop()) >> 1);
        // Insetting the track by progressScaleRadius - backgroundRadius puts the centres of its
        // rounded caps at the thumb's end positions. With radii 36 and 8, the track spans
        // 28..width-28 and the cap centres sit at 36 and width-36.
        int i = this.progressScaleRadius - this.backgroundRadius;
        int start = getStart() + i;
        int width = (getWidth() - getEnd()) - i;
        this.trackRect.set((float) start, (float) (paddingTop - this.backgroundRadius), (float) width, (float) (paddingTop + this.backgroundRadius));
        // resolveColor picks the colour for the current drawable state, so pressed or disabled
        // states can change each colour.
        this.paint.setColor(resolveColor(this.backgroundColor, SHADOW_COLOR));
        canvas.drawRoundRect(this.trackRect, (float) this.backgroundRadius, (float) this.backgroundRadius, this.paint);
        int start2 = getStart() + this.progressScaleRadius;
        this.paint.setColor(resolveColor(this.progressColor, DEFAULT_PROGRESS_COLOR));
        // Both circles are centred at start2 + thumbX. The inner circle falls back to -1, which as
        // an ARGB int is opaque white.
        canvas.drawCircle(((float) start2) + this.thumbX, (float) paddingTop, (float) this.thumbOuterRadius, this.paint);
        this.paint.setColor(resolveColor(this.thumbColor, -1));
        canvas.drawCircle(((float) start2) + this.thumbX, (float) paddingTop, (float) this.thumbInnerRadius, this.paint);
    }

    @Override
    public void onMeasure(int i, int i2) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.onMeasure(i, i2);
            return;
        }
        // A mode other than EXACTLY gets 252dp of width, capped at the offered size in AT_MOST
        // mode, and a height of the vertical padding plus the pressed circle's diameter.
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        setMeasuredDimension(mode != View.MeasureSpec.EXACTLY ? (mode == View.MeasureSpec.AT_MOST ? Math.min(size, dpToPx(252)) : dpToPx(252)) : size, mode2 != View.MeasureSpec.EXACTLY ? getPaddingBottom() + getPaddingTop() + (this.progressScaleRadius << 1) : size2);
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Any size change invalidates the cached thumbX, because it depends on getSeekBarWidth.
        this.thumbX = -1.0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            return super.onTouchEvent(motionEvent);
        }
        if (!isEnabled()) {
            return false;
        }
        motionEvent.getActionIndex();
        // Action codes: 0 is down, 1 is up, 2 is move and 3 is cancel.
        switch (motionEvent.getAction()) {
            case 0:
                onTouchDown(motionEvent);
                break;
            // On up or cancel, a running position slide is dropped and the pressed state is
            // cleared. animateRelease then shrinks the circles and settles the thumb on the stop
            // for thumbIndex.
            case 1:
            case 3:
                if (this.dragging) {
                    if (this.positionAnimator != null) {
                        this.positionAnimator.cancel();
                    }
                    setPressed(false);
                }
                animateRelease();
                break;
            case 2:
                float x = motionEvent.getX();
                if (this.dragging) {
                    onTouchDrag(motionEvent, x);
                } else if (Math.abs(x - this.downX) > ((float) this.touchSlop)) {
                    this.downTouchX = motionEvent.getX();
                    this.startThumbX = this.thumbX;
                    beginDrag(motionEvent);
                }
                this.lastTouchX = x;
                break;
        }
        // Returns true for every event while enabled, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * In "BP" mode the platform max is set as well, and the custom state below is still updated.
     */
    public void setNumber(int i) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.setMax(i);
        }
        // Keeping stepCount at 1 or more keeps the divisions in stepToX, xToStep and updateThumbX
        // away from zero. Lowering the count pulls thumbIndex down to the new last stop. At width
        // 0, onSizeChanged will later mark thumbX for recomputing.
        this.stepCount = i < 1 ? 1 : i;
        if (this.thumbIndex > this.stepCount) {
            this.thumbIndex = this.stepCount;
        }
        if (getWidth() != 0) {
            updateThumbX();
            invalidate();
        }
    }

    /**
     * These static accessors return the value they store so they can be used inside expressions.
     * They let code outside this class read and write the drawing state.
     */
    public static int setThumbOuterRadius(NearDiscreteSeekBar seekBar, int radius) {
        seekBar.thumbOuterRadius = radius;
        return radius;
    }

    public static int setThumbInnerRadius(NearDiscreteSeekBar seekBar, int radius) {
        seekBar.thumbInnerRadius = radius;
        return radius;
    }

    public static float setThumbX(NearDiscreteSeekBar seekBar, float x) {
        seekBar.thumbX = x;
        return x;
    }

    public static float getThumbX(NearDiscreteSeekBar seekBar) {
        return seekBar.thumbX;
    }

    public static float setAnimatedThumbX(NearDiscreteSeekBar seekBar, float x) {
        seekBar.animatedThumbX = x;
        return x;
    }

    public static float getAnimatedThumbX(NearDiscreteSeekBar seekBar) {
        return seekBar.animatedThumbX;
    }

    public static float getTouchThumbX(NearDiscreteSeekBar seekBar) {
        return seekBar.touchThumbX;
    }

    public static int readThumbIndex(NearDiscreteSeekBar seekBar) {
        return seekBar.thumbIndex;
    }

    public static int setThumbIndexField(NearDiscreteSeekBar seekBar, int index) {
        seekBar.thumbIndex = index;
        return index;
    }

    public static OnDiscreteSeekBarChangeListener getListener(NearDiscreteSeekBar seekBar) {
        return seekBar.listener;
    }

    public void setOnDiscreteSeekBarChangeListener(OnDiscreteSeekBarChangeListener onDiscreteSeekBarChangeListener) {
        this.listener = onDiscreteSeekBarChangeListener;
    }

    /**
     * In custom mode an out-of-range index is ignored without error. On a laid-out view the thumb
     * moves to the new stop at once, and the animation state is reset to match. The change
     * listener is not called.
     */
    public void setThumbIndex(int i) {
        if (ConfigUtil.getVendorType().equals("BP")) {
            super.setProgress(i);
        } else if (i >= 0 && i <= this.stepCount) {
            this.thumbIndex = i;
            if (getWidth() != 0) {
                updateThumbX();
                this.animatedThumbX = this.thumbX;
                this.targetThumbX = this.animatedThumbX;
                invalidate();
            }
        }
    }

    public void startDrag() {
        this.dragging = true;
        if (this.listener != null) {
            this.listener.onStartDrag(this);
        }
    }

    public void stopDrag() {
        this.dragging = false;
        if (this.listener != null) {
            this.listener.onStopDrag(this);
        }
    }

    /**
     * A null list gives the fallback; otherwise the colour for the view's current drawable state,
     * or the fallback if no state matches.
     */
    public final int resolveColor(ColorStateList colorStateList, int i) {
        return colorStateList == null ? i : colorStateList.getColorForState(getDrawableState(), i);
    }

    /**
     * The pressed state changes the drawable state that resolveColor reads. Disallowing intercept
     * keeps a scrolling parent from taking over the horizontal drag.
     */
    public final void beginDrag(MotionEvent motionEvent) {
        setPressed(true);
        startDrag();
        requestNoIntercept();
    }

    /**
     * Called only in the "BP" construction branch, to bridge platform progress changes.
     */
    public final void bindSeekBarListener() {
        setOnSeekBarChangeListener(new DiscreteSeekBarChangeListener(this));
    }

    /**
     * Unit 1 is dip, and the result is truncated. For example, 252dp at density 3 is 756px.
     */
    public final int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, (float) i, getResources().getDisplayMetrics());
    }

    public final float dpToPxFloat(float f) {
        return TypedValue.applyDimension(1, f, getResources().getDisplayMetrics());
    }

    /**
     * Maps x along the travel to the nearest stop, mirrored in RTL and clamped to 0..stepCount.
     * With travel 228 and 3 steps, x 100 gives 100 * 3 / 228 = 1.32, which rounds to 1.
     */
    public final int xToStep(float f) {
        int seekBarWidth = getSeekBarWidth();
        return Math.max(0, Math.min(Math.round((isRtl() ? ((float) seekBarWidth) - f : f) * ((float) this.stepCount) / ((float) seekBarWidth)), this.stepCount));
    }

    /**
     * The drag is anchored at the down point, so the finger offset is 0 and animatedThumbX becomes
     * the current thumbX snapped to its nearest stop. A tap does not move the thumb to the finger.
     */
    public final void onTouchDown(MotionEvent motionEvent) {
        this.downTouchX = motionEvent.getX();
        this.startThumbX = this.thumbX;
        this.lastTouchX = motionEvent.getX();
        this.animatedThumbX = stepToX(xToStep(clampX(this.startThumbX + (this.lastTouchX - this.downTouchX))));
        this.targetThumbX = this.animatedThumbX;
        beginDrag(motionEvent);
        animatePress();
    }

    /**
     * Bounds x to the travel range 0..getSeekBarWidth().
     */
    public final float clampX(float f) {
        return Math.max(0.0f, Math.min(f, (float) getSeekBarWidth()));
    }

    /**
     * Converts a stop to x with float division, mirrored in RTL. With travel 228 and 3 steps, stop
     * 2 gives 152, or 76 in RTL.
     */
    public final float stepToX(int i) {
        int seekBarWidth = getSeekBarWidth();
        float max = Math.max(0.0f, Math.min(((float) (i * seekBarWidth)) / ((float) this.stepCount), (float) seekBarWidth));
        return isRtl() ? ((float) seekBarWidth) - max : max;
    }

    /**
     * Uses integer division, unlike stepToX. With travel 229 and 3 steps, index 1 gives 76 here
     * but 76.33 from stepToX, so animateRelease may add a small thumbX slide.
     */
    public final void updateThumbX() {
        int seekBarWidth = getSeekBarWidth();
        this.thumbX = (float) ((this.thumbIndex * seekBarWidth) / this.stepCount);
        if (isRtl()) {
            this.thumbX = (float) (seekBarWidth - ((int) this.thumbX));
        }
    }

    /**
     * Any running dragAnimator is cancelled first. The finger's offset from the anchor is added to
     * startThumbX, clamped and snapped to a stop.
     */
    public final void onTouchDrag(MotionEvent motionEvent, float f) {
        if (this.dragAnimator != null) {
            this.dragAnimator.cancel();
        }
        float clampX = clampX(this.startThumbX + (f - this.downTouchX));
        float stepToX = stepToX(xToStep(clampX));
        this.touchThumbX = clampX;
        // The slide restarts only when the snapped stop differs from both the animated and the
        // pending position, so moves within the same stop leave a running slide alone.
        if (!(this.animatedThumbX == stepToX || this.targetThumbX == stepToX)) {
            this.targetThumbX = stepToX;
            if (this.positionAnimator == null) {
                this.positionAnimator = new ValueAnimator();
                this.positionAnimator.setDuration(100);
                if (Build.VERSION.SDK_INT > 21) {
                    this.positionAnimator.setInterpolator(new Theme1BezierInterpolator(0.0d, 0.0d, 0.25d, 1.0d, true));
                }
                this.positionAnimator.addUpdateListener(new DiscreteSeekBarPositionListener(this));
            }
            // Cancelling before setFloatValues makes each new run start from the current
            // animatedThumbX.
            this.positionAnimator.cancel();
            this.positionAnimator.setFloatValues(new float[]{this.animatedThumbX, stepToX});
            this.positionAnimator.start();
        }
        // The drawn thumb follows the finger loosely, pulled toward the snapped step position
        this.thumbX = (clampX * 0.19999999f) + (this.animatedThumbX * 0.8f);
        invalidate();
        // The reported index comes from the blended thumbX, not from the finger. With the finger
        // at 100 and animatedThumbX at 152, thumbX is 141.6, which maps to 141.6 * 3 / 228 = 1.86,
        // rounded to stop 2. Each change notifies the listener and gives haptic feedback once.
        int xToStep = xToStep(this.thumbX);
        if (this.thumbIndex != xToStep) {
            this.thumbIndex = xToStep;
            if (this.listener != null) {
                this.listener.onProgressChange(this, this.thumbIndex);
            }
            performHaptic();
        }
    }

    public final void performHaptic() {
        HeytapHapticFeedbackUtils.performHapticFeedback((View) this, 302, 0);
    }

    public final void requestNoIntercept() {
        // The request is made only when the parent is a ViewGroup.
        if (getParent() instanceof ViewGroup) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Cancels the press expansion, then animates the inner radius from thumbScaleRadius and the
     * outer radius from progressScaleRadius down to their resting values over 120ms. Both start
     * from the pressed values however far the expansion had run.
     */
    public final void animateRelease() {
        if (this.expandAnimator != null) {
            this.expandAnimator.cancel();
        }
        float stepToX = stepToX(this.thumbIndex);
        if (this.shrinkAnimator == null) {
            this.shrinkAnimator = new ValueAnimator();
            this.shrinkAnimator.setDuration(120);
            if (Build.VERSION.SDK_INT > 21) {
                this.shrinkAnimator.setInterpolator(new Theme1BezierInterpolator(0.0d, 0.0d, 0.2d, 1.0d, true));
            }
            this.shrinkAnimator.addUpdateListener(new DiscreteSeekBarAnimationListener(this));
        }
        // The holder names are the keys under which the animator exposes each animated value.
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("progress", new int[]{this.progressScaleRadius, this.progressRadius});
        PropertyValuesHolder ofInt2 = PropertyValuesHolder.ofInt("radius", new int[]{this.thumbScaleRadius, this.thumbRadius});
        // A thumbX track is added only when the thumb is off the exact stop position, for example
        // after the blended drag position.
        if (this.thumbX != stepToX) {
            this.shrinkAnimator.setValues(new PropertyValuesHolder[]{ofInt2, ofInt, PropertyValuesHolder.ofFloat("thumbX", new float[]{this.thumbX, stepToX})});
        } else {
            this.shrinkAnimator.setValues(new PropertyValuesHolder[]{ofInt2, ofInt});
        }
        this.shrinkAnimator.start();
    }

    /**
     * Grows both circles from their drawn radii to the pressed radii over 150ms. The animator is
     * created once and reused.
     */
    public final void animatePress() {
        if (this.expandAnimator == null) {
            this.expandAnimator = new ValueAnimator();
            this.expandAnimator.setDuration(150);
            if (Build.VERSION.SDK_INT > 21) {
                this.expandAnimator.setInterpolator(new Theme1BezierInterpolator(0.0d, 0.0d, 0.2d, 1.0d, true));
            }
            this.expandAnimator.addUpdateListener(new DiscreteSeekBarProgressListener(this));
        }
        // Skipped when the outer circle is already at the pressed size.
        if (this.thumbOuterRadius != this.progressScaleRadius) {
            this.expandAnimator.setValues(new PropertyValuesHolder[]{PropertyValuesHolder.ofInt("radius", new int[]{this.thumbInnerRadius, this.thumbScaleRadius}), PropertyValuesHolder.ofInt("progress", new int[]{this.thumbOuterRadius, this.progressScaleRadius})});
            this.expandAnimator.start();
        }
    }

    /**
     * Presents the whole seek bar as one virtual view with id 0, covering its full bounds.
     */
    private final class SeekBarAccessibilityHelper extends ExploreByTouchHelper {
        public Rect bounds = new Rect();

        public SeekBarAccessibilityHelper(View view) {
            super(view);
        }

        /**
         * Reuses one Rect, so callers get the same object each time.
         */
        public final Rect getBoundsForVirtualView(int i) {
            this.bounds.left = 0;
            this.bounds.top = 0;
            this.bounds.right = NearDiscreteSeekBar.this.getWidth();
            this.bounds.bottom = NearDiscreteSeekBar.this.getHeight();
            return this.bounds;
        }

        @Override
        public int getVirtualViewAt(float f, float f2) {
            // A point outside the view returns -1, the helper's host id; any point inside hits
            // virtual view 0.
            if (f < 0.0f || f > ((float) NearDiscreteSeekBar.this.getWidth()) || f2 < 0.0f || f2 > ((float) NearDiscreteSeekBar.this.getHeight())) {
                return -1;
            }
            return 0;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> list) {
            for (int i = 0; i < 1; i++) {
                list.add(Integer.valueOf(i));
            }
        }

        /**
         * 8192 and 4096 are the scroll-backward and scroll-forward actions. Each is offered by
         * comparing thumbX with the thumb travel 0..getSeekBarWidth().
         */
        @Override
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
            if (NearDiscreteSeekBar.this.isEnabled()) {
                if (NearDiscreteSeekBar.this.thumbX > 0.0f) {
                    accessibilityNodeInfoCompat.addAction(8192);
                }
                if (NearDiscreteSeekBar.this.thumbX < (float) NearDiscreteSeekBar.this.getSeekBarWidth()) {
                    accessibilityNodeInfoCompat.addAction(4096);
                }
            }
        }

        @Override
        public boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
            // Every action sends event type 4, view-selected, and returns false.
            sendEventForVirtualView(i, 4);
            return false;
        }

        @Override
        public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }

        @Override
        public void onPopulateEventForVirtualView(int i, AccessibilityEvent accessibilityEvent) {
            // The event text holds the helper's simple class name. The item count is stepCount and
            // the current index is thumbIndex.
            List<CharSequence> text = accessibilityEvent.getText();
            String simpleName = SeekBarAccessibilityHelper.class.getSimpleName();
            text.add(simpleName);
            accessibilityEvent.setItemCount(NearDiscreteSeekBar.this.stepCount);
            accessibilityEvent.setCurrentItemIndex(NearDiscreteSeekBar.this.thumbIndex);
        }

        @Override
        public void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
            // The content description is the current index as text, such as "2".
            accessibilityNodeInfoCompat.setContentDescription(NearDiscreteSeekBar.this.thumbIndex + "");
            accessibilityNodeInfoCompat.setClassName(Theme1SectionSeekBar.class.getName());
            accessibilityNodeInfoCompat.setBoundsInParent(getBoundsForVirtualView(i));
        }
    }

    /**
     * Callbacks from touch handling: onStartDrag from touch-down or a slop-started drag, and
     * onProgressChange during drag moves only. setThumbIndex and setNumber do not trigger them.
     */
    public interface OnDiscreteSeekBarChangeListener {
        void onProgressChange(NearDiscreteSeekBar nearDiscreteSeekBar, int i);

        void onStartDrag(NearDiscreteSeekBar nearDiscreteSeekBar);

        void onStopDrag(NearDiscreteSeekBar nearDiscreteSeekBar);
    }

}
