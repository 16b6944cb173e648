package com.brivozo.progress.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.brivozo.R;

/**
 * A spinner that runs by itself (ProgressBar starts it as an Animatable): an arc that turns
 * around the ring while it grows from 20 to 270 degrees and shrinks back, once a second.
 */
public class IndeterminateCircleDrawable extends Drawable implements Animatable, CircleStyleable {
    public static final long DURATION = 1000L;
    public static final float MIN_SWEEP = 20f;
    public static final float MAX_SWEEP = 270f;

    public final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mArcRect = new RectF();
    public final int mIntrinsicSize;
    public final ValueAnimator mAnimator;
    public float mStrokeWidth;
    public float mFraction;

    public IndeterminateCircleDrawable(Context context) {
        mIntrinsicSize = context.getResources().getDimensionPixelSize(R.dimen.color_loading_view_default_length);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_strokewidth));
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        mBgPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    @Override
    public void setBgCircleColor(int color) {
        mBgPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            stop();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        float half = mStrokeWidth / 2f;
        float left = b.left + (b.width() - size) / 2f;
        float top = b.top + (b.height() - size) / 2f;
        mArcRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(mArcRect, mBgPaint);
        // The sweep goes up in the first half and down in the second; the start turns a full
        // circle plus what the shrinking takes back, so the arc never runs backwards.
        float grow = mFraction < 0.5f ? mFraction * 2f : (1f - mFraction) * 2f;
        float sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * grow;
        float start = -90f + 360f * mFraction + (mFraction < 0.5f ? 0f : (MAX_SWEEP - MIN_SWEEP) * (mFraction - 0.5f) * 2f);
        canvas.drawArc(mArcRect, start, sweep, false, mProgressPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mIntrinsicSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mIntrinsicSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mBgPaint.setAlpha(alpha);
        mProgressPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBgPaint.setColorFilter(colorFilter);
        mProgressPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
