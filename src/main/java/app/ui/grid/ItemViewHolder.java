/*
 * Routes clicks, long clicks and binding for a recycler row to handlers stored on a shared
 * Builder. Listeners are keyed by view id, with 0 standing for the row's own itemView. bindData
 * registers child listeners for every other non-null key, then hands the item to the Builder's
 * ViewBinder after pointing it at this holder.
 */
package app.ui.grid;

import android.view.View;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;

public class ItemViewHolder extends BaseRecyclerViewHolder {
    public final Builder callbacks;

    public ItemViewHolder(Builder builder, View view) {
        super(view);
        callbacks = builder;
    }

    @Override
    public void onItemClick(View view, Object item) {
        super.onItemClick(view, item);

        int id = view.getId();
        // The row itself is looked up under key 0 whatever its real id, so a row-level listener
        // must be stored under 0.
        if (view == itemView) {
            id = 0;
        }

        OnItemClickListener listener = callbacks.clickListeners.get(id);
        if (listener != null) {
            listener.onItemClick(this, view, item);
        }
    }

    @Override
    public void bindData(Object item) {
        // 绑定点击监听器
        final int sizeClick = callbacks.clickListeners.size();
        for (int i = 0; i < sizeClick; i++) {
            if (callbacks.clickListeners.valueAt(i) == null) {
                continue;
            }

            int key = callbacks.clickListeners.keyAt(i);
            // Key 0 is skipped because it names the row, not a child view id to attach to.
            if (key != 0) {
                setChildClickListener(key);
            }
        }

        // 绑定长按监听器
        final int sizeLongClick = callbacks.longClickListeners.size();
        for (int i = 0; i < sizeLongClick; i++) {
            if (callbacks.longClickListeners.valueAt(i) == null) {
                continue;
            }

            int key = callbacks.longClickListeners.keyAt(i);
            if (key != 0) {
                setChildLongClickListener(key);
            }
        }

        // 绑定视图
        ViewBinder binder = callbacks.binder;
        if (binder != null) {
            // The binder is shared through the Builder, so its holder is reassigned on every bind
            // and must not be cached between binds.
            binder.holder = this;
            binder.bind(item);
        }
    }

    @Override
    public boolean onItemLongClick(View view, Object item) {
        int id = view.getId();
        if (view == itemView) {
            id = 0;
        }

        OnItemLongClickListener listener = callbacks.longClickListeners.get(id);
        if (listener != null) {
            return listener.onItemLongClick(this, view, item);
        }

        // With no listener for this id, the base class decides the result.
        return super.onItemLongClick(view, item);
    }
}
