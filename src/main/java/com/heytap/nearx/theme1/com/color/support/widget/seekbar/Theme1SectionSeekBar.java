/*
 * Draws a horizontal track with the stops 0..mNumber and a thumb made of two concentric circles,
 * and lets the user pick a stop by dragging or by accessibility scroll actions. Touch input runs
 * from onTouchEvent through handleDown, trackTouchEvent and releaseAnim. While dragging, mThumbX
 * blends the finger position with an animated snap target (mOverstep), and on release the thumb
 * settles onto the slot of mThumbPos. The four animator fields share mThumbX, the current radii
 * and mThumbPos; each animator that is used is built lazily and then reused. mThumbX is an offset
 * in pixels from the left end of the usable track, which is getSeekBarWidth() wide.
 */
package com.heytap.nearx.theme1.com.color.support.widget.seekbar;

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

import com.heytap.nearx.theme1.com.color.support.animation.Theme1BezierInterpolator;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.heytap.util.HeytapHapticFeedbackUtils;
import com.brivozo.R;

import java.util.List;

@Deprecated
public class Theme1SectionSeekBar extends View {
    /**
     * The colors below are fallbacks for getColor when the matching ColorStateList attribute is
     * absent. The radius defaults are in dp and are converted in the constructor.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.argb(12, 0, 0, 0);
    public static final float DEFAULT_BACKGROUND_RADIUS = 2.665f;
    /**
     * Width in dp that onMeasure uses when the width spec is not EXACTLY.
     */
    public static final int DEFAULT_BACKGROUND_WIDTH = 252;
    public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181");
    public static final float DEFAULT_PROGRESS_RADIUS = 7.0f;
    public static final float DEFAULT_PROGRESS_SCALE_RADIUS = 12.0f;
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
     */
    public static final int DEFAULT_THUMB_COLOR = -1;
    public static final float DEFAULT_THUMB_RADIUS = 4.0f;
    public static final float DEFAULT_THUMB_SCALE_RADIUS = 5.0f;
    public static final int MOVE_ANIMATING = -1;
    /**
     * Weight of the animated snap target in the thumb position while dragging; the finger supplies
     * the remaining 0.2. For example, a target of 100 and a finger at 130 give 0.8*100 + 0.2*130 =
     * 106.
     */
    public static final float MOVE_RATIO = 0.8f;
    public final String TAG = Theme1SectionSeekBar.class.getSimpleName();
    public RectF mBackgroundRect = new RectF();
    public ColorStateList mBackgroundColor;
    public int mBackgroundRadius;
    /**
     * Number of sections, so the valid indices are 0..mNumber and the default of 3 gives four
     * stops. setNumber keeps it at least 1, and the position math divides by it.
     */
    public int mNumber = 3;
    public OnSectionSeekBarChangeListener mOnStateChangeListener;
    public PatternExploreByTouchHelper mExploreByTouchHelper;
    public int mTouchSlop = 0;
    public float mTouchDownX;
    public float mLastX;
    /**
     * The finger x and mThumbX captured when a gesture starts; trackTouchEvent adds the finger's
     * travel from the first to the second.
     */
    public float mScaleTouchDownX;
    public float mScaleTouchOriginThumbX;
    public boolean mIsDragging = false;
    /**
     * Thumb center in px from the left of the usable track, kept within [0, getSeekBarWidth()] by
     * clamping. The value -1 tells onDraw to recompute it.
     */
    public float mThumbX = -1;
    /**
     * Radii actually drawn. The animators move them between the rest radii and the scale (pressed)
     * radii.
     */
    public int mCurThumbRadius;

    public ColorStateList mThumbColor;
    public int mThumbRadius;
    public int mThumbScaleRadius;
    public int mProgressScaleRadius;
    public int mCurProgressRadius;

    public ColorStateList mProgressColor;
    public int mProgressRadius;

    /**
     * Shared by every draw call; its color is set again before each shape.
     */
    public Paint mPaint;
    /**
     * Each animator is created on first use. Every later run replaces its values.
     */
    public ValueAnimator mTouchDownAnimator;
    public ValueAnimator mTouchReleaseAnimator;
    public ValueAnimator mMoveAnimator;
    public ValueAnimator mAbsorbAnimator;

    /**
     * Selected index, 0..mNumber. It is reported to the listener when touch handling changes it.
     */
    public int mThumbPos = 0;

