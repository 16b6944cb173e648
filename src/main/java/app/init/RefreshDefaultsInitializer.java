/*
 * Applies default behaviour to each SmartRefreshLayout it receives: no over-scroll bounce or drag,
 * no automatic load-more, and no load-more while the content doesn't fill the view.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class RefreshDefaultsInitializer implements DefaultRefreshInitializer {
    @Override // com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer
    public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
        layout.setEnableOverScrollBounce(false);
        layout.setEnableOverScrollDrag(false);
        layout.setEnableAutoLoadMore(false);
        // Keeps the footer following the content once the no-more-data state is set.
        layout.setEnableFooterFollowWhenNoMoreData(true);
        layout.setEnableLoadMoreWhenContentNotFull(false);
    }
}
