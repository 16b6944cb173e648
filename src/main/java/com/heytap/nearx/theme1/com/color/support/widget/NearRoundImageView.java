/*
 * Clips the image that AppCompatImageView draws to a circle or a rounded rectangle inside the
 * padding. The clip path is rebuilt on each draw from the current size and mode, and can then be
 * stroked as a border. The setters only change state and invalidate, so changes appear on the next
 * draw.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image in a circle (avatars), or in a rounded rectangle once a
 * corner radius is set, optionally inside a thin grey border.
 */
public class NearRoundImageView extends AppCompatImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND_RECT = 1;

    /**
     * Any value other than TYPE_CIRCLE draws the rounded rectangle.
     */
    public int mType = TYPE_CIRCLE;
    /**
     * Used only in rounded-rectangle mode; 0 gives square corners.
     */
    public float mBorderRectRadius;
    public boolean mHasBorder;
    public final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path mClipPath = new Path();
    public final RectF mRect = new RectF();

    public NearRoundImageView(Context context) {
        this(context, null);
    }

    public NearRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(0x1a000000);
        // Converts 0.5 dp to px, e.g. 1.5 px at density 3.
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                getResources().getDisplayMetrics()));
    }

    public void setHasBorder(boolean hasBorder) {
        mHasBorder = hasBorder;
        invalidate();
    }

    /**
     * Switches to the rounded rectangle with this corner radius (px).
     */
    public void setBorderRectRadius(int radius) {
        // Setting a radius also switches the mode, so going back to a circle takes
        // setType(TYPE_CIRCLE).
        mType = TYPE_ROUND_RECT;
        mBorderRectRadius = radius;
        invalidate();
    }

    public void setType(int type) {
        mType = type;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClipPath.reset();
        if (mType == TYPE_CIRCLE) {
            // Half the shorter side of the padded area, e.g. a 100 x 60 area gives a radius of 30
            // centred in it.
            float radius = Math.min(mRect.width(), mRect.height()) / 2f;
            mClipPath.addCircle(mRect.centerX(), mRect.centerY(), radius, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mBorderRectRadius, mBorderRectRadius, Path.Direction.CW);
        }
        // Restoring to this count removes the clip before the border is drawn, so the outer half
        // of the stroke is not cut off.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mHasBorder) {
            canvas.drawPath(mClipPath, mBorderPaint);
        }
    }
}
