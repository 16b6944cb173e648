/*
 * Supplies SmartRefreshLayout's default footer, creating a SmartRefreshLayoutFooter from the given
 * context on each call.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.ugcvideo.libpublic.view.SmartRefreshLayoutFooter;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class SmartFooterFactory implements DefaultRefreshFooterCreator {
    @Override // com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
    @NonNull
    public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
        // A fresh instance on every call lets each layout hold its own footer view, since an
        // Android view can have only one parent.
        return new SmartRefreshLayoutFooter(context);
    }
}
