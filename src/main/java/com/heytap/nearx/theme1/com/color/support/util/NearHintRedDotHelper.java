/*
 * Draws a red-dot badge. When a non-zero radius is given for mode 2 or 3 with a number over 99, it
 * draws its own rounded badge with the number centred, using the paints it inherits. In every
 * other case it falls back to the inherited four-argument drawing.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The theme1 red dot: sized and drawn like NearHintRedDotHelper2, except that a caller-given
 * corner radius shapes the badge of numbers over 99.
 */
public class NearHintRedDotHelper extends NearHintRedDotHelper2 {

    public NearHintRedDotHelper(Context context, AttributeSet attrs, int[] attrRes, int defStyleAttr, int defStyleRes) {
        super(context, attrs, attrRes, defStyleAttr, defStyleRes);
    }

    @Override
    public void drawRedPoint(Canvas canvas, int mode, int num, RectF rect, int textSize, int radius) {
        // A non-zero textSize replaces the stored size, so it also applies to later draws.
        if (textSize != 0) {
            mTextSize = textSize;
            mTextPaint.setTextSize(mTextSize);
        }
        if (radius != 0 && (mode == 2 || mode == 3) && num > 99) {
            canvas.drawRoundRect(rect, radius, radius, mBgPaint);
            String text = String.valueOf(num);
            float textWidth = mTextPaint.measureText(text);
            Paint.FontMetricsInt fm = mTextPaint.getFontMetricsInt();
            float x = rect.left + (rect.width() - textWidth) / 2f;
            // Centres the baseline vertically (ascent is negative); e.g. top 0, bottom 20, ascent
            // -12 and descent 3 give (20 + 12 - 3) / 2 = 14.5.
            float y = (rect.top + rect.bottom - fm.ascent - fm.descent) / 2f;
            canvas.drawText(text, x, y, mTextPaint);
            return;
        }
        // Zero radius, other modes, and numbers up to 99 all take the parent's drawing.
        drawRedPoint(canvas, mode, num, rect);
    }
}
