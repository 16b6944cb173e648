package com.brivozo.progress.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

/**
 * A spinner that runs by itself (ProgressBar starts it as an Animatable): an arc that turns
 * around the ring while it grows from 20 to 270 degrees and shrinks back, once a second.
 */
public class IndeterminateCircleDrawable extends CircleProgressDrawable implements Animatable {
    public static final long DURATION = 1000L;
    public static final float MIN_SWEEP = 20f;
    public static final float MAX_SWEEP = 270f;

    public final ValueAnimator mAnimator;
    public float mFraction;
    private float mRotation;

    public IndeterminateCircleDrawable(Context context) {
        super(context, true);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (value < mFraction) {
                    mRotation = (mRotation + MAX_SWEEP - MIN_SWEEP) % 360f;
                }
                mFraction = value;
                invalidateSelf();
            }
        });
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
        drawRing(canvas);
        // The sweep goes up in the first half and down in the second; the start turns a full
        // circle plus what the shrinking takes back, so the arc never runs backwards.
        float grow = mFraction < 0.5f ? mFraction * 2f : (1f - mFraction) * 2f;
        float sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * grow;
        float start = -90f + mRotation + 360f * mFraction + (mFraction < 0.5f ? 0f : (MAX_SWEEP - MIN_SWEEP) * (mFraction - 0.5f) * 2f);
        canvas.drawArc(mArcRect, start, sweep, false, mProgressPaint);
    }
}
