/*
 * Draws a row of maxLength square outlines and one filled dot per typed character in place of the
 * normal text. The box size is computed from the view width in onSizeChanged and then used by both
 * drawing passes in onDraw.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasswordEditText extends AppCompatEditText {
    public int maxLength;
    public int boxWidth, boxHeight;
    public Paint strokePaint;
    public Paint fillPaint;
    public RectF boxRect;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, NO_ID);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.maxLength});
        // Defaults to 4 when the XML sets no android:maxLength.
        maxLength = typedArray.getInt(0, 4);
        typedArray.recycle();
        initPaints();
    }

    public final void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        boxRect = new RectF();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLACK);
    }

    public final void drawBoxes(Canvas canvas) {
        for (int i = 0; i < maxLength; i++) {
            // Boxes are separated by 10px gaps, with a 10px gap before the first: box i starts at
            // i*boxWidth + 10*(i+1), so with boxWidth 102 the four boxes begin at 10, 122, 234 and
            // 346.
            boxRect.set(i * boxWidth + 10 * (i + 1), 0, i * boxWidth + 10 * (i + 1) + boxWidth,
                    boxHeight);
            canvas.drawRect(boxRect, strokePaint);
        }
    }

    public final void drawDots(Canvas canvas) {
        String passwordString = getEditableText().toString();
        if (!TextUtils.isEmpty(passwordString)) {
            for (int i = 0; i < passwordString.length(); i++) {
                // Each dot is centred in box i, with a radius of one sixth of the smaller box
                // side, for example 17 for 102-pixel boxes.
                canvas.drawCircle(i * boxWidth + 10 * (1 + i) + boxWidth / 2,
                        boxHeight / 2, Math.min(boxWidth, boxHeight) / 6,
                        fillPaint);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the typed characters themselves are never drawn; only the
        // boxes and dots appear.
        drawBoxes(canvas);
        drawDots(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The maxLength boxes share the width left after maxLength+1 gaps of 10px: with width 460
        // and 4 boxes, (460 - 50) / 4 gives 102 after integer division.
        boxWidth = (w - (maxLength + 1) * 10) / maxLength;
        boxHeight = boxWidth;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
