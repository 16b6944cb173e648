/*
 * Debounced handler for a recycler holder that forwards each valid click to the adapter's item
 * listener as an onItemLongClick call with the holder's layout position.
 */
package app.profile.adapter.listener;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerHolder;

public class ItemLongClickHandler extends DebouncedClickListener {

    public final RecyclerHolder holder;

    public ItemLongClickHandler(RecyclerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onValidClick(View v) {
        OnItemLongClickListener listener = RecyclerHolder.getAdapter(holder).getItemListener();
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.onItemLongClick(v, holder.getLayoutPosition());
        }
    }
}
