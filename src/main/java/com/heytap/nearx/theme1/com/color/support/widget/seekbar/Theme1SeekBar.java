/*
 * Draws and drives a horizontal seek bar: a rounded background track, a secondary progress band, a
 * thicker primary band ending in a knob, and a thumb circle drawn on top. A touch down jumps
 * progress to the finger's x. Later moves either shift progress by the distance dragged or pin it
 * to the finger, as mMoveType selects. Touch down and release animate the thumb and knob radii
 * between rest and enlarged sizes through one shared ValueAnimator, and onDraw reads the animated
 * values. Drawing, tapping and dragging all map between progress and x over one track length: view
 * width minus horizontal padding minus twice mProgressScaleRadius.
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
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.heytap.nearx.theme1.com.color.support.animation.Theme1BezierInterpolator;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

import java.util.List;

/**
 * Touch paths, setProgress and setMax keep mProgress within 0..mMax, and mMax never goes below 0.
 */
@Deprecated
public class Theme1SeekBar extends View {

  /**
   * Default sizes are in dp; dpToPx converts them to pixels when a layout or style attribute is
   * absent.
   */
  public static final float DEFAULT_THUMB_RADIUS = 4.0F;
  public static final float DEFAULT_THUMB_SCALE_RADIUS = 5.0F;
  public static final int DEFAULT_THUMB_COLOR = Color.WHITE;

  public static final float DEFAULT_PROGRESS_SCALE_RADIUS = 12.0F;
  public static final float DEFAULT_PROGRESS_RADIUS = 6.0F;
  public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181");
  public static final int DEFAULT_BACKGROUND_COLOR = Color.argb(0x0C, 0, 0, 0);
  public static final int DEFAULT_SECONDARYPROGRESS_COLOR = Color.argb(0x4C, 0xFF, 0xFF, 0xFF);

  public static final float DEFAULT_BACKGROUND_RADIUS = 2.665F;

  public static final int DIRECTION_180 = 180;
  public static final int DIRECTION_90 = 90;

  /**
   * Durations in milliseconds for the radius shrink on release and the radius growth on touch.
   */
  public static final int RELEASE_ANIM_DURATION = 120;
  public static final int TOUCH_ANIM_DURATION = 150;

