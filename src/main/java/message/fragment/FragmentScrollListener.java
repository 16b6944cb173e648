/*
 * Scroll listener that attaches the fragment's footer view to its adapter once the list is
 * scrolled toward its end.
 */
package message.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.msgcenter.fragment.MessageCenterFragment;

public class FragmentScrollListener extends RecyclerView.OnScrollListener {
    public final MessageCenterFragment fragment;

    public FragmentScrollListener(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only a positive dy sets the footer, and it is set again on every such event. Upward
        // scrolls and zero-delta calls, such as those after layout changes, leave the adapter
        // alone.
        if (dy > 0) {
            fragment.adapter.setFooterView(fragment.footerView);
        }
    }
}
