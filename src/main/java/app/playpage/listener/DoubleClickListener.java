/*
 * Forwards a double tap on a feed item's video controller to the adapter's action listener as a
 * feedback event tagged "double_click". The adapter, holder, position and item are fixed at
 * construction, so the event always reports the position captured then, not the holder's current
 * one.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageViewAdapter;

import app.ui.model.VideoFeed;

public class DoubleClickListener implements HeyTapVideoControllerView.DoubleLikeListener {

    public final UgcPlayPageViewAdapter adapter;
    public final UgcPlayPageViewAdapter.HomeItemViewHolder holder;
    public final int position;
    public final VideoFeed.VideoInfo item;

    public DoubleClickListener(UgcPlayPageViewAdapter adapter, UgcPlayPageViewAdapter.HomeItemViewHolder holder, int position, VideoFeed.VideoInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onDoubleLikeTriggered() {
        // When no action listener is registered, the double tap is dropped without any effect.
        if (UgcPlayPageViewAdapter.getActionListener(adapter) != null) {
            UgcPlayPageViewAdapter.getActionListener(adapter).onFeedbackClick(holder.controllerView, position, "double_click", item);
        }
    }

}
