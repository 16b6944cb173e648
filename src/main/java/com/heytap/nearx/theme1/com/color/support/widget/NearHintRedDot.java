/*
 * A view whose sizing and drawing are handed to a helper object, picked once in the constructor by
 * ConfigUtil.isBP(). The mode and number come from styled attributes or from the setters, and are
 * passed to the helper both in onMeasure, for the size, and in onDraw, for the drawing. The
 * measuredDimension calls can replace the helper's size with a fixed one, and its default text
 * size and radius with given ones.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearHintRedDotHelper;
import com.heytap.nearx.theme1.com.color.support.util.NearHintRedDotHelper2;
import com.heytap.nearx.theme1.com.color.support.util.NearHintRedDotHelperBase;
import com.brivozo.R;

public class NearHintRedDot extends View {

    /**
     * Mode values are stored as mPointMode and passed unchanged to the helper; this class tests
     * none of them.
     */
    public static final int NO_POINT_MODE = 0;
    public static final int POINT_ONLY_MODE = 1;
    public static final int POINT_WITH_NUM_MODE = 2;
    public static final int POINT_NAVI_WITH_NUM = 3;
    public static final int TYPE_SMALL_RECT_RADIUS = 1;
    public static final int TYPE_BIG_RECT_RADIUS = 2;

    public static final int CONSTANT_VALUE_3 = 3;
    public static final int CONSTANT_VALUE_4 = 4;

    public int mPointMode = NO_POINT_MODE;
    public int mPointNumber = 0;

    public RectF mRectF;
    public NearHintRedDotHelperBase mColorHintRedDotHelper;
    /**
     * A zero width or height makes onMeasure use the helper's size instead.
     */
    public int width = 0;
    public int height = 0;
    /**
     * When textSize and radius are both zero, onDraw calls the helper overload that takes neither.
     */
    public int textSize = 0;
    public int radius = 0;

    public NearHintRedDot(Context context) {
        this(context, null);
    }

    public NearHintRedDot(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorHintRedDotStyle);
    }

    public NearHintRedDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NearHintRedDot, defStyleAttr, 0);
        mPointMode = ta.getInteger(R.styleable.NearHintRedDot_colorHintRedPointMode, NO_POINT_MODE);
        // The default reuses NO_POINT_MODE, so the number defaults to 0.
        mPointNumber = ta.getInteger(R.styleable.NearHintRedDot_colorHintRedPointNum, NO_POINT_MODE);
        if (ConfigUtil.isBP()) {
            // Both helpers get the same attrs, styleable and defStyleAttr, so they can read their
            // own styled values.
            this.mColorHintRedDotHelper = new NearHintRedDotHelper2(context, attrs, R.styleable.NearHintRedDot, defStyleAttr, 0);
        } else {
            this.mColorHintRedDotHelper = new NearHintRedDotHelper(context, attrs, R.styleable.NearHintRedDot, defStyleAttr, 0);
        }
        ta.recycle();
        // Made once and refilled in each onDraw, so drawing allocates no new rect.
        mRectF = new RectF();
    }

    public int getPointMode() {
        return mPointMode;
    }

    public int getPointNumber() {
        return mPointNumber;
    }

    public void setPointMode(int pointMode) {
        mPointMode = pointMode;
        // The helper's size depends on mode and number, so a new layout pass lets onMeasure ask
        // for it again.
        requestLayout();
    }

    public void setPointNumber(int pointNumber) {
        mPointNumber = pointNumber;
        requestLayout();
    }

    /**
     * Sets a fixed view size together with the text size and corner radius used for drawing.
     */
    public void measuredDimension(int width, int height, int textSize, int radius) {
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    /**
     * Sets the text size and corner radius used for drawing.
     */
    public void measuredDimension(int textSize, int radius) {
        this.textSize = textSize;
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = getWidth();
        mRectF.bottom = getHeight();

        // For example, textSize 0 with radius 8 takes the overload that passes both values.
        if (this.textSize == 0 && this.radius == 0) {
            mColorHintRedDotHelper.drawRedPoint(canvas, mPointMode, mPointNumber, mRectF);
        } else {
            mColorHintRedDotHelper.drawRedPoint(canvas, mPointMode, mPointNumber, mRectF, this.textSize, this.radius);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. Width 40 with height 0 falls back to the helper for both
        // dimensions.
        if (width != 0 && height != 0) {
            setMeasuredDimension(width, height);
        } else {
            setMeasuredDimension(mColorHintRedDotHelper.getViewWidth(mPointMode, mPointNumber),
                    mColorHintRedDotHelper.getViewHeight(mPointMode, mPointNumber));
        }
    }
}
