/*
 * Applies a successful like request to the video object held by the click listener. It turns off
 * auto play, lowers the playback duration by one and broadcasts the changed video. A failed result
 * changes nothing.
 */
package app.profile.callback;

import app.events.EventDispatcher;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;

/**
 * 点赞回调
 */
public class LikeResultCallback extends FeedbackCallback<ApiResponse> {

    public final LikeDialogClickListener clickListener;

    public LikeResultCallback(LikeDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(ApiResponse res) {
        super.onResult(res);
        if (res.isSuccess()) {
            clickListener.reply.getPlayback().setAutoPlay(false);
            // The duration is lowered in place, so 5 becomes 4. That same object is then passed to
            // notifyResult.
            clickListener.reply.getPlayback()
                    .setDuration(clickListener.reply.getPlayback().getDuration() - 1L);
            EventDispatcher.getInstance().notifyResult(clickListener.reply);
        }
    }
}
