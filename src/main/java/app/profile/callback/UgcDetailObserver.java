/*
 * Fills a single-video detail page. On every change it first ends the refresh state and hides the
 * footer. When data is present, it converts the video to a VideoInfo and shows it as a one-item
 * list. If the fragment was opened with message center data, it also opens comments for that
 * video.
 */
package app.profile.callback;

import androidx.lifecycle.Observer;

import app.ui.model.VideoFeed;
import app.common.api.resource.Resource;
import app.util2.FeedVideoMapper;

import com.heytap.ugcvideo.libprofile.fragment.UgcVideoDetailFragment;
import com.heytap.ugcvideo.pb.commons.FatVideo;

import java.util.ArrayList;
import java.util.List;

public class UgcDetailObserver implements Observer<Resource<FatVideo>> {

    public final UgcVideoDetailFragment fragment;

    public UgcDetailObserver(UgcVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<FatVideo> res) {
        // These two calls run before the null check, so even a null or empty result clears the
        // loading state.
        UgcVideoDetailFragment.getPlayPageView(fragment).onRefreshFinished();
        UgcVideoDetailFragment.getPlayPageView(fragment).setFooterStatus(false);
        if (res == null || res.getData() == null) return;

        VideoFeed.VideoInfo videoInfo = FeedVideoMapper.convertFatVideo(res.getData());
        List<VideoFeed.VideoInfo> data = new ArrayList<>();
        data.add(videoInfo);
        UgcVideoDetailFragment.getPlayPageView(fragment).setAdapterData(data);
        // The fragment must have been given arguments, because getArguments is used here with no
        // check.
        if (fragment.getArguments().getSerializable("key_message_center_data") != null) {
            fragment.onCommentClick(null, 0, videoInfo);
        }
    }
}
