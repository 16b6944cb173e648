/*
 * Clears one item's unread marker when a position is reported. If the matching row's red dot is
 * showing, it hides the dot, lowers the fragment's unread count by one and reports the new count.
 */
package message.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.msgcenter.adapter.MessageCenterAdapter;
import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;

public class ItemVisibilityObserver implements Observer<Integer> {
    public final MessageCenterFragment fragment;

    public ItemVisibilityObserver(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer position) {
        // getChildAt indexes the currently attached children. An index outside them returns null,
        // and nothing changes.
        View view = fragment.layoutManager.getChildAt(position);
        if (view != null) {
            MessageCenterAdapter.ContentViewHolder holder = (MessageCenterAdapter.ContentViewHolder) fragment.recyclerView.getChildViewHolder(view);
            // The visibility check makes the decrement happen once per dot: a second report for
            // the same row finds it INVISIBLE and leaves the count alone.
            if ((holder != null) && (holder.redDot.getVisibility() == View.VISIBLE)) {
                holder.redDot.setVisibility(View.INVISIBLE);
                fragment.unreadCount--;
                fragment.reportUnreadCount();
            }
        }
    }
}
