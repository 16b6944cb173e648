/*
 * On a debounced click, reports a feedback event tagged "click_icon" to the adapter's action
 * listener. Then, for a logged-in user, it plays the controller's like animation with an argument
 * derived from the item's isAutoPlay flag.
 */
package app.playpage.listener;

import android.view.View;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageViewAdapter;

import app.account.AccountManager;
import app.base.DebouncedClickListener;
import app.ui.model.VideoFeed;

public class ItemLikeClickListener extends DebouncedClickListener {

    public final UgcPlayPageViewAdapter adapter;
    public final UgcPlayPageViewAdapter.HomeItemViewHolder holder;
    public final int position;
    public final VideoFeed.VideoInfo item;

    public ItemLikeClickListener(UgcPlayPageViewAdapter adapter, UgcPlayPageViewAdapter.HomeItemViewHolder holder, int position, VideoFeed.VideoInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onValidClick(View v) {
        if (UgcPlayPageViewAdapter.getActionListener(adapter) != null) {
            UgcPlayPageViewAdapter.getActionListener(adapter).onFeedbackClick(holder.controllerView, position, "click_icon", item);
        }
        // The login check is independent of the listener check, so the animation still plays when
        // no action listener is registered.
        if (AccountManager.getInstance().isLogin(UgcPlayPageViewAdapter.getContext(adapter))) {
            // The argument is the inverse of the flag as read at click time: isAutoPlay true plays
            // with false, and false plays with true.
            if (item.getPlayback().isAutoPlay()) {
                holder.controllerView.playLikeAnimation(false);
            } else {
                holder.controllerView.playLikeAnimation(true);
            }
        }
    }

}
