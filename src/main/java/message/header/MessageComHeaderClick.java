/*
 * Debounced click handler on the message center header that navigates through ARouter to the
 * "/message/messageComActivity" route. onValidClick runs only for clicks the
 * DebouncedClickListener base lets through.
 */
package message.header;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.msgcenter.view.MessageCenterHeaderView;

public class MessageComHeaderClick extends DebouncedClickListener {
    public final MessageCenterHeaderView headerView;

    public MessageComHeaderClick(MessageCenterHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onValidClick(View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/messageComActivity").navigation();
    }
}
