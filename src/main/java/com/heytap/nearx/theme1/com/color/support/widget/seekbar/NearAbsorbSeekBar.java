/*
 * Implements a horizontal seek bar drawn as rounded pills: a background track, plus a progress
 * pill and a thumb pill centred at the current position. Touches flow from onTouchEvent through
 * handleDown and trackTouchEvent. These move mThumbOffsetX, a pixel offset from the track's
 * logical start, snap it onto absorb points and derive mProgress from it; onDraw maps the offset
 * back to a screen x. A ValueAnimator grows the radii on touch and shrinks them on release, and a
 * rebound spring stretches the pills during fast drags. setProgress only flags the offset for
 * recomputation at the next draw.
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
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.heytap.nearx.theme1.com.color.support.animation.Theme1BezierInterpolator;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

import java.util.Arrays;
import java.util.List;

public class NearAbsorbSeekBar extends View {
   public final String TAG = NearAbsorbSeekBar.class.getSimpleName();

   /**
    * Fraction of the track width used as the half-width of each snap zone; with the default 0.009
    * and a 276 px track the zone is about 2.48 px either side of a point.
    */
   public float mAbsorbRatio;
   /**
    * Snap positions as fractions of the track width, measured from the left edge on screen in both
    * layout directions (see trackTouchEvent); null disables snapping.
    */
   public float[] mAbsorbValues;
   public AccessibilityEventSender mAccessibilityEventSender;
   public ValueAnimator mAnimator;
   public RectF mBackgroundRect;
   public ColorStateList mBackgroundColor;
   public float mBackgroundRadius;
   /**
    * Radii actually drawn; the touch and release animations move them between the resting and
    * scaled radii.
    */
   public float mCurProgressRadius;
   public float mCurThumbRadius;
   /**
    * Extra horizontal stretch driven by mFastMoveSpring; positive values extend the left edges and
    * negative values the right edges in onDraw.
    */
   public float mFastMoveScaleOffsetX;
   public final Spring mFastMoveSpring;
   public SpringConfig mFastMoveSpringConfig;
   public final BaseSpringSystem mSpringSystem;
   /**
    * Set when a drag has just snapped onto an absorb point; while set, moves smaller than the
    * touch slop are ignored so the thumb holds there.
    */
   public boolean mIsAbsorb;
   public boolean mIsDragging;
   /**
    * X of the last move that was applied; deltas in trackTouchEvent are taken from it, while
    * mTouchDownX only serves the slop test before dragging starts.
    */
   public float mLastX;
   public Paint mPaint;
   public int mProgress;
   public ColorStateList mProgressColor;
   public float mProgressRadius;
   public float mProgressScaleRadius;
   public int mMax;
   /**
    * Set by setProgress so that onDraw, once the width is known, turns mProgress back into
    * mThumbOffsetX.
    */
   public boolean mShouldCalculateThumbX;
   public VelocityTracker mVelocityTracker;
   /**
    * Distance of the thumb centre from the track start in the logical direction (from the right in
    * RTL), kept within [0, trackWidth] by trackTouchEvent.
    */
   public float mThumbOffsetX;
   public ColorStateList mThumbColor;
   public int mThumbRadius;
   public float mThumbScaleRadius;
   public int mTouchSlop;
   public float mTouchDownX;
   public PatternExploreByTouchHelper mExploreByTouchHelper;
   public OnSeekBarChangeListener mOnSeekBarChangeListener;

   /**
    * The defaults below match the literal fallbacks in the constructor and onDraw;
    * FAST_MOVE_VELOCITY (95) and VELOCITY_COMPUTE_TIME match the numbers used in trackTouchEvent
    * and startFastMoveAnimation.
    */
   public static final float DEFAULT_ABSORB_RATIO = 0.0090F;
   public static final int DEFAULT_BACKGROUND_COLOR = Color.argb(12, 0, 0, 0);
   public static final float DEFAULT_BACKGROUND_RADIUS = 2.665F;
   public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181");
   public static final float DEFAULT_PROGRESS_RADIUS = 7F;
   public static final float DEFAULT_PROGRESS_SCALE_RADIUS = 12F;
   /**
    * -1 is 0xFFFFFFFF, opaque white, also used as the thumb fallback in onDraw.
    */
   public static final int DEFAULT_THUMB_COLOR = -1;
   public static final float DEFAULT_THUMB_RADIUS = 4F;
   public static final float DEFAULT_THUMB_SCALE_RADIUS = 5F;
   public static final int FAST_MOVE_VELOCITY = 0x5f;
   public static final int VELOCITY_COMPUTE_TIME = 100;

   public NearAbsorbSeekBar(Context context) {
      this(context, (AttributeSet)null);
   }

   public NearAbsorbSeekBar(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.colorAbsorbSeekBarStyle);
   }

   /**
    * Reads radii and colours from the style, then ensureThumb fixes their ordering before anything
    * is drawn. Dimension fallbacks are dp values converted to pixels and truncated to int. Colour
    * lists left unset stay null and resolve to the DEFAULT_ colours in getColor.
    */
   public NearAbsorbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.mTouchSlop = 0;
      this.mProgress = 0;
      this.mMax = 100;
      this.mIsDragging = false;
      this.mSpringSystem = SpringSystem.create();
      this.mFastMoveSpring = this.mSpringSystem.createSpring();
      this.mFastMoveSpringConfig = SpringConfig.fromOrigamiTensionAndFriction(500.0D, 30.0D);
      this.mBackgroundRect = new RectF();
      this.mAbsorbRatio = 0.0090F;
      // Keeps the system from recolouring this view in dark mode, so the configured colours are
      // drawn as given.
      NearDarkModeUtil.setForceDarkAllow(this, false);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NearAbsorbSeekBar, defStyleAttr, 0);
      this.mThumbColor = array.getColorStateList(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarThumbColor);
      this.mThumbRadius = array.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarThumbRadius, (int)this.dpToPx(4.0F));
      this.mThumbScaleRadius = array.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarThumbScaleRadius, (int)this.dpToPx(5.0F));
      this.mProgressScaleRadius = array.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarProgressScaleRadius, (int)this.dpToPx(12.0F));
      this.mProgressColor = array.getColorStateList(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarProgressColor);
      this.mProgressRadius = array.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarProgressRadius, (int)this.dpToPx(7.0F));
      this.mBackgroundColor = array.getColorStateList(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarBackgroundColor);
      this.mBackgroundRadius = array.getDimensionPixelSize(R.styleable.NearAbsorbSeekBar_colorAbsorbSeekBarBackgroundRadius, (int)this.dpToPx(2.665F));
      array.recycle();
      this.initView();
      this.ensureThumb();
      this.initAnimator();
   }

   /**
    * Stops an enclosing container from taking over the gesture, so horizontal moves keep reaching
    * this view.
    */
   private void attemptClaimDrag() {
      if (this.getParent() instanceof ViewGroup) {
         this.getParent().requestDisallowInterceptTouchEvent(true);
      }

   }

   private float dpToPx(float dp) {
      return TypedValue.applyDimension(1, dp, this.getResources().getDisplayMetrics());
   }

   /**
    * Enforces thumbScale ≥ thumb, progress ≥ thumb and progressScale ≥ progress by raising the
    * smaller value; for example a 12 px thumb with a 10 px progress radius yields a 12 px progress
    * radius. The drawn radii then start at the resting sizes.
    */
   private void ensureThumb() {
      if (this.mThumbScaleRadius < this.mThumbRadius) {
         this.mThumbScaleRadius = this.mThumbRadius;
      }

      if (this.mProgressRadius < this.mThumbRadius) {
         this.mProgressRadius = this.mThumbRadius;
      }

      if (this.mProgressScaleRadius < this.mProgressRadius) {
         this.mProgressScaleRadius = this.mProgressRadius;
      }

      this.mCurProgressRadius = this.mProgressRadius;
      this.mCurThumbRadius = this.mThumbRadius;
   }

   /**
    * Resolves against the current drawable state, so setPressed during a drag can select pressed
    * colours from the list.
    */
   private int getColor(ColorStateList colorStateList, int defaultColor) {
      int color;
      if (colorStateList == null) {
         color = defaultColor;
      } else {
         color = colorStateList.getColorForState(this.getDrawableState(), defaultColor);
      }

      return color;
   }

   /**
    * Uses raw left and right padding regardless of layout direction; RTL is handled by mirroring
    * the offset instead.
    */
   private int getEnd() {
      return this.getPaddingRight();
   }

   /**
    * Clamps into [0, mMax]; for example 150 with max 100 gives 100 and -5 gives 0.
    */
   private int getProgressLimit(int progress) {
      return Math.max(0, Math.min(progress, this.mMax));
   }

   private int getStart() {
      return this.getPaddingLeft();
   }

   /**
    * Jumps the thumb straight to the touched point and starts dragging at once. Example: width
    * 300, no padding, scale radius 12 gives trackStart 12 and trackWidth 276; a touch at x 150
    * gives offset 138 (LTR) or 276 − 150 + 12 = 138 (RTL), and progress round(100·138/276) = 50.
    * No onProgressChanged is sent for this jump.
    */
   private void handleDown(MotionEvent event) {
      this.mIsDragging = false;
      this.mTouchDownX = event.getX();
      this.mLastX = event.getX();
      float touchX = event.getX();
      float start = this.getStart();
      float scaleRadius = this.mProgressScaleRadius;
      float trackStart = this.getStart() + this.mProgressScaleRadius;
      float trackWidth = (this.getWidth() - this.getEnd()) - this.mProgressScaleRadius - trackStart;
      // In RTL the offset runs from the right end, so a touch past the right end maps to 0 and one
      // before the left end maps to the full width.
      if (this.isLayoutRtl()) {
         if (touchX > (this.getWidth() - this.getEnd()) - this.mProgressScaleRadius) {
            this.mThumbOffsetX = 0.0F;
         } else if (touchX < trackStart) {
            this.mThumbOffsetX = trackWidth;
         } else {
            this.mThumbOffsetX = trackWidth - touchX + trackStart;
         }
      } else if (touchX < scaleRadius + start) {
         this.mThumbOffsetX = 0.0F;
      } else if (touchX > (this.getWidth() - this.getEnd()) - scaleRadius) {
         this.mThumbOffsetX = trackWidth;
      } else {
         this.mThumbOffsetX = touchX - trackStart;
      }

      this.mProgress = Math.round(this.mMax * this.mThumbOffsetX / trackWidth);
      this.startDrag(event);
      this.touchAnim();
   }

   /**
    * Each spring step copies the spring's value into the stretch offset and redraws; once the
    * offset equals the end value exactly, further updates are skipped.
    */
   private void initAnimator() {
      this.mFastMoveSpring.setSpringConfig(this.mFastMoveSpringConfig);
      this.mFastMoveSpring.addListener(new SpringListener() {
         @Override
         public void onSpringActivate(Spring spring) {
         }

         @Override
         public void onSpringAtRest(Spring spring) {
         }

         @Override
         public void onSpringEndStateChange(Spring spring) {
         }

         @Override
         public void onSpringUpdate(Spring spring) {
            if (NearAbsorbSeekBar.this.mFastMoveScaleOffsetX != spring.getEndValue()) {
               NearAbsorbSeekBar.this.mFastMoveScaleOffsetX = (float)spring.getCurrentValue();
               NearAbsorbSeekBar.this.invalidate();
            }

         }
      });
   }

   /**
    * Registers a single-virtual-view accessibility helper and marks the view important for
    * accessibility (1 is IMPORTANT_FOR_ACCESSIBILITY_YES).
    */
   private void initView() {
      this.mTouchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
      this.mExploreByTouchHelper = new NearAbsorbSeekBar.PatternExploreByTouchHelper(this);
      ViewCompat.setAccessibilityDelegate(this, this.mExploreByTouchHelper);
      if (Build.VERSION.SDK_INT >= 16) {
         ViewCompat.setImportantForAccessibility(this, 1);
      }

      this.mExploreByTouchHelper.invalidateRoot();
      this.mPaint = new Paint();
      this.mPaint.setAntiAlias(true);
      this.mPaint.setDither(true);
   }

   /**
    * Shrinks the drawn radii back to their resting sizes over 120 ms. Starting from the current
    * radii, not the scaled ones, avoids a jump when a release interrupts the grow animation. The
    * animator and its listener are shared with touchAnim, so cancelling first stops the other
    * animation.
    */
   private void releaseAnim() {
      if (this.mAnimator == null) {
         this.mAnimator = new ValueAnimator();
      }

      this.mAnimator.cancel();
      PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius", this.mCurThumbRadius, this.mThumbRadius);
      PropertyValuesHolder progressHolder = PropertyValuesHolder.ofFloat("progress", this.mCurProgressRadius, this.mProgressRadius);
      this.mAnimator.setValues(radiusHolder, progressHolder);
      this.mAnimator.setDuration(120L);
      if (Build.VERSION.SDK_INT > 21) {
         this.mAnimator.setInterpolator(new Theme1BezierInterpolator(0.0D, 0.0D, 0.2D, 1.0D, false));
      }

      this.mAnimator.removeAllUpdateListeners();
      this.mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animator) {
            NearAbsorbSeekBar.this.mCurProgressRadius = (Float)animator.getAnimatedValue("progress");
            NearAbsorbSeekBar.this.mCurThumbRadius = (Float)animator.getAnimatedValue("radius");
            NearAbsorbSeekBar.this.invalidate();
         }
      });
      this.mAnimator.start();
   }

   /**
    * Debounces announcements: any pending sender is removed before reposting, so only the last
    * request in a 100 ms window is spoken.
    */
   private void scheduleAccessibilityEventSender() {
      if (this.mAccessibilityEventSender == null) {
         this.mAccessibilityEventSender = new NearAbsorbSeekBar.AccessibilityEventSender();
      } else {
         this.removeCallbacks(this.mAccessibilityEventSender);
      }

      this.postDelayed(this.mAccessibilityEventSender, 100L);
   }

   private void startDrag(MotionEvent event) {
      this.setPressed(true);
      this.onStartTrackingTouch();
      this.attemptClaimDrag();
   }

   /**
    * Velocity is in pixels per 100 ms, so ±95 equals about 950 px/s. Above it the spring aims at
    * twice the scaled thumb radius in the drag's direction; otherwise it relaxes to 0.
    */
   private void startFastMoveAnimation(float velocityX) {
      if (velocityX >= 95.0F) {
         this.mFastMoveSpring.setEndValue(this.mThumbScaleRadius * 2.0F);
      } else if (velocityX <= -95.0F) {
         this.mFastMoveSpring.setEndValue(this.mThumbScaleRadius * -2.0F);
      } else {
         this.mFastMoveSpring.setEndValue(0.0D);
      }

   }

   /**
    * Mirror of releaseAnim: grows the drawn radii toward the scaled sizes over 150 ms from
    * wherever they currently are.
    */
   private void touchAnim() {
      if (this.mAnimator == null) {
         this.mAnimator = new ValueAnimator();
      }

      this.mAnimator.cancel();
      PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius", this.mCurThumbRadius, this.mThumbScaleRadius);
      PropertyValuesHolder progressHolder = PropertyValuesHolder.ofFloat("progress", this.mCurProgressRadius, this.mProgressScaleRadius);
      this.mAnimator.setValues(radiusHolder, progressHolder);
      this.mAnimator.setDuration(150L);
      if (Build.VERSION.SDK_INT > 21) {
         this.mAnimator.setInterpolator(new Theme1BezierInterpolator(0.0D, 0.0D, 0.2D, 1.0D, false));
      }

      this.mAnimator.removeAllUpdateListeners();
      this.mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animator) {
            NearAbsorbSeekBar.this.mCurProgressRadius = (Float)animator.getAnimatedValue("progress");
            NearAbsorbSeekBar.this.mCurThumbRadius = (Float)animator.getAnimatedValue("radius");
            NearAbsorbSeekBar.this.invalidate();
         }
      });
      this.mAnimator.start();
   }

   /**
    * Applies the horizontal delta since mLastX to the offset, clamps it to the track, optionally
    * snaps it, then recomputes progress and feeds the current velocity to the stretch spring.
    */
   private void trackTouchEvent(MotionEvent event) {
      float moveX;
      float deltaX = event.getX() - this.mLastX;
      // The offset grows leftward in RTL, so a rightward finger move must shrink it.
      if (this.isLayoutRtl()) {
         moveX = -deltaX;
      } else {
         moveX = deltaX;
      }

      float trackStart = this.getStart() + this.mProgressScaleRadius;
      float trackWidth = (this.getWidth() - this.getEnd()) - this.mProgressScaleRadius - trackStart;
      this.mThumbOffsetX += moveX;
      this.mThumbOffsetX = Math.max(0.0F, Math.min(trackWidth, this.mThumbOffsetX));
      int index;
      // Only the first absorb point whose zone contains the offset is examined; the loop stops
      // there whether or not it snaps.
      if (this.mAbsorbValues != null) {
         // half-width of the snapping zone around each absorb point
         float absorbRange = trackWidth * this.mAbsorbRatio;
         boolean rtl = this.isLayoutRtl();
         boolean movingRight;
         if (event.getX() - this.mLastX > 0.0F) {
            movingRight = true;
         } else {
            movingRight = false;
         }

         boolean movingLeft;
         if (event.getX() - this.mLastX < 0.0F) {
            movingLeft = true;
         } else {
            movingLeft = false;
         }

         float offset = this.mThumbOffsetX;
         int count = (this.mAbsorbValues).length;
         index = 0;

         while(true) {
            if (index >= count) {
               break;
            }

            // In RTL the point is mirrored so it stays at the same screen spot: with trackWidth
            // 276, value 0.25 becomes offset 207, drawn at 12 + 276 − 207 = 81, a quarter from the
            // left.
            float absorbX = (this.mAbsorbValues)[index];
            float scaledX = trackWidth * absorbX;
            absorbX = scaledX;
            if (rtl) {
               absorbX = trackWidth - scaledX;
            }

            // Snapping happens only while the thumb is still on the approach side of the point in
            // the direction of travel; once it has passed the point, it moves freely within the
            // zone.
            if (offset >= absorbX - absorbRange && offset <= absorbRange + absorbX) {
               if (rtl) {
                  if (movingRight && offset > absorbX) {
                     this.mThumbOffsetX = absorbX;
                     this.mIsAbsorb = true;
                  } else if (movingLeft && offset < absorbX) {
                     this.mThumbOffsetX = absorbX;
                     this.mIsAbsorb = true;
                  }
               } else if (movingRight && offset < absorbX) {
                  this.mThumbOffsetX = absorbX;
                  this.mIsAbsorb = true;
               } else if (movingLeft && offset > absorbX) {
                  this.mThumbOffsetX = absorbX;
                  this.mIsAbsorb = true;
               }
               break;
            }

            ++index;
         }
      }

      // index is reused to hold the previous progress, so the listener fires only when the rounded
      // value changes.
      index = this.mProgress;
      this.mProgress = Math.round(this.mMax * this.mThumbOffsetX / trackWidth);
      this.invalidate();
      if (index != this.mProgress && this.mOnSeekBarChangeListener != null) {
         this.mOnSeekBarChangeListener.onProgressChanged(this, this.mProgress, true);
      }

      this.mVelocityTracker.computeCurrentVelocity(100);
      this.startFastMoveAnimation(this.mVelocityTracker.getXVelocity());
   }

   public int getMax() {
      return this.mMax;
   }

   public int getProgress() {
      return this.mProgress;
   }

   /**
    * Returns the screen x of the thumb centre using the same mapping and clamp as onDraw, but
    * without applying a pending setProgress.
    */
   public float getThumbCenter() {
      float trackWidth = (this.getWidth() - this.getEnd()) - this.mProgressScaleRadius * 2.0F - this.getStart();
      float center;
      if (this.isLayoutRtl()) {
         center = this.getStart() + this.mProgressScaleRadius + trackWidth - this.mThumbOffsetX;
      } else {
         center = this.getStart() + this.mProgressScaleRadius + this.mThumbOffsetX;
      }

      return Math.max(this.getStart() + this.mProgressScaleRadius, Math.min(this.getStart() + this.mProgressScaleRadius + trackWidth, center));
   }

   @Override
   public boolean isLayoutRtl() {
      // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; on API 16 and below this always reports
      // LTR.
      return Build.VERSION.SDK_INT > 16 && this.getLayoutDirection() == 1;
   }

   @Override
   public void onDetachedFromWindow() {
      // Drops a pending announcement so it does not run after the view has left the window.
      if (this.mAccessibilityEventSender != null) {
         this.removeCallbacks(this.mAccessibilityEventSender);
      }

      super.onDetachedFromWindow();
   }

   @Override
   public void onDraw(Canvas canvas) {
      boolean rtl = this.isLayoutRtl();
      this.mPaint.setColor(this.getColor(this.mBackgroundColor, DEFAULT_BACKGROUND_COLOR));
      // The background extends past both track ends by its own radius, so its rounded caps sit
      // around the thumb's extreme centres.
      float backgroundLeft = this.getStart() + this.mProgressScaleRadius - this.mBackgroundRadius;
      float backgroundRight = (this.getWidth() - this.getEnd()) - this.mProgressScaleRadius + this.mBackgroundRadius;
      float trackWidth = (this.getWidth() - this.getEnd()) - this.mProgressScaleRadius * 2.0F - this.getStart();
      this.mBackgroundRect.set(backgroundLeft, (this.getHeight() >> 1) - this.mBackgroundRadius, backgroundRight, (this.getHeight() >> 1) + this.mBackgroundRadius);
      canvas.drawRoundRect(this.mBackgroundRect, this.mBackgroundRadius, this.mBackgroundRadius, this.mPaint);
      // Progress is converted lazily here because the width is unknown when setProgress runs.
      // Example: progress 25, max 100, trackWidth 276 gives an offset of 69.
      if (this.mShouldCalculateThumbX) {
         this.mThumbOffsetX = (float)this.mProgress / this.mMax * trackWidth;
         this.mShouldCalculateThumbX = false;
      }

      float thumbX;
      if (rtl) {
         thumbX = this.getStart() + this.mProgressScaleRadius + trackWidth - this.mThumbOffsetX;
      } else {
         thumbX = this.getStart() + this.mProgressScaleRadius + this.mThumbOffsetX;
      }

      // The clamp keeps the pills inside the track even when mProgress exceeds mMax after
      // setProgress.
      float centerX = Math.max(this.getStart() + this.mProgressScaleRadius, Math.min(this.getStart() + this.mProgressScaleRadius + trackWidth, thumbX));
      this.mPaint.setColor(this.getColor(this.mProgressColor, DEFAULT_PROGRESS_COLOR));
      float progressLeft = centerX - this.mCurProgressRadius;
      float progressRight = centerX + this.mCurProgressRadius;
      float thumbLeft = centerX - this.mCurThumbRadius;
      float thumbRight = centerX + this.mCurThumbRadius;
      // stretch the thumb on the side it is moving away from during a fast drag
      if (this.mFastMoveScaleOffsetX > 0.0F) {
         progressLeft -= this.mFastMoveScaleOffsetX;
         thumbLeft -= this.mFastMoveScaleOffsetX;
      } else {
         progressRight -= this.mFastMoveScaleOffsetX;
         thumbRight -= this.mFastMoveScaleOffsetX;
      }

      // The float-coordinate overload of drawRoundRect needs API 21; older versions allocate a
      // RectF on every draw instead.
      if (Build.VERSION.SDK_INT >= 21) {
         canvas.drawRoundRect(progressLeft, (this.getHeight() >> 1) - this.mCurProgressRadius, progressRight, (this.getHeight() >> 1) + this.mCurProgressRadius, this.mCurProgressRadius, this.mCurProgressRadius, this.mPaint);
      } else {
         RectF progressRect = new RectF(progressLeft, (this.getHeight() >> 1) - this.mCurProgressRadius, progressRight, (this.getHeight() >> 1) + this.mCurProgressRadius);
         canvas.drawRoundRect(progressRect, this.mCurProgressRadius, this.mCurProgressRadius, this.mPaint);
      }

      this.mPaint.setColor(this.getColor(this.mThumbColor, -1));
      if (Build.VERSION.SDK_INT >= 21) {
         canvas.drawRoundRect(thumbLeft, (this.getHeight() >> 1) - this.mCurThumbRadius, thumbRight, (this.getHeight() >> 1) + this.mCurThumbRadius, this.mCurThumbRadius, this.mCurThumbRadius, this.mPaint);
      } else {
         RectF thumbRect = new RectF(thumbLeft, (this.getHeight() >> 1) - this.mCurThumbRadius, thumbRight, (this.getHeight() >> 1) + this.mCurThumbRadius);
         canvas.drawRoundRect(thumbRect, this.mCurThumbRadius, this.mCurThumbRadius, this.mPaint);
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Width is always taken from the spec size. Unless the height is exact, it becomes the
      // scaled progress pill's diameter; for example a 12 px radius gives 24 px.
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      int height = View.MeasureSpec.getSize(heightMeasureSpec);
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int defaultHeight = Math.round(this.mProgressScaleRadius * 2.0F);
      // 0x40000000 is MeasureSpec.EXACTLY
      if (heightMode != 0x40000000) {
         height = defaultHeight;
      }

      this.setMeasuredDimension(width, height);
   }

   /**
    * Called by startDrag; the listener sees every drag start, including the one started directly
    * by ACTION_DOWN.
    */
   public void onStartTrackingTouch() {
      this.mIsDragging = true;
      if (this.mOnSeekBarChangeListener != null) {
         this.mOnSeekBarChangeListener.onStartTrackingTouch(this);
      }

   }

   public void onStopTrackingTouch() {
      this.mIsDragging = false;
      if (this.mOnSeekBarChangeListener != null) {
         this.mOnSeekBarChangeListener.onStopTrackingTouch(this);
      }

   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!this.isEnabled()) {
         return false;
      } else {
         switch(event.getAction()) {
         case 0:
            this.handleDown(event);
            // The tracker is obtained once and cleared on every later down, and ACTION_MOVE feeds
            // it, so a down must precede moves.
            if (this.mVelocityTracker == null) {
               this.mVelocityTracker = VelocityTracker.obtain();
            } else {
               this.mVelocityTracker.clear();
            }
            this.mVelocityTracker.addMovement(event);
            break;
         case 1:
         case 3:
            // Releasing the spring target lets any fast-move stretch settle back to zero.
            this.mFastMoveSpring.setEndValue(0.0D);
            if (this.mIsDragging) {
               this.onStopTrackingTouch();
               this.setPressed(false);
            }

            // The shrink animation runs on every up or cancel, even when no drag was active.
            this.releaseAnim();
            break;
         case 2:
            this.mVelocityTracker.addMovement(event);
            if (this.mIsDragging) {
               if (this.mIsAbsorb) {
                  float x = event.getX();
                  // Breaking out of an absorb sets mLastX to the current x before tracking, so
                  // that event contributes a zero delta and cannot snap again; movement resumes
                  // from the next event.
                  if (Math.abs(x - this.mLastX) > this.mTouchSlop) {
                     this.mIsAbsorb = false;
                     this.mLastX = x;
                     this.trackTouchEvent(event);
                  }
               } else {
                  // mLastX is updated after tracking here, since trackTouchEvent needs the
                  // previous x to compute the delta.
                  this.trackTouchEvent(event);
                  this.mLastX = event.getX();
               }
            } else {
               float x = event.getX();
               // Before dragging, motion counts only once it exceeds the touch slop measured from
               // the down point.
               if (Math.abs(x - this.mTouchDownX) > this.mTouchSlop) {
                  this.startDrag(event);
                  this.mLastX = x;
               }
            }
         }

         return true;
      }
   }

   /**
    * The new ratio is used from the next tracked move; it is not validated.
    */
   public void setAbsorbRatio(float absorbRatio) {
      this.mAbsorbRatio = absorbRatio;
   }

   /**
    * A copy is stored, so later changes to the caller's array do not move the snap points; null
    * leaves the previous points in place.
    */
   public void setAbsorbValues(float... absorbValues) {
      if (absorbValues != null) {
         this.mAbsorbValues = Arrays.copyOf(absorbValues, absorbValues.length);
      }
   }

   /**
    * Rejects a non-positive max and any max below the current progress. It neither redraws nor
    * recomputes the offset, so the thumb keeps its position until the next setProgress or drag.
    */
   public void setMax(int max) {
      if (max <= 0) {
         throw new IllegalArgumentException("max cannot be greater than max");
      } else if (this.mProgress > max) {
         throw new IllegalArgumentException("progress cannot be greater than max");
      } else {
         this.mMax = max;
      }
   }

   public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
      this.mOnSeekBarChangeListener = listener;
   }

   /**
    * Only negative values are rejected. The listener is not notified; the thumb moves on the next
    * draw.
    */
   public void setProgress(int progress) {
      if (progress < 0) {
         throw new IllegalArgumentException("progress must be greater than zero");
      } else {
         this.mProgress = progress;
         this.mShouldCalculateThumbX = true;
         this.invalidate();
      }
   }

   /**
    * Speaks the current progress number as plain text; on API 15 and below nothing is announced.
    */
   private class AccessibilityEventSender implements Runnable {
      @Override
      public void run() {
         if (Build.VERSION.SDK_INT >= 16) {
            NearAbsorbSeekBar.this.announceForAccessibility("" + NearAbsorbSeekBar.this.mProgress);
         }
      }
   }

   public interface OnSeekBarChangeListener {
      void onProgressChanged(NearAbsorbSeekBar absorbSb, int currentValue, boolean fromUser);

      void onStartTrackingTouch(NearAbsorbSeekBar seekBar);

      void onStopTrackingTouch(NearAbsorbSeekBar seekBar);
   }

   /**
    * Exposes the whole bar as one virtual view with id 0, whose description and event indices
    * carry the progress.
    */
   private final class PatternExploreByTouchHelper extends ExploreByTouchHelper {
      public Rect mTempRect = new Rect();

      public PatternExploreByTouchHelper(View view) {
         super(view);
      }

      /**
       * Reuses mTempRect, so each call overwrites the bounds returned by the previous one.
       */
      private Rect getBoundsForVirtualView(int virtualViewId) {
         Rect bounds = this.mTempRect;
         bounds.left = 0;
         bounds.top = 0;
         bounds.right = NearAbsorbSeekBar.this.getWidth();
         bounds.bottom = NearAbsorbSeekBar.this.getHeight();
         return bounds;
      }

      @Override
      public int getVirtualViewAt(float x, float y) {
         byte virtualViewId;
         // Points outside the view return -1, which ExploreByTouchHelper treats as the host view
         // itself.
         if (x >= 0.0F && x <= NearAbsorbSeekBar.this.getWidth() && y >= 0.0F && y <= NearAbsorbSeekBar.this.getHeight()) {
            virtualViewId = 0;
         } else {
            virtualViewId = -1;
         }

         return virtualViewId;
      }

      @Override
      public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
         for (int i = 0; i < 1; i++) {
            virtualViewIds.add(i);
         }
      }

      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
         super.onInitializeAccessibilityNodeInfo(host, info);
         if (NearAbsorbSeekBar.this.isEnabled()) {
            int progress = NearAbsorbSeekBar.this.getProgress();
            if (progress > 0) {
               info.addAction(8192);
            }

            if (progress < NearAbsorbSeekBar.this.getMax()) {
               info.addAction(4096);
            }
         }

      }

      @Override
      public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
         this.sendEventForVirtualView(virtualViewId, 4);
         return false;
      }

      @Override
      public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
         super.onPopulateAccessibilityEvent(host, event);
      }

      @Override
      public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
         String simpleName = PatternExploreByTouchHelper.class.getSimpleName();
         event.getText().add(simpleName);
         event.setItemCount(NearAbsorbSeekBar.this.mMax);
         event.setCurrentItemIndex(NearAbsorbSeekBar.this.mProgress);
      }

      @Override
      public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
         // The description is the bare progress number, and the bounds cover the whole view.
         node.setContentDescription("" + NearAbsorbSeekBar.this.mProgress);
         node.setClassName(NearAbsorbSeekBar.class.getName());
         node.setBoundsInParent(this.getBoundsForVirtualView(virtualViewId));
      }
   }
}
