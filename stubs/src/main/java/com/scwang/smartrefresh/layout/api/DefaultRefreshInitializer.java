// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
// Written from the project's callers: sets up every new layout before its own settings.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
