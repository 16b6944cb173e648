/*
 * Appends a further page of videos to both the fragment's item list and the play page view. It
 * then sets the footer visibility to the value chosen when the callback was created.
 */
package app.profile.callback;

import app.ui.model.VideoFeed;
import app.ugc.video.common.network.api.FeedbackCallback;

import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;

import java.util.List;

public class VideoListLoadCallback extends FeedbackCallback<List<VideoFeed.VideoInfo>> {

    public final VideoListFragment fragment;
    public final boolean footerVisible;

    public VideoListLoadCallback(VideoListFragment fragment, boolean footerVisible) {
        this.fragment = fragment;
        this.footerVisible = footerVisible;
    }

    @Override
    public void onResult(List<VideoFeed.VideoInfo> res) {
        // The list and the view are appended to separately, and both receive the same res, which
        // keeps them in step.
        fragment.items.addAll(res);
        fragment.playPageView.addItems(res);
        fragment.playPageView.setFooterStatus(footerVisible);
    }
}
