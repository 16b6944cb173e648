/*
 * Receives an item id and increments that item's playback progress by one, then redraws its row.
 */
package app.playpage.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

import app.ui.model.VideoFeed;

public class PraiseCountObserver implements Observer<String> {

    public final UgcPlayPageView pageView;

    public PraiseCountObserver(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onChanged(String itemId) {
        final int pos = UgcPlayPageView.getAdapter(pageView).findPosition(itemId);
        // An id the adapter cannot find (negative position) is ignored, and so is an item without
        // playback.
        if (pos >= 0) {
            final VideoFeed.VideoInfo videoInfo = UgcPlayPageView.getAdapter(pageView).getItem(pos);
            if (videoInfo.getPlayback() != null) {
                videoInfo.getPlayback().setProgress(videoInfo.getPlayback().getProgress() + 1);
                UgcPlayPageView.getAdapter(pageView).notifyItemChanged(pos);
            }
        }
    }

}
