/*
 * Global-layout hook that starts playback once the page can take it. The early returns keep it
 * registered so it is tried again on the next layout pass. Once past those checks, it finishes
 * current play, unregisters itself and recomputes the visible position.
 */
package app.playpage.listener;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import jalvimex.exo.manager.PlayerController;

public class PlayPageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UgcPlayPageView pageView;

    public PlayPageLayoutListener(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    /**
     * Acts only when the player is ready (or idle, as after preparePlayer), scrolling is idle and
     * the adapter still has more.
     */
    @Override
    public void onGlobalLayout() {
        if (PlayerController.getInstance(pageView.getContext()).isReadyToPlay()
                || PlayerController.getInstance(pageView.getContext()).isIdle()) {
            if (pageView.getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (!UgcPlayPageView.getAdapter(pageView).isHasMore()) {
                return;
            }
            pageView.finishPlay();
            // Removal happens before the position update, so a negative result from
            // updateVisiblePosition still leaves the listener unregistered and it will not retry.
            pageView.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            final int result = pageView.updateVisiblePosition();
            if (result < 0) {
                return;
            }
            // The adapter's hasMore flag is cleared only when updateVisiblePosition returned zero
            // or more.
            UgcPlayPageView.getAdapter(pageView).setHasMore(false);
        }
    }
}
