/*
 * Click handler for one system notice row that hands the captured position, the notice's read flag
 * and its id to the adapter's listener.
 */
package app.msgcenter.click;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.msgcenter.adapter.MessageCenterAdapter;
import com.heytap.ugcvideo.pb.message.SyStemNotice;

public class SystemNoticeClickListener extends DebouncedClickListener {

    public final MessageCenterAdapter adapter;
    public final int position;
    public final SyStemNotice notice;

    public SystemNoticeClickListener(MessageCenterAdapter adapter, int position, SyStemNotice notice) {
        this.adapter = adapter;
        this.position = position;
        this.notice = notice;
    }

    @Override
    public void onValidClick(View view) {
        if (adapter.listener != null) {
            // Does nothing when the adapter has no listener. Unlike the comment and like handlers,
            // this one hides no red dot.
            adapter.listener.onItemClick(position, notice.getIsRead(), notice.getId());
        }
    }
}
