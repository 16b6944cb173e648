/*
 * Reacts to the outcome of sending a comment. Nothing happens until the resource reports it is
 * finished. On success it posts the video id on an event channel, shows a toast and records a
 * stats event. On failure it picks a toast message from the network state and the result code. In
 * both outcomes the fragment's comment service, when present, receives the result code and the new
 * comment id.
 */
package app.profile.callback;

import androidx.lifecycle.Observer;

import app.events.EventBus;
import app.common.api.resource.Resource;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.pb.comment.Comment;

import app.stats2.ReportEvents;

/**
 * 发表评论结果监听者
 */
public class CommentSendObserver
        implements Observer<Resource<Comment>> {

    /**
     * Fragment that supplies the context, strings, selected item and comment service. It is used
     * again each time a result arrives, so it must still be attached then.
     */
    public final VideoListFragment fragment;
    /**
     * The comment that was sent. Only its video id is read, and it becomes the event value.
     */
    public final Comment comment;

    public CommentSendObserver(VideoListFragment fragment, Comment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onChanged(Resource<Comment> res) {
        if (res.isFinished()) {
            // Both values stay empty unless the success branch fills them, so a failure passes an
            // empty comment id to the popup.
            String commentId = "";
            String uid = "";
            if (res.isSuccess()) {
                if (res.getData() != null) {
                    commentId = res.getData().getId();
                }
                EventBus.getInstance().getChannel("ON_COMMENT_SUCCESS_EVENT")
                        .setValue(comment.getVideoId());
                ToastUtils.showToast(fragment.getContext(),
                        fragment.getString(R.string.comment_send_succeed));
                // uid is filled from the selected item's play URL only when the item has an owner.
                // Otherwise the stats event gets an empty string.
                if(fragment.selectedItem.getOwner() != null) {
                    uid = fragment.selectedItem.getUrls().getPlayUrl();
                }
                ReportEvents.addComment(fragment.selectedItem.getItem().getId(),
                        fragment.selectedItem.getTag().getLabel(), uid);
            } else {
                String errorMsg;
                // Being offline wins over the result code, so a 2000 result with no network still
                // shows the network error text.
                if (NetworkStatusManager.isNetworkConnected(fragment.getContext())) {
                    // Only while connected: code 2000 and code 3000 each map to their own failure
                    // string, and any other code maps to the generic one.
                    if (res.getCode() == 2000) {
                        errorMsg = fragment.getContext().getResources()
                                .getString(R.string.comment_send_failed_content_error);
                    } else if (res.getCode() == 3000) {
                        errorMsg = fragment.getContext().getResources()
                                .getString(R.string.comment_send_failed_first_comment_del);
                    } else {
                        errorMsg = fragment.getContext().getResources()
                                .getString(R.string.comment_send_failed);
                    }
                } else {
                    errorMsg = fragment.getContext().getResources()
                            .getString(R.string.comment_send_failed_net_error);
                }
                ToastUtils.showToast(fragment.getContext(), errorMsg);
            }

            // Runs after both success and failure, so the popup is always told the result code.
            if (fragment.commentService != null) {
                fragment.commentService.updateCommentPopup(res.getCode(), commentId);
            }
        }
    }
}
