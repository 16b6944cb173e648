/*
 * Handles the reply to a video delete request. On success it shows a confirmation toast and
 * broadcasts the deleted video id through the event dispatcher. It also removes the row at the
 * stored position from the fragment's play page view, if that view exists. Other results get only
 * the base class handling.
 */
package app.profile.callback;

import app.events.EventDispatcher;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;

/**
 * 视频删除回调
 */
public class DeleteVideoCallback extends FeedbackCallback<ApiResponse> {

    public final VideoListFragment fragment;
    public final String videoId;
    /**
     * Adapter position captured when the delete was requested. It is passed unchanged to
     * onItemRemoved.
     */
    public final int position;

    public DeleteVideoCallback(VideoListFragment fragment, String videoId, int position) {
        this.fragment = fragment;
        this.videoId = videoId;
        this.position = position;
    }

    @Override
    public void onResult(ApiResponse res) {
        // The base callback runs first for every result, successful or not.
        super.onResult(res);
        if (res.isSuccess()) {
            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.me_delete_done));
            EventDispatcher.getInstance().notifyMessage(videoId);
            if (fragment.playPageView != null) {
                fragment.playPageView.onItemRemoved(position);
            }
        }
    }
}
