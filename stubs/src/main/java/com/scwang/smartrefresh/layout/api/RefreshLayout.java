// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
// Written from the project's callers: what headers, creators and the initializer call on a layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public interface RefreshLayout {
    /** Overscroll bounce after a fling (this stand-in never bounces). */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    /** Lets the content be dragged past its ends even where refresh or load-more is off. */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /** Starts loading by itself once the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Lets the footer show after the content once all data is loaded. */
    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);

    /** Allows pulling up to load when the content does not fill the layout. */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);
}
