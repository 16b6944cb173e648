/*
 * Replaces the fragment's item list with a loaded list and shows it in the play page view. It then
 * scrolls to the position the fragment computes from that list.
 */
package app.profile.callback;

import app.ui.model.VideoFeed;
import app.ugc.video.common.network.api.FeedbackCallback;

import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;

import java.util.List;

public class VideoListDataCallback extends FeedbackCallback<List<VideoFeed.VideoInfo>> {

    public final VideoListFragment fragment;

    public VideoListDataCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<VideoFeed.VideoInfo> res) {
        // Clearing before addAll makes this a full replacement. The adapter receives the
        // fragment's own list, not res.
        fragment.items.clear();
        fragment.items.addAll(res);
        fragment.playPageView.setAdapterData(fragment.items);
        int position = fragment.findItemPosition(res);
        fragment.playPageView.scrollToPosition(position);
    }
}
