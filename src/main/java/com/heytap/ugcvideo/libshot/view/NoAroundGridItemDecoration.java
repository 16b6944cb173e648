/*
 * Computes per-item offsets for a grid so that spacing appears only between cells. First-column
 * cells get no left offset, last-column cells get no right offset, and no cell gets a top offset.
 * Layouts other than GridLayoutManager keep the offsets from super.
 */
package com.heytap.ugcvideo.libshot.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只有内间距而没有外间距的GridView
 */
public class NoAroundGridItemDecoration extends RecyclerView.ItemDecoration {

    public float baseSpacingV;
    /**
     * Computed once from the span count seen on the first call, then reused. A result of 0 is
     * recomputed on each call.
     */
    public int cachedSpacing;

    public NoAroundGridItemDecoration(float spacing) {
        this.baseSpacingV = spacing;
    }

    public final boolean isFirstColumn(int position, int spanCount) {
        return position % spanCount == 0;
    }

    public final boolean isLastColumn(int position, int spanCount) {
        // For 4 spans, positions 3, 7 and 11 give 0, 4 and 8, which are multiples of 4.
        return (position - spanCount + 1) % spanCount == 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            if (cachedSpacing == 0) {
                // Example: a base of 8 px with 4 spans gives 2. First-column cells then get right
                // 4 and bottom 6, last-column cells get left 4 and bottom 6, and middle cells get
                // 2 on each side with bottom 2.
                cachedSpacing = (int) (baseSpacingV / spanCount);
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childViewLayoutPosition = layoutParams.getViewLayoutPosition();
            if (isFirstColumn(childViewLayoutPosition, spanCount)) {
                outRect.set(0, 0, 2 * cachedSpacing, 3 * cachedSpacing);
            } else if (isLastColumn(childViewLayoutPosition, spanCount)) {
                outRect.set(2 * cachedSpacing, 0, 0, 3 * cachedSpacing);
            } else {
                outRect.set(cachedSpacing, 0, cachedSpacing, cachedSpacing);
            }
        }
    }
}
