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
        b.b.a.a.d.a_2.b().a("/message/messageLikeActivity").navigation();
    }
}
