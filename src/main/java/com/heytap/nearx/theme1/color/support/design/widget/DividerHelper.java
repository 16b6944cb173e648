/*
 * Draws a horizontal divider along the bottom edge of a view's visible area, driven by a progress
 * value from 0 to 1. updateCurrentRange stores the clamped value, derives the stroke thickness
 * from it and requests a redraw. draw then calls updateDrawPosition to place both endpoints, and
 * strokes a full-width background line with the divider line on top. Nothing is drawn until
 * setDrawDivider(true) is called.
 */
package com.heytap.nearx.theme1.color.support.design.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

public class DividerHelper {
    /**
     * Sizes in dp that match the defaults the constructor scales by screen density.
     */
    public static final int DIVIDER_MAX_HEIGHT = 3;
    public static final int DIVIDER_MIN_HEIGHT = 1;
    public static final int DIVIDER_MARGIN = 24;
    public static final int DIVIDER_COLOR = Color.argb(16, 0, 0, 0);
    public static final int DIVIDER_BACKGROUND_COLOR = Color.argb(16, 255, 255, 255);

    public int mDividerMaxHeight;
    public int mDividerMinHeight;
    public int mDividerCurrentHeight;
    public int mDividerColor;
    public int mDividerBackgroundColor;
    public int mDividerMargin;
    /**
     * Progress from 0 to 1, where 0 gives the thickest line with full side margins and 1 gives the
     * thinnest line spanning edge to edge.
     */
    public float mCurrentRange;

    public Paint mPaint;
    public View mView;
    public Point mStartPoint;
    public Point mEndPoint;

    public boolean mIsDrawDivider;

    public int getCurrentHeight() {
        return this.mDividerCurrentHeight;
    }

    public int getDividerMargin() {
        return this.mDividerMargin;
    }

    public int getDividerMaxHeight() {
        return this.mDividerMaxHeight;
    }

    public int getDividerMinHeight() {
        return this.mDividerMinHeight;
    }

    /**
     * Only stores the value and does not redraw; the next updateCurrentRange that changes the
     * range overwrites it.
     */
    public void setCurrentHeight(int currentHeight) {
        if (this.mDividerCurrentHeight != currentHeight) {
            this.mDividerCurrentHeight = currentHeight;
        }

    }

    public void setDividerBackgroundColor(int backgroundColor) {
        this.mDividerBackgroundColor = backgroundColor;
    }

    public void setDividerColor(int color) {
        this.mDividerColor = color;
    }

    /**
     * Margin, color and height setters take effect only on the next draw because they request no
     * redraw.
     */
    public void setDividerMargin(int margin) {
        this.mDividerMargin = margin;
    }

    public void setDividerMaxHeight(int maxHeight) {
        this.mDividerMaxHeight = maxHeight;
    }

    public void setDividerMinHeight(int minHeight) {
        this.mDividerMinHeight = minHeight;
    }

    public void setDrawDivider(boolean drawDivider) {
        this.mIsDrawDivider = drawDivider;
        ViewCompat.postInvalidateOnAnimation(this.mView);
    }

    public DividerHelper(View view) {
        this.mView = view;
        // With a density of 2 this gives a max of 6 px, a min of 2 px and a margin of 48 px.
        float density = view.getContext().getResources().getDisplayMetrics().density;
        this.mDividerMaxHeight = Math.round(3.0F * density);
        this.mDividerMinHeight = Math.round(1.0F * density);
        this.mDividerCurrentHeight = this.mDividerMaxHeight;
        this.mDividerColor = DIVIDER_COLOR;
        this.mDividerBackgroundColor = DIVIDER_BACKGROUND_COLOR;
        this.mDividerMargin = Math.round(density * 24.0F);
        this.mPaint = new Paint();
        this.mCurrentRange = 0.0F;
        this.mStartPoint = new Point();
        this.mEndPoint = new Point();
    }

    public void draw(Canvas canvas) {
        if (this.mIsDrawDivider) {
            this.updateDrawPosition(canvas);
            this.mPaint.setStyle(Paint.Style.STROKE);
            this.mPaint.setStrokeWidth((float) this.mDividerCurrentHeight);
            this.mPaint.setColor(this.mDividerBackgroundColor);
            // Full-width background line
            Path backgroundPath = new Path();
            backgroundPath.moveTo(0.0F, (float) this.mStartPoint.y);
            backgroundPath.lineTo((float) this.mView.getWidth(), (float) this.mEndPoint.y);
            canvas.drawPath(backgroundPath, this.mPaint);
            // Divider line inset by the current margin
            Path dividerPath = new Path();
            this.mPaint.setColor(this.mDividerColor);
            dividerPath.moveTo((float) this.mStartPoint.x, (float) this.mStartPoint.y);
            dividerPath.lineTo((float) this.mEndPoint.x, (float) this.mEndPoint.y);
            canvas.drawPath(dividerPath, this.mPaint);
        }
    }

    private void updateDrawPosition(Canvas canvas) {
        this.mStartPoint.x = Math.round((float) this.mDividerMargin * (1.0F - this.mCurrentRange));
        Rect visibleRect = new Rect();
        this.mView.getLocalVisibleRect(visibleRect);
        // The stroke is centered on the path, so moving up by half its width keeps the line inside
        // the visible bottom; integer division means a 5 px height moves up 2 px.
        this.mStartPoint.y = visibleRect.bottom - this.mDividerCurrentHeight / 2;
        // Example: margin 48 and range 0.5 give start x 24 and end x equal to the measured width
        // minus 24.
        this.mEndPoint.x = Math.round((float) this.mView.getMeasuredWidth() - (float) this.mDividerMargin * (1.0F - this.mCurrentRange));
        this.mEndPoint.y = this.mStartPoint.y;
    }

    public void updateCurrentRange(float range) {
        float clamped = MathUtils.clamp(range, 0.0F, 1.0F);
        // Skips the update and redraw when the clamped value is unchanged, so calls with 0 or any
        // negative value before any other change leave the height at its maximum.
        if (this.mCurrentRange != clamped) {
            this.mCurrentRange = clamped;
            // Example: min 2, max 6 and range 0.5 give 2 + round(4 × 0.5) = 4 px, and range 1
            // gives the 2 px minimum.
            this.mDividerCurrentHeight = this.mDividerMinHeight + Math.round((float) (this.mDividerMaxHeight - this.mDividerMinHeight) * (1.0F - this.mCurrentRange));
            ViewCompat.postInvalidateOnAnimation(this.mView);
        }

    }
}
