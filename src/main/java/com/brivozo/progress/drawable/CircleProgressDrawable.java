/*
 * Draws a circular progress indicator with two stroked paints: a full background ring and a
 * round-capped arc whose length or position comes from the drawable level. drawRing recomputes the
 * arc rectangle from the current bounds on each draw, so draw, and any subclass drawing its own
 * arc, must call it first. Each style setter and each level change invalidates the drawable so the
 * next frame shows the change.
 */
package com.brivozo.progress.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.brivozo.R;

/**
 * A ring with a progress arc, driven by the drawable level as ProgressBar sets it (0..10000).
 * Determinate: the arc grows clockwise from 12 o'clock to level/10000 of the circle.
 * Indeterminate: a quarter arc turns once around the ring as the level runs from 0 to 10000.
 */
public class CircleProgressDrawable extends Drawable implements CircleStyleable {
    public static final int MAX_LEVEL = 10000;
    public static final float INDETERMINATE_SWEEP = 90f;

    public final boolean mIndeterminate;
    public final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mArcRect = new RectF();
    public final int mIntrinsicSize;
    public float mStrokeWidth;

    public CircleProgressDrawable(Context context, boolean indeterminate) {
        mIndeterminate = indeterminate;
        // One dimension serves as both intrinsic width and height, so the drawable asks for a
        // square.
        mIntrinsicSize = context.getResources().getDimensionPixelSize(R.dimen.color_loading_view_default_length);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end of the arc by half the stroke width, so even a short arc
        // shows rounded ends.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_strokewidth));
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

    /** Fits the ring into the bounds (mArcRect) and draws its background circle. */
    public void drawRing(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        float half = mStrokeWidth / 2f;
        float left = b.left + (b.width() - size) / 2f;
        float top = b.top + (b.height() - size) / 2f;
        // Insetting by half the stroke keeps the stroke, which is centred on the oval, inside the
        // bounds: with 100x60 bounds at the origin and an 8 px stroke, size is 60, left is 20, and
        // the oval spans 24..76 across and 4..56 down.
        mArcRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(mArcRect, mBgPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawRing(canvas);
        float fraction = getLevel() / (float) MAX_LEVEL;
        if (mIndeterminate) {
            // The start follows the level while the sweep stays at 90 degrees: at level 2500 the
            // start is -90 + 90 = 0, so the arc runs from 3 o'clock to 6 o'clock.
            canvas.drawArc(mArcRect, -90f + 360f * fraction, INDETERMINATE_SWEEP, false, mProgressPaint);
        } else if (fraction > 0) {
            // At level 5000 the fraction is 0.5, giving a 180-degree sweep from 12 o'clock down to
            // 6 o'clock.
            canvas.drawArc(mArcRect, -90f, 360f * fraction, false, mProgressPaint);
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true tells Drawable that the appearance changed with the new level.
        return true;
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
        // Reported as translucent because the area outside the ring and arc is left unpainted and
        // alpha can be lowered.
        return PixelFormat.TRANSLUCENT;
    }
}
