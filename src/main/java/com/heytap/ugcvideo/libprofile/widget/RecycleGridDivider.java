/*
 * Spaces the items of a RecyclerView laid out by a GridLayoutManager. Each item gets a top gap,
 * plus half of spacing on each inner side, so two neighbours together make a full gap while the
 * grid's outer edges get none. The first row takes its top gap from ScreenUtil.dp2px(context, 14)
 * instead of spacing.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ScreenUtil;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    public Paint dividerPaint;
    /**
     * Pixel gap between items; an odd value loses one pixel because each side gets spacing / 2.
     */
    public int spacing;
    public int color;

    public RecycleGridDivider(int spacing) {
        this(spacing, 0);
    }

    public RecycleGridDivider(int spacing, int color) {
        this.spacing = spacing;
        this.color = color;

        initPaint();
    }

    public final void initPaint() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(spacing);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager makes this cast throw ClassCastException.
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        int offsetHalf = spacing / 2;
        int positionInList = parent.getChildAdapterPosition(view);
        if (positionInList < spanCount) {
            //top item
            int spacingMax = ScreenUtil.dp2px(view.getContext(), 14);
            // The column is the position modulo spanCount; with 3 spans, position 2 falls in the
            // last column and gets only a left half gap.
            if (positionInList % spanCount == 0) {//first in row
                outRect.set(0, spacingMax, offsetHalf, 0);
            } else if (positionInList % spanCount == spanCount - 1) {//last one in row
                outRect.set(offsetHalf, spacingMax, 0, 0);
            } else {
                outRect.set(offsetHalf, spacingMax, offsetHalf, 0);
            }
        } else {
            //remaining rows
            if (positionInList % spanCount == 0) {
                // Rows after the first use spacing as the top gap; for example, position 4 with 3
                // spans is a middle column and gets half spacing on both sides.
                outRect.set(0, spacing, offsetHalf, 0);
            } else if (positionInList % spanCount == spanCount - 1) {
                outRect.set(offsetHalf, spacing, 0, 0);
            } else {
                outRect.set(offsetHalf, spacing, offsetHalf, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
