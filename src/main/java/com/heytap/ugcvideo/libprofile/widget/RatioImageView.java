/*
 * A rounded image view that sizes one side from the other using a height-to-width ratio, which is
 * 1.49 unless the ratio attribute or setRatio supplies another.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.libprofile.R;

public class RatioImageView extends NearRoundImageView {
    /**
     * Height divided by width; zero turns the ratio sizing off.
     */
    public float ratio = 1.49f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the two-argument constructor reads the attribute, so views built from code with
        // just a context keep 1.49.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 1.49f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With width exact and height free, height = round(width × ratio); for ratio 0.5 and width
        // 200 that gives 100.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio + 0.5f), MeasureSpec
                    .EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY) {
            // With height exact and width free, width = round(height / ratio); a zero ratio, or
            // both sides exact, leaves the specs as given.
            if (heightMode == MeasureSpec.EXACTLY & ratio != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height / ratio + 0.5f),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
