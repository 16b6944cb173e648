/*
 * A ViewPager whose paging can be switched off through setScroll. When disabled, both intercept
 * and touch return false, so the pager never takes over a gesture. canScroll hit-tests the touch
 * point down through nested children and reports whether any child under the point, or the view
 * itself when checkV is set, can scroll horizontally against the drag.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    public boolean scrollEnabled = true;

    public ScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();
            // Walks from the last child to the first, so the child drawn on top is tested first;
            // GONE children are skipped.
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                // The point is moved into the child's coordinates by adding the parent's scroll
                // and subtracting the child's left and top; the recursion always checks the child
                // itself.
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight() &&
                        y + scrollY >= child.getTop() && y + scrollY < child.getBottom() &&
                        canScroll(child, true, dx,
                                x + scrollX - child.getLeft(),
                                y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        // -dx flips the drag into a scroll direction: with dx > 0 the finger moves right, and this
        // asks whether the view can still scroll toward its left.
        return checkV && v.canScrollHorizontally(-dx);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public void setScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
