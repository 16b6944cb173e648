/*
 * Click handler for the user shown in a comment reminder row. It hides that row's red dot, then
 * passes the captured user and position to the adapter's listener. Nothing is forwarded when no
 * listener is set, but the red dot is hidden regardless.
 */
package app.msgcenter.click;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.msgcenter.adapter.MessageComAdapter;
import com.heytap.ugcvideo.pb.commons.User;

public class CommentUserClickListener extends DebouncedClickListener {

    public final MessageComAdapter adapter;
    public final MessageComAdapter.ComViewHolder holder;
    public final User user;
    public final int position;

    public CommentUserClickListener(MessageComAdapter adapter, MessageComAdapter.ComViewHolder holder, User user, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onValidClick(View view) {
        adapter.hideRedDot(holder);
        if (MessageComAdapter.getListener(adapter) != null) {
            MessageComAdapter.getListener(adapter).onUserClicked(user, position);
        }
    }
}
