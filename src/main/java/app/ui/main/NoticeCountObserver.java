/*
 * An observer that passes the total count from each notice-count response to the main fragment as
 * its unread count.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.fragment.MainFragment;
import com.heytap.ugcvideo.pb.message.NoticeCountResp;

public class NoticeCountObserver implements Observer<NoticeCountResp> {
    public final MainFragment fragment;

    public NoticeCountObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(NoticeCountResp resp) {
        this.fragment.updateUnreadCount(resp.getTotalCount());
    }
}
