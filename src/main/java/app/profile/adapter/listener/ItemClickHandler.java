/*
 * Debounced item click handler for a recycler holder that forwards each valid click to the
 * adapter's data listener, passing the holder's layout position.
 */
package app.profile.adapter.listener;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerHolder;

public class ItemClickHandler extends DebouncedClickListener {

    public final RecyclerHolder holder;

    public ItemClickHandler(RecyclerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onValidClick(View v) {
        OnItemClickListener listener = RecyclerHolder.getAdapter(holder).getDataListener();
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.onItemClick(v, holder.getLayoutPosition());
        }
    }
}
