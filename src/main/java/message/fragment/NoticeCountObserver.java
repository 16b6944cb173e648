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
        MessageCenterFragment.getHeaderView(fragment).setZanCount(resp.getLikeCount());
        MessageCenterFragment.getHeaderView(fragment).setCommentCount(resp.getCommentCount());
        MessageCenterFragment.getAdapter(fragment).notifyDataSetChanged();
        MessageCenterFragment.setUnreadCount(fragment, resp.getTotalCount());
        fragment.reportUnreadCount();
    }
}
