/*
 * Grid layout manager that turns off item prefetch and installs a GridSpanSizeLookup built around
 * itself. Any exception thrown while collecting adjacent prefetch positions is swallowed.
 * resolveSpanSize returns the full span count, so each item fills a whole row unless a subclass
 * overrides it.
 */
package com.heytap.ugcvideo.libpublic.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.grid.GridSpanSizeLookup;

public class BaseGridLayoutManager extends GridLayoutManager {

    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);

        // 关闭预取
        setItemPrefetchEnabled(false);
        setSpanSizeLookup(new GridSpanSizeLookup(this));
    }

    public int resolveSpanSize(int itemViewType, int spanCount) {
        // Default: the item takes every column, e.g. 4 of 4.
        return spanCount;
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, LayoutPrefetchRegistry layoutPrefetchRegistry) {
        // A failure here only loses a prefetch hint, so the layout carries on.
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (Exception e) {
            // prefetch failures are ignored
        }
    }

}
