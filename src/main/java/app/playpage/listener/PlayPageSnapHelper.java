/*
 * Pager snapping for the play page that stops playback and restores the volume when a fling
 * targets an item other than the first visible one. The target computed by PagerSnapHelper is
 * returned unchanged, and a fling that snaps back to the current item leaves playback running.
 */
package app.playpage.listener;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class PlayPageSnapHelper extends PagerSnapHelper {

    public final UgcPlayPageView pageView;

    public PlayPageSnapHelper(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        final int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition != UgcPlayPageView.getLayoutManager(pageView).findFirstVisibleItemPosition()) {
            pageView.finishPlay();
            pageView.restoreVolume();
        }
        return targetPosition;
    }

}