    /**
     * mOverstep is the snap x that the move animator has reached. mTempOverstep is the last target
     * handed to that animator. mCurrentOffset is the latest clamped finger-based x, which the
     * animator's listener blends in.
     */
    public float mOverstep;
    public float mTempOverstep;
    public float mCurrentOffset;

    public Theme1SectionSeekBar(Context context) {
        this(context, null);
    }

    public Theme1SectionSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorSectionSeekBarStyle);
    }

    public Theme1SectionSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        NearDarkModeUtil.setForceDarkAllow(this, false);

        // Values come from the layout attributes first, then from the style named by defStyleAttr.
        // Each dimension default is converted from dp and truncated to whole pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Theme1SectionSeekBar,
                defStyleAttr, 0);
        mThumbColor = typedArray.getColorStateList(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarThumbColor);
        mThumbRadius = typedArray.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarThumbRadius, (int) dpToPx(DEFAULT_THUMB_RADIUS));
        mThumbScaleRadius = typedArray.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarThumbScaleRadius, (int) dpToPx(DEFAULT_THUMB_SCALE_RADIUS));
        mProgressScaleRadius = typedArray.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarProgressScaleRadius, (int) dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS));
        mProgressColor = typedArray.getColorStateList(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarProgressColor);
        mProgressRadius = typedArray.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarProgressRadius, (int) dpToPx(DEFAULT_PROGRESS_RADIUS));
        mBackgroundColor = typedArray.getColorStateList(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarBackgroundColor);
        mBackgroundRadius = typedArray.getDimensionPixelSize(R.styleable.Theme1SectionSeekBar_colorSectionSeekBarBackgroundRadius, (int) dpToPx(DEFAULT_BACKGROUND_RADIUS));
        typedArray.recycle();

        // Enforces thumb <= thumbScale and thumb <= progress <= progressScale, so pressing never
        // shrinks a circle and the progress ring is never smaller than the thumb.
        if (mThumbScaleRadius < mThumbRadius) {
            mThumbScaleRadius = mThumbRadius;
        }
        if (mProgressRadius < mThumbRadius) {
            mProgressRadius = mThumbRadius;
        }
        if (mProgressScaleRadius < mProgressRadius) {
            mProgressScaleRadius = mProgressRadius;
        }

        mCurProgressRadius = mProgressRadius;
        mCurThumbRadius = mThumbRadius;
        // Distance a move must exceed before it counts as a drag when no drag is active.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        // Exposes the view to accessibility services as one virtual node that can be read and
        // scrolled by index.
        mExploreByTouchHelper = new PatternExploreByTouchHelper(this);
        ViewCompat.setAccessibilityDelegate(this, mExploreByTouchHelper);
        if (Build.VERSION.SDK_INT >= 16) {
            ViewCompat.setImportantForAccessibility(this,
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        mExploreByTouchHelper.invalidateRoot();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        // In AT_MOST mode the width is 252dp capped at the offered size. In UNSPECIFIED mode it is
        // always 252dp.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = specWidth;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = Math.min(specWidth, dpToPx(DEFAULT_BACKGROUND_WIDTH));
        } else {
            width = dpToPx(DEFAULT_BACKGROUND_WIDTH);
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = specHeight;
        } else {
            // Without an exact height, the view fits the pressed progress circle plus vertical
            // padding. For example, a 12dp radius at density 2 is 24px, so the height is 48px plus
            // padding.
            height = (mProgressScaleRadius << 1) + getPaddingBottom() + getPaddingTop();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mThumbX = -1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // -1 means no position has been computed yet. It is derived from mThumbPos on the first
        // draw and again after a size change, because it depends on the width.
        if (mThumbX == -1) {
            calculateThumbPositionByIndex();
            // Snap targets start at the thumb, so the next glide begins from where the thumb is
            // drawn.
            mOverstep = mThumbX;
            mTempOverstep = mOverstep;
        }

        // Vertical center of the padded content area; every shape is centered on it.
        int centerY = getPaddingTop() + ((getHeight() - getPaddingBottom() - getPaddingTop()) >> 1);

        // draw background
        float offset = mProgressScaleRadius - mBackgroundRadius;
        // The track is inset by the difference of the two radii, so its rounded ends are centered
        // on the first and last thumb positions.
        int backgroundStart = getStart() + (int) offset;
        int backgroundEnd = getWidth() - getEnd() - (int) offset;
        mBackgroundRect.set(backgroundStart, centerY - mBackgroundRadius, backgroundEnd, centerY + mBackgroundRadius);
        mPaint.setColor(getColor(mBackgroundColor, DEFAULT_BACKGROUND_COLOR));
        canvas.drawRoundRect(mBackgroundRect, mBackgroundRadius, mBackgroundRadius, mPaint);

        // draw progress
        int progressStart = getStart() + mProgressScaleRadius;
        mPaint.setColor(getColor(mProgressColor, DEFAULT_PROGRESS_COLOR));
        // Progress and thumb circles share a center. The thumb is drawn second so it sits on top.
        canvas.drawCircle(progressStart + mThumbX, centerY, mCurProgressRadius, mPaint);

        // draw thumb
        mPaint.setColor(getColor(mThumbColor, DEFAULT_THUMB_COLOR));
        canvas.drawCircle(progressStart + mThumbX, centerY, mCurThumbRadius, mPaint);
    }

    /**
     * getLayoutDirection exists from API 17, hence the version check.
     */
    @Override
    public boolean isLayoutRtl() {
        return Build.VERSION.SDK_INT > 16 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Maps a track x to the nearest index, mirrored in RTL and clamped to 0..mNumber. For example,
     * on a 300px track with mNumber 3, x = 140 gives 140*3/300 = 1.4, which rounds to 1.
     */
    private int getThumbPosByX(float x) {
        int seekBarWidth = getSeekBarWidth();
        float relativeX = isLayoutRtl() ? (seekBarWidth - x) : x;
        int pos = Math.round(relativeX * mNumber / seekBarWidth);
        return Math.max(0, Math.min(pos, mNumber));
    }

    /**
     * Inverse of getThumbPosByX, using float division. On a 300px track with mNumber 3, index 2
     * gives 200 (LTR) or 100 (RTL).
     */
    private float getThumbXByIndex(int index) {
        int seekBarWidth = getSeekBarWidth();
        float x = (float) (seekBarWidth * index) / mNumber;
        x = Math.max(0, Math.min(x, seekBarWidth));
        if (isLayoutRtl()) {
            x = seekBarWidth - x;
        }
        return x;
    }

    /**
     * Uses integer division before storing as float. A width of 100 with mThumbPos 1 and mNumber 3
     * gives 33, while getThumbXByIndex gives 33.33.
     */
    private void calculateThumbPositionByIndex() {
        int seekBarWidth = getSeekBarWidth();
        mThumbX = seekBarWidth * mThumbPos / mNumber;
        if (isLayoutRtl()) {
            mThumbX = seekBarWidth - mThumbX;
        }
    }

    private float getLimitThumbX(float x) {
        return Math.max(0, Math.min(x, getSeekBarWidth()));
    }

    /**
     * Travel of the thumb center: the content width minus one pressed progress radius at each end.
     * For example, a 300px view with 10px side padding and a 24px radius gives 300 - 20 - 48 =
     * 232.
     */
    private int getSeekBarWidth() {
        return getWidth() - getStart() - getEnd() - (mProgressScaleRadius << 1);
    }

    /**
     * Returns true for every event while enabled, so this view keeps the whole gesture. A disabled
     * view ignores touch entirely.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        event.getActionIndex();
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsDragging) {
                    trackTouchEvent(event, x);
                } else {
                    if (Math.abs(x - mTouchDownX) > mTouchSlop) {
                        mScaleTouchDownX = event.getX();
                        mScaleTouchOriginThumbX = mThumbX;
                        startDrag(event);
                    }
                }
                mLastX = x;
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel and up both end the gesture. The move animator is stopped so it no longer
            // writes mThumbX, then releaseAnim settles the thumb on mThumbPos.
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    if (mMoveAnimator != null) {
                        mMoveAnimator.cancel();
                    }
                    setPressed(false);
                }
                releaseAnim();
                break;
        }
        return true;
    }

    /**
     * Stops an enclosing ViewGroup, such as a scrolling container, from taking over the following
     * move events.
     */
    private void attemptClaimDrag() {
        if (getParent() instanceof ViewGroup) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void startDrag(MotionEvent event) {
        // The pressed state feeds getDrawableState, so the ColorStateLists can switch to pressed
        // colors.
        setPressed(true);
        onStartTrackingTouch();
        attemptClaimDrag();
    }

    /**
     * Ending a running release animation jumps it to its last frame. Its listener then finishes
     * the previous gesture (index check, onStopTrackingTouch) before this gesture starts.
     */
    private void handleDown(MotionEvent event) {
        if (mTouchReleaseAnimator != null && mTouchReleaseAnimator.isRunning()) {
            mTouchReleaseAnimator.end();
        }
        mScaleTouchDownX = event.getX();
        mScaleTouchOriginThumbX = mThumbX;

        mLastX = event.getX();
        // Both values are the same event x, so offset is 0 and mOverstep becomes the slot nearest
        // the current thumb. A tap therefore does not move the thumb to the touch point.
        float offset = mLastX - mScaleTouchDownX;
        mOverstep = getThumbXByIndex(getThumbPosByX(getLimitThumbX(mScaleTouchOriginThumbX + offset)));
        mTempOverstep = mOverstep;

        startDrag(event);
        touchAnim();
    }

    /**
     * Shrinks both circles back to their rest radii and, when needed, slides the thumb onto the
     * exact slot of mThumbPos over 120ms. The last frame ends tracking.
     */
    private void releaseAnim() {
        // Stops the grow animation so the two animators do not write the radii at the same time.
        if (mTouchDownAnimator != null) {
            mTouchDownAnimator.cancel();
        }
        float newThumbX = getThumbXByIndex(mThumbPos);

        if (mTouchReleaseAnimator == null) {
            mTouchReleaseAnimator = new ValueAnimator();
            mTouchReleaseAnimator.setDuration(120);
            if (Build.VERSION.SDK_INT > 21) {
                mTouchReleaseAnimator.setInterpolator(
                        new Theme1BezierInterpolator(0.0, 0.0, 0.2, 1.0, true));
            }
            mTouchReleaseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCurProgressRadius = (Integer) animation.getAnimatedValue("progress");
                    mCurThumbRadius = (Integer) animation.getAnimatedValue("radius");
                    // The "thumbX" value is present only when that holder was set for this run.
                    // ValueAnimator returns null for a missing property name.
                    final Float x = (Float) animation.getAnimatedValue("thumbX");
                    if (x != null) {
                        mThumbX = x;
                    }
                    invalidate();
                    if (animation.getAnimatedFraction() == 1) {
                        // Re-derives the index from where the thumb came to rest and reports it
                        // with haptics if it differs.
                        int newPos = getThumbPosByX(mThumbX);
                        if (mThumbPos != newPos) {
                            mThumbPos = newPos;
                            if (mOnStateChangeListener != null) {
                                mOnStateChangeListener.onPositionChanged(Theme1SectionSeekBar.this, newPos);
                            }
                            ((Theme1SectionSeekBar.this)).performFeedback();
                        }
                        onStopTrackingTouch();
                    }
                }
            });
        }

        // The shrink always starts from the full scale radii, even if the grow animation was
        // stopped partway.
        PropertyValuesHolder progressHolder = PropertyValuesHolder.ofInt("progress", mProgressScaleRadius, mProgressRadius);
        PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofInt("radius", mThumbScaleRadius, mThumbRadius);

        // Exact float comparison. For example, a release between stops leaves mThumbX off its
        // slot, so a thumbX holder is added; otherwise only the radii animate.
        boolean isNeedThumbAnim = mThumbX != newThumbX;
        if (isNeedThumbAnim) {
            PropertyValuesHolder thumbXHolder = PropertyValuesHolder.ofFloat("thumbX", mThumbX, newThumbX);
            mTouchReleaseAnimator.setValues(radiusHolder, progressHolder, thumbXHolder);
        } else {
            mTouchReleaseAnimator.setValues(radiusHolder, progressHolder);
        }

        mTouchReleaseAnimator.start();
    }

    private void touchAnim() {
        if (mTouchDownAnimator == null) {
            mTouchDownAnimator = new ValueAnimator();
            mTouchDownAnimator.setDuration(150);
            if (Build.VERSION.SDK_INT > 21) {
                mTouchDownAnimator.setInterpolator(
                        new Theme1BezierInterpolator(0.0, 0.0, 0.2, 1.0, true));
            }
            mTouchDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCurProgressRadius = (Integer) animation.getAnimatedValue("progress");
                    mCurThumbRadius = (Integer) animation.getAnimatedValue("radius");
                    invalidate();
                }
            });
        }

        // Skipped when the progress circle is already at its pressed size, including when the
        // clamped scale radius equals the rest radius. Otherwise both radii grow from their
        // current values over 150ms.
        if (mCurProgressRadius != mProgressScaleRadius) {
            PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofInt("radius", mCurThumbRadius, mThumbScaleRadius);
            PropertyValuesHolder progressHolder = PropertyValuesHolder.ofInt("progress", mCurProgressRadius, mProgressScaleRadius);
            mTouchDownAnimator.setValues(radiusHolder, progressHolder);
            mTouchDownAnimator.start();
        }
    }

    /**
     * Places the thumb from the finger's travel since the gesture started. newThumbX is the slot
     * nearest the finger. When it differs from mOverstep, the move animator glides mOverstep
     * toward it over 100ms while the finger keeps a 20% share.
     */
    private void trackTouchEvent(MotionEvent event, float x) {
        if (mAbsorbAnimator != null) {
            mAbsorbAnimator.cancel();
        }

        float offset = x - mScaleTouchDownX;
        float limitThumbX = getLimitThumbX(mScaleTouchOriginThumbX + offset);

        float newThumbX = getThumbXByIndex(getThumbPosByX(limitThumbX));
        // Stored so the move animator's listener can blend with the latest finger position between
        // touch events.
        mCurrentOffset = limitThumbX;
        if (mOverstep != newThumbX) {
            // Only a new target restarts the glide, so further moves within the same slot let the
            // running glide continue.
            if (mTempOverstep != newThumbX) {
                mTempOverstep = newThumbX;

                if (mMoveAnimator == null) {
                    mMoveAnimator = new ValueAnimator();
                    mMoveAnimator.setDuration(100);
                    if (Build.VERSION.SDK_INT > 21) {
                        mMoveAnimator.setInterpolator(
                                new Theme1BezierInterpolator(0.0, 0.0, 0.25, 1.0, true));
                    }
                    mMoveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            mOverstep = (Float) animation.getAnimatedValue();
                            mThumbX = MOVE_RATIO * mOverstep + (1 - MOVE_RATIO) * mCurrentOffset;
                            invalidate();
                            int newPos = getThumbPosByX(mThumbX);
                            if (mThumbPos != newPos) {
                                mThumbPos = newPos;
                                if (mOnStateChangeListener != null) {
                                    mOnStateChangeListener.onPositionChanged(Theme1SectionSeekBar.this, newPos);
                                }
                                ((Theme1SectionSeekBar.this)).performFeedback();
                            }
                        }
                    });
                }
                // Cancels before restarting from the current mOverstep, so a change of direction
                // continues from where the glide had reached.
                mMoveAnimator.cancel();
                mMoveAnimator.setFloatValues(mOverstep, newThumbX);
                mMoveAnimator.start();
            }
        }

        // For example, mOverstep 100 and a clamped finger x of 140 give 0.8*100 + 0.2*140 = 108.
        mThumbX = MOVE_RATIO * mOverstep + (1 - MOVE_RATIO) * limitThumbX;
        invalidate();

        // The index follows the blended position, so it can change while mOverstep is still
        // gliding. Here and in the animator listener, the callback and haptics fire only when the
        // index actually changes.
        int newPos = getThumbPosByX(mThumbX);
        if (mThumbPos != newPos) {
            mThumbPos = newPos;
            if (mOnStateChangeListener != null) {
                mOnStateChangeListener.onPositionChanged(this, newPos);
            }
            ((Theme1SectionSeekBar.this)).performFeedback();
        }
    }

    /**
     * Picks the color for the current drawable state, such as pressed or enabled. defaultColor is
     * used when the list is null or has no matching entry.
     */
    private int getColor(ColorStateList list, int defaultColor) {
        return list != null ? list.getColorForState(getDrawableState(), defaultColor) : defaultColor;
    }

    /**
     * The result is cast to int, truncating toward zero.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Values below 1 become 1, and an index past the new end is pulled back to mNumber. The thumb
     * is repositioned only once laid out, and the listener is not notified.
     */
    public void setNumber(int number) {
        this.mNumber = number < 1 ? 1 : number;
        if (mThumbPos > mNumber) {
            mThumbPos = mNumber;
        }
        if (getWidth() != 0) {
            calculateThumbPositionByIndex();
            invalidate();
        }
    }

    /**
     * Out-of-range indices are ignored. The listener is not called here. The snap targets are
     * reset with the thumb so a later drag starts from the new slot. Before layout only mThumbPos
     * is stored.
     */
    public void setThumbIndex(int index) {
        if (index >= 0 && index <= mNumber) {
            this.mThumbPos = index;
            if (getWidth() != 0) {
                calculateThumbPositionByIndex();
                mOverstep = mThumbX;
                mTempOverstep = mOverstep;
                invalidate();
            }
        }
    }

    public int getThumbIndex() {
        return mThumbPos;
    }

    public void setOnSectionSeekBarChangeListener(OnSectionSeekBarChangeListener onChangeListener) {
        this.mOnStateChangeListener = onChangeListener;
    }

    /**
     * Sets mIsDragging, which makes onTouchEvent route moves to trackTouchEvent, then notifies the
     * listener.
     */
    public void onStartTrackingTouch() {
        mIsDragging = true;
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStartTrackingTouch(this);
        }
    }

    /**
     * Clears mIsDragging. Touch handling reaches here when the release animation's last frame
     * runs.
     */
    public void onStopTrackingTouch() {
        mIsDragging = false;
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStopTrackingTouch(this);
        }
    }

    private void performFeedback() {
        HeytapHapticFeedbackUtils.performHapticFeedback(this, 302, 0);
    }

    /**
     * Uses the left and right padding, not the layout-relative start and end padding.
     */
    private int getStart() {
        return getPaddingLeft();
    }

    private int getEnd() {
        return getPaddingRight();
    }

    /**
     * Receives index changes from touch and accessibility actions, plus the start and end of touch
     * tracking.
     */
    public interface OnSectionSeekBarChangeListener {

        void onPositionChanged(Theme1SectionSeekBar seekBar, int position);

        void onStartTrackingTouch(Theme1SectionSeekBar seekBar);

        void onStopTrackingTouch(Theme1SectionSeekBar seekBar);
    }

    /**
     * Presents the view as a single virtual node with id 0 that covers the whole view, and maps
     * accessibility scroll actions to index steps.
     */
    private final class PatternExploreByTouchHelper extends ExploreByTouchHelper {
        public Rect mTempRect = new Rect();

        public PatternExploreByTouchHelper(View forView) {
            super(forView);
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            // Any point inside the view bounds maps to node 0.
            if (x >= 0 && x <= (getWidth()) && y >= 0 && y <= getHeight()) {
                return 0;
            }
            return -1;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            for (int i = 0; i < 1; i++) {
                virtualViewIds.add(i);
            }
        }

        /**
         * A disabled bar gets no scroll actions.
         */
        @Override
        public void onInitializeAccessibilityNodeInfo(View host,
                                                      AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (!Theme1SectionSeekBar.this.isEnabled()) {
                return;
            }

            // Scroll actions are offered only while mThumbPos is away from the corresponding end of
            // the bar.
            if (mThumbPos > 0) {
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
            }

            if (mThumbPos < mNumber) {
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
            }
        }

        /**
         * Steps the index by one. setThumbIndex does not notify the listener, so it is called
         * here, without haptics. A step past either end returns false.
         */
        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD
                    || action == AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) {
                int index = mThumbPos + (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD ? 1 : -1);
                if (index >= 0 && index <= mNumber) {
                    setThumbIndex(index);
                    if (mOnStateChangeListener != null) {
                        mOnStateChangeListener.onPositionChanged(Theme1SectionSeekBar.this, index);
                    }
                    return true;
                }
                return false;
            }
            return super.performAccessibilityAction(host, action, args);
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            // Announces the index as plain text, for example "2". The bounds cover the whole view.
            node.setContentDescription(mThumbPos + "");
            node.setClassName(Theme1SectionSeekBar.class.getName());
            node.setBoundsInParent(getBoundsForVirtualView(virtualViewId));
        }

        private Rect getBoundsForVirtualView(int virtualViewId) {
            mTempRect.left = 0;
            mTempRect.top = 0;
            mTempRect.right = getWidth();
            mTempRect.bottom = getHeight();
            return mTempRect;
        }

        /**
         * Sends a selection event for any action on the node but reports the action as not
         * handled.
         */
        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action,
                                                     Bundle arguments) {
            sendEventForVirtualView(virtualViewId,
                    AccessibilityEvent.TYPE_VIEW_SELECTED);
            return false;
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            // The event text is the helper's simple class name. The item count is mNumber, so it
            // is one less than the number of stops.
            String className = PatternExploreByTouchHelper.class.getSimpleName();
            event.getText().add(className);

            event.setItemCount(mNumber);
            event.setCurrentItemIndex(mThumbPos);
        }
    }
}
