/*
 * A CardView that keeps a height-to-width ratio of 1.49 when exactly one of its dimensions is
 * fixed by the parent.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class RatioCardView extends CardView {

    public RatioCardView(Context context) {
        super(context);
    }

    public RatioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioCardView(Context context, AttributeSet attrs, int defStype) {
        super(context, attrs, defStype);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With width exact and height free, height becomes round(width × 1.49), so 300px wide
        // gives 447px tall.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * 1.49f + 0.5f), MeasureSpec
                    .EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // With height exact and width free, width becomes round(height / 1.49), so 447px tall
            // gives 300px wide; when both or neither are exact, the specs pass through unchanged.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height / 1.49f + 0.5f), MeasureSpec
                    .EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
