// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
// Written from the project's callers: a view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
