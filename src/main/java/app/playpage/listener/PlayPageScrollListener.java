/*
 * Recomputes the play page's visible position each time its RecyclerView settles into
 * SCROLL_STATE_IDLE; drags and flings in progress trigger nothing.
 */
package app.playpage.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class PlayPageScrollListener extends RecyclerView.OnScrollListener {

    public final UgcPlayPageView pageView;

    public PlayPageScrollListener(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            pageView.updateVisiblePosition();
        }
    }

}
