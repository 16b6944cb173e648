/*
 * Reacts to each state of a comment send. While loading, a loading dialog is shown. A final state
 * closes it, then either updates the comment dialog on success or shows a failure toast. In both
 * final cases the result code and the new comment id go to the presenter's reportSendResult when a
 * presenter exists.
 */
package ui.comment.dialog;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;
import app.ui.loading.LoadingDialog;
import app.stats2.ReportEvents;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.dialog.CommentDialog;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.pb.comment.Comment;

public class CommentSendResultObserver implements Observer<Resource<Comment>> {

    public final CommentDialog dialog;

    public CommentSendResultObserver(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Resource<Comment> commentResource) {
        if (commentResource == null) {
            return;
        }
        if (commentResource.isLoading()) {
            // The loading dialog shows a fixed sending message while the request is in progress.
            LoadingDialog.showLoading(dialog.getContext(), "发送中...", false);
        } else {
            // id stays empty unless a successful result carries data.
            // CommentInputDialog.reportSendResult turns an empty id into a null comment_id.
            String id = "";
            LoadingDialog.dismissLoading();
            if (commentResource.isSuccess()) {
                if (commentResource.getData() != null) {
                    id = commentResource.getData().getId();
                }
                // On success the shared comment count is incremented before refreshTitle runs. The
                // success toast, the notice dialog and the add-comment report follow, in that
                // order.
                CommentDialog.incrementCommentCount();
                dialog.refreshTitle();
                ToastUtils.showToast(dialog.getContext(), dialog.getContext().getResources()
                        .getString(R.string.comment_send_succeed));
                dialog.showNoticeDialog();
                ReportEvents.addComment(CommentDialog.getInfo(dialog).getId(), CommentDialog.getInfo(dialog).getTitle(),
                        CommentDialog.getInfo(dialog).getVideoId());
            } else {
                String toast = "";
                // Without a network, the network-error text is shown whatever the code. With a
                // network, codes 2000 and 3000 get their own messages and any other code gets the
                // generic failure text.
                if (NetworkStatusManager.isNetworkConnected(dialog.getContext())) {
                    if (commentResource.getCode() == 2000) {
                        toast = dialog.getContext().getResources().getString(R.string
                                .comment_send_failed_content_error);
                    } else if (commentResource.getCode() == 3000) {
                        toast = dialog.getContext().getResources().getString(R.string
                                .comment_send_failed_first_comment_del);
                    } else {
                        toast = dialog.getContext().getResources().getString(R.string
                                .comment_send_failed);
                    }
                } else {
                    toast = dialog.getContext().getResources().getString(R.string
                            .comment_send_failed_net_error);
                }
                ToastUtils.showToast(dialog.getContext(), toast);
            }
            // When peekPresenter returns null, no send result is reported, so neither the stats
            // event nor the input clearing happens.
            if (CommentDialog.peekPresenter(dialog) != null) {
                CommentDialog.peekPresenter(dialog).reportSendResult(commentResource.getCode(), id);
            }
        }
    }
}