  /**
   * Converts with the current display density; for example, 4dp at density 2.0 gives 8px, which
   * the callers truncate to an int.
   */
  private float dpToPx(float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  /**
   * Resolves the list against the current drawable state, so pressed or disabled colors apply on
   * the next draw. A null list, meaning the attribute was not set, falls back to the default.
   */
  private int getColor(ColorStateList csl, int defaultColor) {
    return csl == null ? defaultColor : csl.getColorForState(getDrawableState(), defaultColor);
  }

  /**
   * Enforces thumb ≤ thumb scale and thumb ≤ progress ≤ progress scale by raising the larger
   * radii. For example, thumb 12px with progress 9px and progress scale 10px becomes progress 12
   * and scale 12. It then resets the animated radii to the rest sizes, so it must run after the
   * attributes are read.
   */
  private void ensureThumb() {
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
  }

  public ColorStateList mThumbColor;
  /**
   * Rest and enlarged thumb radii in whole pixels; onDraw uses mCurThumbRadius, which animates
   * between them.
   */
  public int mThumbRadius;
  public int mThumbScaleRadius;
  /**
   * Besides sizing the enlarged knob, mProgressScaleRadius insets the track at each end and sets
   * the minimum measured height.
   */
  public float mProgressScaleRadius;
  public float mProgressRadius;
  public ColorStateList mProgressColor;
  public float mBackgroundRadius;
  public ColorStateList mBackgroundColor;
  public ColorStateList mSecondaryProgressColor;

  /**
   * Written by the animator's update listener and read by onDraw; ensureThumb starts them at the
   * rest radii.
   */
  public float mCurThumbRadius;
  public float mCurProgressRadius;

  public final String TAG = Theme1SeekBar.class.getSimpleName();

  /**
   * Created lazily and reused for both touch and release animations, so starting either one
   * cancels the other.
   */
  public ValueAnimator mAnimator;
  /**
   * One paint shared by every layer in onDraw; its color is reset before each layer.
   */
  public Paint mPaint;

  public int mTouchSlop = 0;
  /**
   * Reference x for relative dragging. It moves only when a move changes progress, so movements
   * smaller than one step add up instead of being lost.
   */
  public float mLastX;
  /**
   * x of the last down event; the slop test in onTouchEvent measures from here.
   */
  public float mTouchDownX;

  public int mProgress = 0;
  public int mSecondaryProgress = 0;

  public int mMax = 100;

  /**
   * Two independent listeners with matching callbacks. Most paths notify both, but a tap's
   * progress change reaches only mOnSeekBarChangeListener1.
   */
  public OnSeekBarChangeListener mOnSeekBarChangeListener;
  public OnSeekBarChangeListener1 mOnSeekBarChangeListener1;

  /**
   * Moves are tracked only while both this flag and mStartDragging are true.
   */
  public boolean mIsDragging = false;
  /* seekBar是否可以拖动标记 */
  public boolean mStartDragging = false;

  /**
   * Reused on every draw so onDraw allocates no rectangles; mTempRect holds each end cap's bounds
   * in turn.
   */
  public RectF mBackgroundRect = new RectF();
  public RectF mProgressRect = new RectF();
  public RectF mSecondaryProgressRect = new RectF();
  public RectF mTempRect = new RectF();

  public Theme1SeekBar(Context context) {
    this(context, null);
  }

  public Theme1SeekBar(Context context, AttributeSet attrs) {
    // Uses the theme attribute colorSeekBarStyle as the default style source.
    this(context, attrs, R.attr.colorSeekBarStyle);
  }

  public Theme1SeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    NearDarkModeUtil.setForceDarkAllow(this, false);
    TypedArray attributes = context.obtainStyledAttributes(attrs,
        R.styleable.Theme1SeekBar, defStyleAttr, 0);
    // Color lists stay null when unset, and getColor supplies the defaults at draw time. Sizes
    // come back as whole pixels.
    mThumbColor = attributes.getColorStateList(R.styleable.Theme1SeekBar_colorSeekBarThumbColor);
    mThumbRadius = attributes.getDimensionPixelSize(R.styleable.Theme1SeekBar_colorSeekBarThumbRadius, (int) dpToPx(DEFAULT_THUMB_RADIUS));
    mThumbScaleRadius = attributes.getDimensionPixelSize(R.styleable.Theme1SeekBar_colorSeekBarThumbScaleRadius, (int) dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS));

    mProgressScaleRadius = attributes.getDimensionPixelSize(R.styleable.Theme1SeekBar_colorSeekBarProgressScaleRadius, (int) dpToPx(DEFAULT_PROGRESS_SCALE_RADIUS));
    mProgressColor = attributes.getColorStateList(R.styleable.Theme1SeekBar_colorSeekBarProgressColor);
    mProgressRadius = attributes.getDimensionPixelSize(R.styleable.Theme1SeekBar_colorSeekBarProgressRadius, (int) dpToPx(DEFAULT_PROGRESS_RADIUS));

    mBackgroundColor = attributes.getColorStateList(R.styleable.Theme1SeekBar_colorSeekBarBackgroundColor);
    mBackgroundRadius = attributes.getDimensionPixelSize(R.styleable.Theme1SeekBar_colorSeekBarBackgroundRadius, (int) dpToPx(DEFAULT_BACKGROUND_RADIUS));

    mSecondaryProgressColor = attributes.getColorStateList(R.styleable.Theme1SeekBar_colorSeekBarSecondaryProgressColor);
    attributes.recycle();

