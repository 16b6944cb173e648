/*
 * Applies a notice count response to the message center. The like and comment counts go to the
 * header view, the adapter redraws, and the total becomes the fragment's unread count before it is
 * reported.
 */
package message.fragment;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;
import com.heytap.ugcvideo.pb.message.NoticeCountResp;

public class NoticeCountObserver implements Observer<NoticeCountResp> {
    public final MessageCenterFragment fragment;

    public NoticeCountObserver(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(NoticeCountResp resp) {
        fragment.headerView.setZanCount(resp.getLikeCount());
        fragment.headerView.setCommentCount(resp.getCommentCount());
        fragment.adapter.notifyDataSetChanged();
        // The total replaces the count rather than adding to it, so later per-row decrements start
        // from the server's figure.
        fragment.unreadCount = resp.getTotalCount();
        fragment.reportUnreadCount();
    }
}
