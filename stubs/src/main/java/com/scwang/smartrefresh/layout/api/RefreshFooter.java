// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
// Written from the project's callers: a view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Tells the footer whether all data is loaded; returns whether it shows that itself. */
    boolean setNoMoreData(boolean noMoreData);
}
