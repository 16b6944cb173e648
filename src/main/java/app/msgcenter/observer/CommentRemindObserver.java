/*
 * Unpacks each comment reminder response and hands its reminder list, has-next flag and read
 * offset id, in that order, to the comment activity's display method. None of these values is
 * checked first.
 */
package app.msgcenter.observer;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.msgcenter.activity.MessageComActivity;
import com.heytap.ugcvideo.pb.message.CommentRemindResp;

public class CommentRemindObserver implements Observer<CommentRemindResp> {

    public final MessageComActivity activity;

    public CommentRemindObserver(MessageComActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CommentRemindResp resp) {
        MessageComActivity.forwardShowComments(activity, resp.getCommentRemindsList(), resp.getHasNext(), resp.getReadOffsetId());
    }
}
