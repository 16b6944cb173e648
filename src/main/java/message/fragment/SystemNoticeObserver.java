/*
 * Passes the system notice list from each response to the message center adapter's setNotices.
 * Unread counts and the header are not touched here.
 */
package message.fragment;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;
import com.heytap.ugcvideo.pb.message.SyStemNoticeResp;

public class SystemNoticeObserver implements Observer<SyStemNoticeResp> {
    public final MessageCenterFragment fragment;

    public SystemNoticeObserver(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SyStemNoticeResp resp) {
        fragment.adapter.setNotices(resp.getSyStermNoticesList());
    }
}
