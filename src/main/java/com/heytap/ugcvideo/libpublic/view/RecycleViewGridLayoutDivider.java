/*
 * Spaces the cells of a list laid out by a GridLayoutManager. Inside each row, dividerSize is
 * split as half on each inner edge and nothing on the outer edges. Every row after the first gets
 * dividerSize above it. The constructors store size and color in a fill Paint.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewGridLayoutDivider extends RecyclerView.ItemDecoration {

    public int dividerSize;
    public int dividerColor;
    public Paint paint;

    public RecycleViewGridLayoutDivider(int size) {
        this(size, 0);
    }

    public RecycleViewGridLayoutDivider(int size, int color) {
        dividerSize = size;
        dividerColor = color;
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dividerSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        // Integer division: a size of 9 gives 4 on each inner edge.
        int half = dividerSize / 2;
        int index = parent.getChildAdapterPosition(view);
        // Row and column come from the adapter position and span count, which match the grid only
        // when each item takes one span; the first row gets no top space.
        if (index < spanCount) {
            int i = index % spanCount;
            if (i == 0) {
                outRect.set(0, 0, half, 0);
            } else if (i == spanCount - 1) {
                outRect.set(half, 0, 0, 0);
            } else {
                outRect.set(half, 0, half, 0);
            }
        } else {
            // Example with spanCount 3 and size 10: index 4 is column 1 and gets (5, 10, 5, 0);
            // index 3 is column 0 and gets (0, 10, 5, 0).
            int i = index % spanCount;
            if (i == 0) {
                outRect.set(0, dividerSize, half, 0);
            } else if (i == spanCount - 1) {
                outRect.set(half, dividerSize, 0, 0);
            } else {
                outRect.set(half, dividerSize, half, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
