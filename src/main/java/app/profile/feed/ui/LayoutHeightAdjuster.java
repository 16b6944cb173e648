/*
 * Global layout listener that sets the fragment's empty view height to the display height minus
 * 300 dp. It unregisters itself on its first call.
 */
package app.profile.feed.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.util2.ScreenUtil;

import com.heytap.ugcvideo.libprofile.base.FeedListFragment;

/**
 * 调整空布局高度
 */
public class LayoutHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FeedListFragment fragment;

    public LayoutHeightAdjuster(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removal comes first, so the listener runs only once, even when it then returns early.
        fragment.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Nothing to resize when the fragment has no empty view, or when its page is gone.
        if (fragment.emptyView == null || fragment.getContext() == null) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                fragment.emptyView.getLayoutParams();
        if (lp != null) {
            // For example, if dp2px turns 300 dp into 900 pixels on a 2000-pixel-high display, the
            // height becomes 1100.
            lp.height = fragment.emptyView.getResources()
                    .getDisplayMetrics().heightPixels - ScreenUtil.dp2px(fragment.getContext(), 300.0F);
            fragment.emptyView.setLayoutParams(lp);
        }
    }
}
