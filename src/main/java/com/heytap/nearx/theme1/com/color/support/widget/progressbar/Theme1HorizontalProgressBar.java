/*
 * Draws a horizontal progress bar by hand: a pill-shaped track with a filled part on top. Track
 * and fill colors come from styled attributes and are matched to the view's drawable state on
 * every draw. The constructor reads both color lists and sets up the shared paint and paths.
 * onSizeChanged sets the corner radius that onDraw uses for both shapes. From KitKat on, the fill
 * is a full-width rounded rect shifted by the unfilled fraction and clipped to the track path;
 * earlier versions draw a shorter rounded rect instead.
 */
package com.heytap.nearx.theme1.com.color.support.widget.progressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.brivozo.R;

@Deprecated
public class Theme1HorizontalProgressBar extends ProgressBar {
    public static final int DEFAULT_BACKGROUND_COLOR = Color.argb(12, 0, 0, 0);
    public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF2AD181");
    public ColorStateList mBackgroundColor;
    public ColorStateList mProgressColor;
    public Paint mPaint = new Paint();
    public RectF mBackgroundRect = new RectF();
    public RectF mProgressRect = new RectF();
    /**
     * Stays at Integer.MAX_VALUE until onSizeChanged sets it to half of the smaller content
     * dimension.
     */
    public int mRadius = Integer.MAX_VALUE;
    public Path mProgressPath;
    public Path mPath;

    public Theme1HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public Theme1HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorHorizontalProgressBarStyle);
    }

    public Theme1HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Theme1HorizontalProgressBar, defStyleAttr, 0);
        mBackgroundColor = ta.getColorStateList(R.styleable.Theme1HorizontalProgressBar_colorHorizontalProgressBarBackgroundColor);
        mProgressColor = ta.getColorStateList(R.styleable.Theme1HorizontalProgressBar_colorHorizontalProgressBarProgressColor);
        ta.recycle();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint);
        mPath = new Path();
        mProgressPath = new Path();
    }

    /**
     * Returns defaultColor when the attribute was absent, or when the list has no entry for the
     * current drawable state.
     */
    private int getStateColor(ColorStateList colors, int defaultColor) {
        if (colors == null) {
            return defaultColor;
        }
        int[] state = getDrawableState();
        return colors.getColorForState(state, defaultColor);
    }

    @Override
    public boolean isLayoutRtl() {
        // Layout direction is only checked above API 16, so older versions always report
        // left-to-right.
        return android.os.Build.VERSION.SDK_INT > 16 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onDraw(Canvas canvas) {
        mProgressPath.reset();
        mPath.reset();
        int backgroundWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        mPaint.setColor(getStateColor(mBackgroundColor, DEFAULT_BACKGROUND_COLOR));

        mBackgroundRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);
        mPath.addRoundRect(mBackgroundRect, mRadius, mRadius, Path.Direction.CCW);
        // Path.op is available from KitKat; without it the progress is drawn as a plain round rect
        boolean isHasPathOp = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
        // For example, progress 30 with max 100 gives 0.3.
        float progressScale = (float) getProgress() / getMax();
        boolean isRTL = isLayoutRtl();
        if (isRTL) {
            if (isHasPathOp) {
                // With width 200, no padding and scale 0.3, rightPoint is round(200 - 60) = 140
                // and the rect spans 140 to 340. Clipping to the track leaves 140 to 200, so the
                // fill grows from the right edge.
                int rightPoint = Math.round(getWidth() - getPaddingRight() - progressScale * backgroundWidth);
                mProgressRect.set(rightPoint, getPaddingTop(), rightPoint + backgroundWidth, getHeight() - getPaddingBottom());
            } else {
                mProgressRect.set(getPaddingLeft() + (1 - progressScale) * backgroundWidth, getPaddingTop(), getPaddingLeft() + backgroundWidth, getHeight() - getPaddingBottom());
            }
        } else {
            if (isHasPathOp) {
                // With width 200, no padding and scale 0.3, leftPonit is round(0 - 140) = -140 and
                // the rect spans -140 to 60. Clipping leaves 0 to 60, and the leading edge keeps
                // its rounded end.
                int leftPonit = Math.round(getPaddingLeft() - (1 - progressScale) * backgroundWidth);
                mProgressRect.set(leftPonit, getPaddingTop(), leftPonit + backgroundWidth, getHeight() - getPaddingBottom());
            } else {
                mProgressRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + progressScale * backgroundWidth, getHeight() - getPaddingBottom());
            }
        }
        mPaint.setColor(getStateColor(mProgressColor, DEFAULT_PROGRESS_COLOR));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mProgressPath.addRoundRect(mProgressRect, mRadius, mRadius, Path.Direction.CCW);
            // The intersection drops the part of the shifted rect that lies outside the track, so
            // the fill takes the track's rounded outline at the far end.
            mProgressPath.op(mPath, Path.Op.INTERSECT);
            canvas.drawPath(mProgressPath, mPaint);
        } else {
            canvas.drawRoundRect(mProgressRect, mRadius, mRadius, mPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingRight() - getPaddingLeft();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Half of the smaller side makes the ends semicircles; for example, 200 by 10 of content
        // gives a radius of 5.
        mRadius = contentWidth >= contentHeight ? contentHeight / 2 : contentWidth / 2;
    }
}
