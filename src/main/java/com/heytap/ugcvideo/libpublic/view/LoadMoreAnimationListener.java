package com.heytap.ugcvideo.libpublic.view;

import android.view.animation.Animation;

/**
 * End of the slide that uncovers the footer: the load-more listener is asked for the next page,
 * and the content stays pulled until new data resets it. Without a listener the footer is covered
 * again at once.
 */
public class LoadMoreAnimationListener implements Animation.AnimationListener {
    public final PullUpRelativeLayout layout;

    public LoadMoreAnimationListener(PullUpRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PullUpRelativeLayout.setLoadReady(layout, false);
        PullUpRelativeLayout.setTouchEnabled(layout, true);
        if (PullUpRelativeLayout.getLoadMoreListener(layout) != null) {
            PullUpRelativeLayout.getLoadMoreListener(layout).onLoadMore();
        } else {
            PullUpRelativeLayout.startFooterOut(layout);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
