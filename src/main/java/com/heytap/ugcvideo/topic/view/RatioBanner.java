/*
 * A banner that fixes one side from the other using aspectRatio as height divided by width. Only
 * one side is derived, and only when that side is not exact while the other one is. A zero ratio
 * leaves both measure specs unchanged.
 */
package com.heytap.ugcvideo.topic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.heytap.libtopic.R;
import com.youth.banner.Banner;

public class RatioBanner extends Banner {

    /**
     * Used as-is only by the one-argument constructor; the XML constructor defaults to 2.3 when
     * the attribute is absent.
     */
    public float aspectRatio = 1.49f;

    public RatioBanner(Context context) {
        super(context);
    }

    public RatioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioBanner);
        aspectRatio = typedArray.getFloat(R.styleable.RatioBanner_ratio, 2.3f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if(widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && aspectRatio != 0) {
            // Example: exact width 1000 with ratio 1.49 gives 1000 * 1.49 + 0.5 = 1490.5, cast to
            // a height of 1490; the 0.5 rounds to nearest.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(widthSize * aspectRatio + 0.5f), MeasureSpec.EXACTLY);
        } else if(heightMode == MeasureSpec.EXACTLY & widthMode != MeasureSpec.EXACTLY & aspectRatio != 0){
            // Example: exact height 1490 with ratio 1.49 gives 1490 / 1.49 + 0.5 = 1000.5, cast to
            // a width of 1000.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(heightSize / aspectRatio + 0.5f), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
