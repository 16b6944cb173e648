/*
 * Click handler for the video in an aggregated like reminder row. It hides the row's red dot and
 * reports the reminder's target video id, with the captured position, to the adapter's listener.
 */
package app.msgcenter.click;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.msgcenter.adapter.MessageLikeAdapter;
import com.heytap.ugcvideo.pb.message.AggLikeRemind;

public class LikeVideoClickListener extends DebouncedClickListener {

    public final MessageLikeAdapter adapter;
    public final MessageLikeAdapter.LikeViewHolder holder;
    public final AggLikeRemind remind;
    public final int position;

    public LikeVideoClickListener(MessageLikeAdapter adapter, MessageLikeAdapter.LikeViewHolder holder, AggLikeRemind remind, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.remind = remind;
        this.position = position;
    }

    @Override
    public void onValidClick(View view) {
        adapter.hideRedDot(holder);
        if (MessageLikeAdapter.getListener(adapter) != null) {
            // Only the target video's id is sent, not the reminder itself; this step is skipped
            // when the adapter has no listener.
            MessageLikeAdapter.getListener(adapter).onVideoClicked(remind.getTargetVideo().getVideoId(), position);
        }
    }
}
