/*
 * Draws a red badge, either as a plain dot or as a number, and reports the size a view should give
 * it. The constructor reads color, text size, dot diameter and pill height from styled attributes
 * with dp defaults, then builds one text paint and one fill paint from them. drawRedPoint
 * dispatches on mode: 1 draws a dot, 2 and 3 a number, and 0 or any other value draws nothing.
 * getViewWidth and getViewHeight follow the same modes, so a rect sized from them gives a square
 * badge up to 99 and a wider pill above that. A text size passed to the six-argument drawRedPoint
 * stays on the paint for later measuring.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.brivozo.R;

/**
 * 红点2.0
 */
public class NearHintRedDotHelper2 extends NearHintRedDotHelperBase {

    /**
     * 红点颜色
     */
    public int mBgColor;

    /**
     * 文字颜色
     */
    public int mTextColor;

    /**
     * 文字大小
     */
    public int mTextSize;
    /**
     * 圆圈直径
     */
    public int mDotDiameter;

    /**
     * view高度
     */
    public int mViewHeight;

    public TextPaint mTextPaint;
    public Paint mBgPaint;

    /**
     * Kept so getViewWidth can turn its 6dp padding into pixels with the current display metrics.
     */
    public Context mContext;

    /**
     * The indices read are NearHintRedDot V2 entries, so attrRes must be laid out like that
     * styleable. Missing values fall back to 10dp text, 8dp diameter and 14dp pill height, each
     * converted to pixels and truncated; at density 3 the 8dp default becomes 24px.
     */
    public NearHintRedDotHelper2(Context context, AttributeSet attrs, int[] attrRes, int defStyleAttr, int defStyleRes) {

        mContext = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, attrRes, defStyleAttr, defStyleRes);

        mBgColor = ta.getColor(
                R.styleable.NearHintRedDot_colorHintRedDotColorV2,
                Color.parseColor("#EB0028"));
        mTextColor = ta.getColor(
                R.styleable.NearHintRedDot_colorHintRedDotTextColorV2, -1);

