package app.playpage.listener;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class PlayPageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UgcPlayPageView pageView;

    public PlayPageLayoutListener(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    /**
     * Acts only when the player is ready, scrolling is idle and the adapter still has more.
     */
    @Override
    public void onGlobalLayout() {
        if (UgcPlayPageView.getPlayer(pageView) != null && UgcPlayPageView.getPlayer(pageView).isReadyToPlay()) {
            if (UgcPlayPageView.getRecyclerView(pageView).getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (!UgcPlayPageView.getAdapter(pageView).isHasMore()) {
                return;
            }
            pageView.updateCurrentItem();
            // The listener is removed before playing, so it fires at most once. If playCurrent
            // returns negative, hasMore stays true but no further layout retries happen.
            UgcPlayPageView.getRecyclerView(pageView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            final int result = UgcPlayPageView.playCurrent(pageView);
            if (result < 0) {
                return;
            }
            UgcPlayPageView.getAdapter(pageView).setHasMore(false);
        }
    }
}
