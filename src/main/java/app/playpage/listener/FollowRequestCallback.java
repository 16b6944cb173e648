/*
 * Handles the network reply for a request tied to one item and url, on behalf of a
 * VideoActionPresenter. Every outcome first clears the presenter's flag through setLike(owner,
 * false). An accepted response flips the item's playback isAutoPlay flag, moves its duration one
 * step in the matching direction, broadcasts the item and reports the action. A rejected response
 * reports the server code and shows a failure toast. A transport failure only shows a toast chosen
 * by connectivity.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.R;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;

import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.events.EventDispatcher;
import app.ui.model.VideoFeed;
import app.stats2.UiEventReporter;
import app.util2.ToastUtils;

public class FollowRequestCallback extends FeedbackCallback<ApiResponse> {

    public final VideoFeed.VideoInfo item;
    public final VideoActionPresenter owner;

    public final String url;

    public FollowRequestCallback(VideoActionPresenter owner, VideoFeed.VideoInfo item, String url) {
        this.owner = owner;
        this.item = item;
        this.url = url;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // Cleared before the response is inspected, so the flag resets on both the accepted and
        // the rejected branch.
        VideoActionPresenter.setLike(owner, false);
        if (response.isSuccess()) {
            // The flag is flipped first, so the ternary below reads the new value. For example,
            // false with duration 10 becomes true with 11, and true with 11 turns back into false
            // with 10.
            item.getPlayback().setAutoPlay(!item.getPlayback().isAutoPlay());
            final long likeCount = item.getPlayback().isAutoPlay() ?
                    item.getPlayback().getDuration() + 1 :
                    item.getPlayback().getDuration() - 1;
            item.getPlayback().setDuration(likeCount);
            // Dispatched after both fields change, so receivers see the updated item.
            EventDispatcher.getInstance().notifyResult(item);
            UiEventReporter.reportLikeAction(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getModuleId(owner), VideoActionPresenter.getSourceId(owner), item, item.getPlayback().isAutoPlay(), url, "1", "");
        } else {
            // A rejected response leaves the item untouched and reports its current flag together
            // with response.getCode().
            VideoActionPresenter.reportPlayResult(owner, item, item.getPlayback().isAutoPlay(), url, response.getCode());
            ToastUtils.showToast(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getActivity(owner).getString(R.string.request_failure));
        }
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        VideoActionPresenter.setLike(owner, false);
        // A connected device gets the generic request-failure message; an offline one gets the
        // network-error-retry message.
        if (NetworkStatusManager.isNetworkConnected(VideoActionPresenter.getActivity(owner))) {
            ToastUtils.showToast(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getActivity(owner).getString(R.string.request_failure));
        } else {
            ToastUtils.showToast(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getActivity(owner).getString(R.string.network_error_retry));
        }
    }

}