    // initView must run before ensureThumb, which needs every radius already read.
    initView();
    ensureThumb();
  }

  private void initView() {
    mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    // Registers the helper as the accessibility delegate; invalidateRoot makes accessibility
    // services refetch the node tree.
    mExploreByTouchHelper = new PatternExploreByTouchHelper(this);
    ViewCompat.setAccessibilityDelegate(this, mExploreByTouchHelper);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      ViewCompat.setImportantForAccessibility(this,
          ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
    mExploreByTouchHelper.invalidateRoot();
    mManager = (AccessibilityManager)getContext().getSystemService(
        Context.ACCESSIBILITY_SERVICE);

    // Anti-aliasing smooths the round caps and circles.
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setDither(true);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
    super.onSizeChanged(w, h, oldWidth, oldHeight);
    // Clearing this mid-gesture sends the next moves through the slop test, which restarts the
    // drag and reports a new start to the listeners.
    mStartDragging = false;
  }

  /**
   * getStart and getEnd return left and right padding in both layout directions; right-to-left is
   * handled by mirroring positions instead.
   */
  private int getStart() {
    return getPaddingLeft();
  }

  private int getEnd() {
    return getPaddingRight();
  }

  public boolean isLayoutRtl() {
    // getLayoutDirection exists from API 17, so older versions always lay out left to right.
    return (Build.VERSION.SDK_INT > 16) && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The background extends mBackgroundRadius past each track end point, so its rounded ends are
    // centred on those points.
    mPaint.setColor(getColor(mBackgroundColor, DEFAULT_BACKGROUND_COLOR));
    final float backgroundRectLeft = getStart() + mProgressScaleRadius - mBackgroundRadius;
    final float backgroundRectRight = getWidth() - getEnd() - mProgressScaleRadius + mBackgroundRadius;

    // Track length between the two end points; for example, width 200, no padding and scale radius
    // 24 give 152.
    final float RectWidth = getWidth() - getEnd() - 2 * mProgressScaleRadius - getStart();
    mBackgroundRect.set(backgroundRectLeft, ((getHeight() >> 1) - mBackgroundRadius), backgroundRectRight, ((getHeight() >> 1) + mBackgroundRadius));
    canvas.drawRoundRect(mBackgroundRect, mBackgroundRadius, mBackgroundRadius, mPaint);

    final float wrapX;
    final float maxProgressPointSecondaryX;
    final float maxProgressPointX;
    final float startPoint;
    // In right-to-left layout, progress grows leftwards from the right end point. With a 152 track
    // and mMax 100, progress 25 sits at x 24 + 38 = 62 left-to-right and at 176 - 38 = 138
    // right-to-left.
    if (isLayoutRtl()) {
      startPoint = getStart() + mProgressScaleRadius + RectWidth;
      wrapX = startPoint - mProgress * RectWidth / mMax;
      maxProgressPointX = startPoint - mSecondaryProgress * RectWidth / mMax;
    } else {
      startPoint = getStart() + mProgressScaleRadius;
      wrapX = startPoint + mProgress * RectWidth / mMax;
      maxProgressPointX = startPoint + mSecondaryProgress * RectWidth / mMax;
    }
    // Clamps the primary end point between the track ends; the knob and the thumb are both centred
    // there.
    maxProgressPointSecondaryX = Math.max(getStart() + mProgressScaleRadius, Math.min(getStart() + mProgressScaleRadius + RectWidth, wrapX));

    // 第二进度条画笔色
    mPaint.setColor(getColor(mSecondaryProgressColor, DEFAULT_SECONDARYPROGRESS_COLOR));
    // 次要进度条矩形(左，上，右，下)
    mSecondaryProgressRect.set(startPoint, mBackgroundRect.top, maxProgressPointX, mBackgroundRect.bottom);
    // 绘制
    canvas.drawRect(mSecondaryProgressRect, mPaint);

    // 两端的弧形半径和背景保持一致
    if (isLayoutRtl()) {
      // 设置最右边半圆形（左，上，右，下）
      mTempRect.set(backgroundRectRight - mBackgroundRadius * 2, mBackgroundRect.top, backgroundRectRight, mBackgroundRect.bottom);
      // 向右边开创，绘制半圆（画布，矩形，角度1，角度2，扇形的形状是否闭合，画笔）
      canvas.drawArc(mTempRect, -90, 180, true, mPaint);

      // 当前次要进度条为满进度时
      if (mSecondaryProgress == mMax) {
        // The far cap is drawn only at full secondary progress, so the band is rounded at both
        // ends only when it fills the track.
        mTempRect.set(backgroundRectLeft, mBackgroundRect.top, backgroundRectLeft + mBackgroundRadius * 2, mBackgroundRect.bottom);
        canvas.drawArc(mTempRect, 90, 180, true, mPaint);
      }
    } else {
      // 设置最左边半圆形（左，上，右，下）
      mTempRect.set(backgroundRectLeft, mBackgroundRect.top, backgroundRectLeft + mBackgroundRadius * 2, mBackgroundRect.bottom);
      // 开创角度90，画180度
      canvas.drawArc(mTempRect, 90, 180, true, mPaint);

      if (mSecondaryProgress == mMax) {
        mTempRect.set(backgroundRectRight - mBackgroundRadius * 2, mBackgroundRect.top, backgroundRectRight, mBackgroundRect.bottom);
        canvas.drawArc(mTempRect, -90, 180, true, mPaint);
      }
    }

    // 主进度条画笔
    mPaint.setColor(getColor(mProgressColor, DEFAULT_PROGRESS_COLOR));
    // The primary band is 2 * mProgressRadius tall and runs from the start point to the knob
    // centre.
    mProgressRect.set(startPoint, (getHeight() >> 1) - mProgressRadius, maxProgressPointSecondaryX, (getHeight() >> 1) + mProgressRadius);
    canvas.drawRect(mProgressRect, mPaint);

    // 起点弧形
    if (isLayoutRtl()) {
      // 位置和右侧背景弧形保持一致
      mTempRect.set(backgroundRectRight - mBackgroundRadius - mProgressRadius, mProgressRect.top, backgroundRectRight - mBackgroundRadius + mProgressRadius, mProgressRect.bottom);
      canvas.drawArc(mTempRect, -90, 180, true, mPaint);
    } else {
      // The start cap is centred on startPoint so the band's rounded start lines up with the
      // background cap.
      mTempRect.set(startPoint - mProgressRadius, mProgressRect.top, startPoint + mProgressRadius, mProgressRect.bottom);
      canvas.drawArc(mTempRect, 90, 180, true, mPaint);
    }

    // The knob is drawn in the progress color at the animated radius, then the thumb is drawn over
    // it; this order keeps the thumb on top.
    canvas.drawCircle(maxProgressPointSecondaryX, getHeight() >> 1, mCurProgressRadius, mPaint);

    mPaint.setColor(getColor(mThumbColor, DEFAULT_THUMB_COLOR));
    canvas.drawCircle(maxProgressPointSecondaryX, getHeight() >> 1, mCurThumbRadius, mPaint);

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

    // For example, scale radius 24 with 4px top and bottom padding gives 56. An exact height below
    // that is replaced, and AT_MOST or UNSPECIFIED modes always get 56. Width takes the spec size
    // in every mode.
    int neededHeight = Math.round(mProgressScaleRadius * 2) + getPaddingTop() + getPaddingBottom();
    int height;
    if (MeasureSpec.EXACTLY == heightMode && (heightSize >= neededHeight)) {
      height = heightSize;
    } else {
      height = neededHeight;
    }
    // 设置View大小
    setMeasuredDimension(widthSize, height);
  }

  private void handleDown(MotionEvent event) {
    // Both flags are cleared here, but startDrag below sets both again, so the following moves are
    // tracked at once without a slop check.
    mIsDragging = false;
    mStartDragging = false;
    // 点击事件的x
    mTouchDownX = event.getX();
    mLastX = event.getX();
    // 当前进度
    int oldProgress = mProgress;
    final float RectWidth =
        getWidth() - getEnd() - 2 * mProgressScaleRadius - getStart();

    // Sets progress to round(mMax * (x - paddingLeft - scaleRadius) / track), mirrored in
    // right-to-left layout. With a 152 track, inset 24 and mMax 100, x 62 gives 25, or 75
    // right-to-left. Taps in the padding or inset clamp to 0 or mMax.
    if (isLayoutRtl()) {
      mProgress =
          mMax - Math.round(
              (mMax
                  * (event.getX() - getStart() - mProgressScaleRadius)
              ) / RectWidth);
    } else {
      mProgress =
          Math.round(
              (mMax
                  * (event.getX() - getStart() - mProgressScaleRadius)
              ) / RectWidth);
    }

    mProgress = getProgressLimit(mProgress);

    startDrag(event);
    // There is no explicit invalidate here; touchAnim's update listener redraws on every frame,
    // which also shows the new progress.
    touchAnim();

    // mOnSeekBarChangeListener gets only its start callback from startDrag; the progress change
    // goes to mOnSeekBarChangeListener1 alone.
    if (oldProgress != mProgress) {
      if (mOnSeekBarChangeListener1 != null) {
        mOnSeekBarChangeListener1.onProgressChanged(this, mProgress, true);
      }
    }

  }

  /**
   * Cancels any running animation and grows from the current radii, so an interrupted release
   * continues from where it stopped.
   */
  private void touchAnim() {
    if (mAnimator == null) {
      mAnimator = new ValueAnimator();
    }
    mAnimator.cancel();
    // The names are only keys for getAnimatedValue; there is no target object, so no setters are
    // called.
    PropertyValuesHolder thumbHolder = PropertyValuesHolder.ofFloat(
        "radius", mCurThumbRadius, mThumbScaleRadius);
    PropertyValuesHolder progressHolder = PropertyValuesHolder.ofFloat(
        "progress", mCurProgressRadius, mProgressScaleRadius);
    mAnimator.setValues(thumbHolder, progressHolder);
    mAnimator.setDuration(TOUCH_ANIM_DURATION);
    // The custom curve applies only on API 22 and later; earlier versions keep the animator's
    // current interpolator.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      mAnimator.setInterpolator(
          new Theme1BezierInterpolator(0.0, 0.0, 0.2, 1.0, false));
    }
    // Removing old listeners stops each touch from stacking another listener on the reused
    // animator.
    mAnimator.removeAllUpdateListeners();
    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        mCurProgressRadius = (Float)animation.getAnimatedValue("progress");
        mCurThumbRadius = (Float)animation.getAnimatedValue("radius");
        invalidate();
      }
    });
    mAnimator.start();
  }

  /**
   * Shrinks from the current radii back to the rest radii; onTouchEvent runs it on every up or
   * cancel, even without a drag.
   */
  private void releaseAnim() {
    if (mAnimator == null) {
      mAnimator = new ValueAnimator();
    }
    mAnimator.cancel();
    PropertyValuesHolder thumbHolder = PropertyValuesHolder.ofFloat(
        "radius", mCurThumbRadius, mThumbRadius);
    PropertyValuesHolder progressHolder = PropertyValuesHolder.ofFloat(
        "progress", mCurProgressRadius, mProgressRadius);
    mAnimator.setValues(thumbHolder, progressHolder);
    mAnimator.setDuration(RELEASE_ANIM_DURATION);
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      mAnimator.setInterpolator(
          new Theme1BezierInterpolator(0.0, 0.0, 0.2, 1.0, false));
    }
    mAnimator.removeAllUpdateListeners();
    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        mCurProgressRadius = (Float)animation.getAnimatedValue("progress");
        mCurThumbRadius = (Float)animation.getAnimatedValue("radius");
        invalidate();
      }
    });
    mAnimator.start();
  }

  /**
   * Relative dragging: progress shifts by the distance moved since mLastX, converted into steps of
   * track / mMax pixels.
   */
  private void trackTouchEvent(MotionEvent event) {
    final float x = event.getX();
    // 移动距离
    float l = x - mLastX;
    if (isLayoutRtl()) {
      // 如果从右往左 就取负值
      l = -l;
    }

    final float RectWidth =
        getWidth()
            - getEnd()
            - 2 * mProgressScaleRadius
            - getStart();
    // With a 152 track and mMax 100, one step is 1.52px. A 0.7px move rounds to 0 and leaves
    // mLastX in place, so a following 0.9px move counts as 1.6px and adds 1.
    int i = Math.round(l / RectWidth * mMax);

    int oldProgress = mProgress;

    mProgress = getProgressLimit(mProgress + i);
    invalidate();

    if (oldProgress != mProgress) {
      mLastX = x;

      if (mOnSeekBarChangeListener != null) {
        mOnSeekBarChangeListener.onProgressChanged(this, mProgress, true);
      }

      if (mOnSeekBarChangeListener1 != null) {
        mOnSeekBarChangeListener1.onProgressChanged(this, mProgress, true);
      }
    }
  }

  /**
   * Clamps into 0..mMax; for example, -3 gives 0, and 130 with mMax 100 gives 100.
   */
  private int getProgressLimit(int progress) {
    return Math.max(0, Math.min(progress, mMax));
  }

  /**
   * Sets both drag flags and notifies both listeners; startDrag calls this on touch down and on a
   * move past the slop.
   */
  public void onStartTrackingTouch() {
    mIsDragging = true;
    mStartDragging = true;
    if (mOnSeekBarChangeListener != null) {
      mOnSeekBarChangeListener.onStartTrackingTouch(this);
    }
    if (mOnSeekBarChangeListener1 != null) {
      mOnSeekBarChangeListener1.onStartTrackingTouch(this);
    }
  }

  /**
   * Clears both flags; onTouchEvent calls this on up or cancel only when a drag was active.
   */
  public void onStopTrackingTouch() {
    mIsDragging = false;
    mStartDragging = false;
    if (mOnSeekBarChangeListener != null) {
      mOnSeekBarChangeListener.onStopTrackingTouch(this);
    }
    if (mOnSeekBarChangeListener1 != null) {
      mOnSeekBarChangeListener1.onStopTrackingTouch(this);
    }
  }

  /**
   * Asks the parent not to intercept the rest of this gesture, so a scrolling container does not
   * take horizontal drags.
   */
  private void attemptClaimDrag() {
    if (getParent() instanceof ViewGroup) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
  }

  private void startDrag(MotionEvent event) {
    // The pressed state changes the drawable state, which getColor reads on the next draw.
    setPressed(true);
    onStartTrackingTouch();
    attemptClaimDrag();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A disabled bar returns false and takes no events; an enabled one consumes every event so it
    // receives the whole gesture.
    if (!isEnabled()) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        handleDown(event);
        break;

      case MotionEvent.ACTION_MOVE:
        if (mIsDragging && mStartDragging) {
          // mMoveType selects relative or absolute tracking; any other value ignores moves.
          switch (mMoveType) {
            case MOVE_BY_DEFAULT:
              trackTouchEvent(event);
              break;

            case MOVE_BY_FINGER:
              trackTouchEventByFinger(event);
              break;
            default:
              break;
          }
        } else {
          // Reached only when the drag flags were cleared mid-gesture. A move farther than the
          // slop from the down point restarts the drag and resets mLastX, so relative tracking
          // starts from this point.
          final float x = event.getX();
          if (Math.abs(x - mTouchDownX) > mTouchSlop) {
            startDrag(event);
            mLastX = event.getX();
          }
        }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (mIsDragging) {
          onStopTrackingTouch();
          setPressed(false);
        }
        // The radii shrink back on every release, whether or not a drag was active.
        releaseAnim();
        break;
      default:
        break;
    }
    return true;
  }

  public int getMax() {
    return mMax;
  }

  /**
   * A negative max becomes 0, and progress above the new max is lowered without a listener call;
   * for example, setMax(50) with progress 80 leaves 50.
   */
  public void setMax(int max) {
    if (max < 0) {
      max = 0;
    }
    if (max != mMax) {
      mMax = max;
      if (mProgress > max) {
        mProgress = max;
      }
    }
    invalidate();
  }

  public int getProgress() {
    return mProgress;
  }

  public int getSecondaryProgress() {
    return mSecondaryProgress;
  }

  /**
   * A negative value is ignored, and larger values clamp; for example, setProgress(150) with mMax
   * 100 gives 100. Listeners hear fromUser false only on a real change.
   */
  public void setProgress(int progress) {
    if (progress < 0) {
      return;
    }

    int oldProgress = mProgress;

    mProgress = Math.max(0, Math.min(progress, mMax));

    if (oldProgress != mProgress) {
      if (mOnSeekBarChangeListener != null) {
        mOnSeekBarChangeListener.onProgressChanged(this, mProgress, false);
      }
      if (mOnSeekBarChangeListener1 != null) {
        mOnSeekBarChangeListener1.onProgressChanged(this, mProgress, false);
      }
    }

    invalidate();
  }

  /**
   * A negative value is ignored, and larger values clamp to mMax; no listener is told.
   */
  public void setSecondaryProgress(int secondaryProgress) {
    if (secondaryProgress < 0) {
      return;
    }

    mSecondaryProgress = Math.max(0, Math.min(secondaryProgress, mMax));
    invalidate();
  }

  public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
    this.mOnSeekBarChangeListener = l;
  }

  public void setOnSeekBarChangeListener1(OnSeekBarChangeListener1 l) {
    this.mOnSeekBarChangeListener1 = l;
  }

  /**
   * onProgressChanged reports fromUser true from touch and false from setProgress; start and stop
   * bracket each drag.
   */
  public interface OnSeekBarChangeListener {

    public void onProgressChanged(Theme1SeekBar seekBar,
        int progress,
        boolean fromUser);

    public void onStartTrackingTouch(Theme1SeekBar seekBar);

    public void onStopTrackingTouch(Theme1SeekBar seekBar);
  }

  /**
   * Has the same callbacks as OnSeekBarChangeListener but is registered separately, and it also
   * hears tap changes.
   */
  public interface OnSeekBarChangeListener1 {

    public void onProgressChanged(Theme1SeekBar seekBar,
        int progress,
        boolean fromUser);

    public void onStartTrackingTouch(Theme1SeekBar seekBar);

    public void onStopTrackingTouch(Theme1SeekBar seekBar);
  }

  /**
   * Absolute positioning: progress follows the finger's x. With paddingLeft 0, inset 24, available
   * 152, x = 100 gives scale 0.5, so progress is 50 of 100. Points past the padding edges pin to 0 or 1.
   */
  private void trackTouchEventByFinger(MotionEvent event) {
    final int x = Math.round(event.getX());
    final int y = Math.round(event.getY());

    int width = getWidth();

    // Rounded to whole pixels; in the doc example, 200 - 0 - 48 - 0 gives 152.
    int available = Math.round(width - getEnd() - 2 * mProgressScaleRadius - getStart());
    int progress = 0;
    final float offset;
    final float scale;

    // In right-to-left layout, scale is (available - x + paddingLeft + inset) / available. For
    // example, x 62 gives (152 - 62 + 24) / 152 = 0.75, so progress is 75.
    if (isLayoutRtl()) {
      if (x > width - getPaddingRight()) {
        scale = 0.0F;
      } else if (x < getPaddingLeft()) {
        scale = 1.0F;
      } else {
        scale = (float) (available - x + getPaddingLeft() + mProgressScaleRadius) / (float) available;
        progress = 0;
      }
    } else if (x < getPaddingLeft()) {
      scale = 0.0F;
    } else if (x > width - getPaddingRight()) {
      scale = 1.0F;
    } else {
      // Inside the padding but within the inset, scale falls just below 0 or above 1. For example,
      // x 10 gives -14 / 152, which rounds to -9 and is then clamped to 0.
      scale = (float) (x - getPaddingLeft() - mProgressScaleRadius) / (float) available;
      progress = 0;
    }

    offset = progress;

    int oldProgress = mProgress;
    mProgress = getProgressLimit(Math.round(offset + scale * getMax()));
    invalidate();

    if (oldProgress != mProgress) {
      // Keeps mLastX at the last x that changed progress, matching what relative tracking expects.
      mLastX = x;
      if (mOnSeekBarChangeListener != null) {
        mOnSeekBarChangeListener.onProgressChanged(this, mProgress, true);
      }
      if (mOnSeekBarChangeListener1 != null) {
        mOnSeekBarChangeListener1.onProgressChanged(this, mProgress, true);
      }
    }
  }
  public AccessibilityEventSender mAccessibilityEventSender;

  @Override
  public void onDetachedFromWindow() {
    // Removes any queued announcement so it cannot run after the view leaves the window.
    if (mAccessibilityEventSender != null) {
      removeCallbacks(mAccessibilityEventSender);
    }
    super.onDetachedFromWindow();
  }

  public PatternExploreByTouchHelper mExploreByTouchHelper;

  public AccessibilityManager mManager;

  /**
   * Exposes the whole bar as one virtual item with id 0, reporting progress as text and as an item
   * index.
   */
  private final class PatternExploreByTouchHelper extends ExploreByTouchHelper {

    public Rect mTempRect = new Rect();

    public PatternExploreByTouchHelper(View forView) {
      super(forView);
    }

    /**
     * Fills and returns one shared Rect that is overwritten on each call; every id gets the full
     * view bounds.
     */
    private Rect getBoundsForVirtualView(int virtualViewId) {
      mTempRect.left = 0;
      mTempRect.top = 0;
      mTempRect.right = getWidth();
      mTempRect.bottom = getHeight();
      return mTempRect;
    }

    @Override
    public int getVirtualViewAt(float x, float y) {
      // Points outside the view map to the host; every point inside maps to item 0.
      if (x < 0 || x > getWidth() || y < 0 || y > getHeight()) {
        return ExploreByTouchHelper.HOST_ID;
      }

      return 0;
    }

    @Override
    public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
      // The loop adds only id 0, matching getVirtualViewAt.
      for (int i = 0; i < 1; ++i) {
        virtualViewIds.add(i);
      }
    }

    @Override
    public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
      // The event text is the helper's class simple name; item count and index carry mMax and
      // mProgress, for example 100 and 25.
      String clsName = PatternExploreByTouchHelper.class.getSimpleName();
      event.getText().add(clsName);

      event.setItemCount(mMax);
      event.setCurrentItemIndex(mProgress);
    }

    @Override
    public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat
            node) {
      // The content description is progress in decimal, such as "25". ExploreByTouchHelper
      // requires parent bounds on each virtual node.
      String name = "" + mProgress;
      node.setContentDescription(name);
      node.setClassName(Theme1SeekBar.class.getName());
      node.setBoundsInParent(getBoundsForVirtualView(virtualViewId));
    }

    @Override
    public boolean onPerformActionForVirtualView(int virtualViewId, int action,
                                                    Bundle arguments) {
      // Every action only sends a selected event; returning false reports the action as unhandled,
      // and progress does not change.
      sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED);
      return false;
    }


    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      // Scroll actions are offered only while enabled: backward when progress is above 0, and
      // forward when it is below mMax.
      if (isEnabled()) {
        final int progress = Theme1SeekBar.this.getProgress();
        if (progress > 0) {
          info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
        if (progress < getMax()) {
          info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
      }
    }
  }

  private class AccessibilityEventSender implements Runnable {

    public AccessibilityEventSender() {
    }

    @Override
    public void run() {
      // Speaks the current progress as a plain number on API 16 and later only.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        announceForAccessibility("" + mProgress);
      }
    }
  }

  /**
   * Values for setMoveType; mMoveType starts at 0, so relative dragging applies until it is
   * changed.
   */
  public static final int MOVE_BY_DEFAULT = 0;
  public static final int MOVE_BY_FINGER = 1;

  public int mMoveType;

  /**
   * Takes effect on the next move; values other than the two constants make moves ignored.
   */
  public void setMoveType(int moveType) {
    mMoveType = moveType;
  }
}
