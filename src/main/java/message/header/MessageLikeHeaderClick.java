/*
 * Debounced click handler on the message center header that navigates through ARouter to the
 * "/message/messageLikeActivity" route. onValidClick runs only for clicks the
 * DebouncedClickListener base lets through.
 */
package message.header;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.msgcenter.view.MessageCenterHeaderView;

public class MessageLikeHeaderClick extends DebouncedClickListener {
    public final MessageCenterHeaderView headerView;

    public MessageLikeHeaderClick(MessageCenterHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onValidClick(View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/messageLikeActivity").navigation();
    }
}
