/*
 * Click handler for the video in a comment reminder row. It hides the row's red dot and reports
 * the reminder's target video id, with the captured position, to the adapter's listener.
 */
package app.msgcenter.click;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.msgcenter.adapter.MessageComAdapter;
import com.heytap.ugcvideo.pb.message.CommentRemind;

public class CommentVideoClickListener extends DebouncedClickListener {

    public final MessageComAdapter adapter;
    public final MessageComAdapter.ComViewHolder holder;
    public final CommentRemind remind;
    public final int position;

    public CommentVideoClickListener(MessageComAdapter adapter, MessageComAdapter.ComViewHolder holder, CommentRemind remind, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.remind = remind;
        this.position = position;
    }

    @Override
    public void onValidClick(View view) {
        adapter.hideRedDot(holder);
        if (MessageComAdapter.getListener(adapter) != null) {
            // Only the target video's id is sent, not the reminder itself; this step is skipped
            // when the adapter has no listener.
            MessageComAdapter.getListener(adapter).onVideoClicked(remind.getTargetVideo().getVideoId(), position);
        }
    }
}
