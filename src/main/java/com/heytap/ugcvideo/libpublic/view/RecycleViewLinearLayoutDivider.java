/*
 * Reserves dividerSize after each item, below it for vertical lists and to its right otherwise,
 * and paints that strip in onDraw. The strip is painted with the divider drawable, the paint, or
 * both, whichever are set. All fields are public and set by the caller, since no constructor
 * assigns them.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewLinearLayoutDivider extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    /**
     * Defaults to 0, which equals LinearLayout.HORIZONTAL, so lists are treated as horizontal
     * unless this is set to VERTICAL; dividerSize also defaults to 0, reserving no space.
     */
    public int orientation;
    public int dividerSize;
    public Paint paint;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == LinearLayout.VERTICAL) {
            // Space is reserved after every item, the last one included.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child bottom of 200, a bottom margin of 8 and a size of 2 give a strip
            // from 208 to 210 across the padded width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            // When both are set the drawable is drawn first and the paint on top of it; with
            // neither set the space stays empty.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical: the strip starts at the child's right edge plus its right
            // margin and spans the padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