        mTextSize = ta
                .getDimensionPixelSize(
                        R.styleable.NearHintRedDot_colorHintRedDotTextSizeV2,
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10,
                                context.getResources().getDisplayMetrics()));

        mDotDiameter = ta
                .getDimensionPixelSize(
                        R.styleable.NearHintRedDot_colorHintRedDotDiameterV2,
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 8,
                                context.getResources().getDisplayMetrics()));

        mViewHeight = ta
                .getDimensionPixelSize(
                        R.styleable.NearHintRedDot_colorHintRedDotHeightV2,
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 14,
                                context.getResources().getDisplayMetrics()));


        ta.recycle();




        // The paints copy the field values once, here. Later writes to mBgColor or mTextColor do
        // not reach them, and the text size is pushed again only by the six-argument drawRedPoint.
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(mBgColor);
        mBgPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 小圆点只有一点
     *
     * @param canvas
     * @param rect
     */
    public void drawPointOnly(Canvas canvas, RectF rect) {
        float centerX = (rect.left + rect.right) / 2;
        float centerY = (rect.top + rect.bottom) / 2;
        // The radius comes from the height alone, so a rect wider than it is tall still gets a
        // circle centered in it.
        float radius = rect.height() / 2.0f;
        canvas.drawCircle(centerX, centerY, radius, mBgPaint);
    }

    /**
     * 小圆点显示数字
     *
     * @param canvas
     * @param num
     * @param rect
     */
    public void drawPointWithNumber(Canvas canvas, int num,
                                     RectF rect) {
        // Zero or negative counts draw nothing, not even the background.
        if (num <= 0) {
            return;
        }
        if (num > 0 && num <= 99) {
            float centerX = (rect.left + rect.right) / 2;
            float centerY = (rect.top + rect.bottom) / 2;
            float radius = rect.height() / 2.0f;
            canvas.drawCircle(centerX, centerY, radius, mBgPaint);
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                // Counts over 99 get a pill whose corner radius is half the height. It is drawn
                // at rect.left/top. Below API 21 this float overload does not exist,
                // so no background is drawn.
                canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom,
                        rect.height() / 2f, rect.height() / 2f, mBgPaint);
            }
        }

        String text = String.valueOf(num);

        Paint.FontMetricsInt fm = mTextPaint.getFontMetricsInt();
        int numWidth = (int) mTextPaint.measureText(text);
        // 居中画
        int left = (int) (rect.left + (rect.right - rect.left - numWidth) / 2f);
        // Because ascent is negative, this places the baseline so the text's middle lands on the
        // rect's middle. With top 0, bottom 28, ascent -22 and descent 6, the sum is 44 and the
        // baseline is 22.
        int yPos = (int) (rect.top + rect.bottom - fm.ascent - fm.descent) / 2;
        canvas.drawText(text, left, yPos, mTextPaint);
    }

    /**
     * 画红点
     *
     * @param canvas    画布
     * @param mode      样式
     * @param num       数字，显示为0和负值时不显示
     * @param colorRect 区域，不超过99时为正方形，超过99时为横向矩形
     */
    @Override
    public void drawRedPoint(Canvas canvas, int mode, int num, RectF colorRect) {
        // Modes 2 and 3 draw the same way; 0 and unknown modes draw nothing.
        switch (mode) {
            case 1:
                drawPointOnly(canvas, colorRect);
                break;
            case 2:
            case 3:
                drawPointWithNumber(canvas, num, colorRect);
                break;
            case 0:
            default:
                break;
        }
    }

    /**
     * 获取View的高度
     *
     * @param mode
     * @param num
     * @return
     */
    @Override
    public int getViewHeight(int mode, int num) {
        switch (mode) {
            case 0:
                return 0;
            case 1:
                return mDotDiameter;
            case 2:
            case 3:
                // Up to 99, including zero or negative counts, the height equals the width, which
                // makes the badge square.
                if (num > 99) {
                    return mViewHeight;
                } else {
                    return getViewWidth(mode, num);
                }
            default:
                return 0;
        }
    }

    /**
     * 获取View的宽度
     *
     * @param mode
     * @param num
     * @return
     */
    @Override
    public int getViewWidth(int mode, int num) {
        switch (mode) {
            case 0:
                return 0;
            case 1:
                return mDotDiameter;
            case 2:
            case 3:
                // 数字为一位数时一律用两位数的宽度
                int textFirstWidth;

                String stringNum = String.valueOf(num);
                // A single digit is measured doubled, so 7 is measured as 77 and one-digit badges
                // are as wide as two-digit ones. Negative numbers fall to the else branch and are
                // measured with their minus sign.
                if (num >= 0 && num <= 9) {
                    textFirstWidth = (int) mTextPaint.measureText(stringNum
                            + stringNum);
                } else {
                    textFirstWidth = (int) mTextPaint.measureText(stringNum);
                }
                // The 6dp is one total for both sides; at density 2 it adds 12px, so text
                // measuring 20px gives a width of 32.
                int paddingContent = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6,
                        mContext.getResources().getDisplayMetrics());//红点文字左右间距
                return textFirstWidth + paddingContent;
            default:
                return 0;
        }
    }

    /**
     * 画红点
     *
     * @param canvas    画布
     * @param mode      样式
     * @param num       数字，显示为0和负值时不显示
     * @param colorRect 区域，不超过99时为正方形，超过99时为横向矩形
     */
    @Override
    public void drawRedPoint(Canvas canvas, int mode, int num, RectF colorRect, int newSize, int textColor) {
        // A size of 0 keeps the current text size; any other value replaces it for this draw and
        // for later draws and width measurements.
        if (newSize != 0) {
            mTextSize = newSize;
            mTextPaint.setTextSize(mTextSize);
        }
        this.drawRedPoint(canvas, mode, num, colorRect);
    }
}
