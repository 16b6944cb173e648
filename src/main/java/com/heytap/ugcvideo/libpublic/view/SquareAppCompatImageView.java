/*
 * Forces a square shape by measuring with the width constraint on both axes. Each constructor only
 * passes through to the platform image view.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as tall as it is wide (grid thumbnails).
 */
public class SquareAppCompatImageView extends AppCompatImageView {

    public SquareAppCompatImageView(Context context) {
        super(context);
    }

    public SquareAppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareAppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes height follow width, so an exact 120 px
        // width spec gives 120 by 120. The incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
