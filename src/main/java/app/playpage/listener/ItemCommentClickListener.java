/*
 * On a debounced click, passes the controller view, the position captured at construction and the
 * item to the adapter's action listener through onLikeClick.
 */
package app.playpage.listener;

import android.view.View;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageViewAdapter;

import app.base.DebouncedClickListener;
import app.ui.model.VideoFeed;

public class ItemCommentClickListener extends DebouncedClickListener {

    public final UgcPlayPageViewAdapter adapter;
    public final UgcPlayPageViewAdapter.HomeItemViewHolder holder;
    public final int position;
    public final VideoFeed.VideoInfo item;

    public ItemCommentClickListener(UgcPlayPageViewAdapter adapter, UgcPlayPageViewAdapter.HomeItemViewHolder holder, int position, VideoFeed.VideoInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onValidClick(View v) {
        // Clicks that arrive while no action listener is set do nothing; the debounce in
        // DebouncedClickListener decides which clicks reach this method.
        if (UgcPlayPageViewAdapter.getActionListener(adapter) != null) {
            UgcPlayPageViewAdapter.getActionListener(adapter).onLikeClick(holder.controllerView, position, item);
        }
    }

}
