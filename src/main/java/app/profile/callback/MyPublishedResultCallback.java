/*
 * Takes the reply to a published-videos request and converts it into a VideoFeed. Its video list
 * is then passed to the fragment's checkUpdateVideos. An unsuccessful reply stops after the base
 * class handling.
 */
package app.profile.callback;

import app.ui.model.VideoFeed;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.util2.FeedVideoMapper;

import com.heytap.ugcvideo.libprofile.fragment.MyPublishedFeedFragment;
import com.heytap.ugcvideo.pb.commons.FeedVideo;

/**
 * 视频列表请求回调
 */
public class MyPublishedResultCallback extends FeedbackCallback<ApiResponse<FeedVideo>> {

    public final MyPublishedFeedFragment fragment;

    public MyPublishedResultCallback(MyPublishedFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<FeedVideo> res) {
        super.onResult(res);
        if (!res.isSuccess()) return;

        // Conversion runs only after the success check, so the mapper never receives a failed
        // response.
        VideoFeed feed = FeedVideoMapper.convertFeedResult(res);

        fragment.checkUpdateVideos(feed.getVideos());
    }
}
