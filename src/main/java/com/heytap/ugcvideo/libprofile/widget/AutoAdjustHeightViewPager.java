/*
 * A ViewPager whose height follows the page at currentPosition. Pages are registered by position
 * in pageViews, and each measure pass measures that page with unconstrained height and then forces
 * the pager's own height to match.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoAdjustHeightViewPager extends ViewPager {
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    public int measuredHeight = 0;
    public int currentPosition;

    public AutoAdjustHeightViewPager(Context context) {
        super(context);
    }

    public AutoAdjustHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure the current page unconstrained in height and adopt its height
        if (pageViews.size() > currentPosition) {
            View view = pageViews.get(currentPosition);
            if (view != null) {
                view.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // The height is kept in the field, so a later pass where the current page is
                // missing reuses the last measured height.
                measuredHeight = view.getMeasuredHeight();
            }
        }
        // Zero means no page has been measured yet, and then the parent's height spec is passed
        // through unchanged.
        if (measuredHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);

        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
