/*
 * Base list adapter that holds items in a single list and leaves row layout and binding to
 * subclasses. The layout resource id from getItemLayout doubles as the view type, which
 * onCreateViewHolder inflates directly. Positions past the end of items are bound with null, which
 * lets subclasses draw footer rows, and the loading flag together with loadMoreListener triggers
 * paging when the last item attaches.
 */
package com.heytap.ugcvideo.libprofile.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.adapter.listener.OnItemClickListener;
import app.profile.adapter.listener.OnItemLongClickListener;
import app.profile.adapter.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    /**
     * getCurrentList returns this same list, so changes made through it skip every notify call.
     */
    public final List<T> items = new ArrayList<>();

    public OnItemClickListener dataListener;
    public OnItemLongClickListener itemListener;
    public OnRefreshListener loadMoreListener;

    public boolean loading;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public OnItemClickListener getDataListener() {
        return dataListener;
    }

    public List<T> getCurrentList() {
        return items;
    }

    @Nullable
    public T getItem(int index) {
        // Negative or out-of-range indexes, such as a footer position, yield null instead of
        // throwing.
        if (items.isEmpty() || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    public abstract int getItemLayout(int position);

    public abstract void bindItem(@NonNull RecyclerHolder holder, T data);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayout(position);
    }

    public void setDataListener(OnItemClickListener listener) {
        this.dataListener = listener;
    }

    public void setItems(List<T> datas) {
        // A null list is ignored and keeps the current items, while an empty list clears them.
        if (datas != null) {
            items.clear();
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerHolder(view, this);
    }

    public void setLoadMoreListener(OnRefreshListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public OnItemLongClickListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(OnItemLongClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The index must lie inside the list, or the removal throws before any notification is sent.
     */
    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void addItem(int index, T data) {
        items.add(index, data);
        notifyItemInserted(index);
    }

    public void addItems(List<T> datas) {
        addItems(items.size(), datas);
    }

    /**
     * Null or empty input inserts nothing and sends no notification.
     */
    public void addItems(int position, List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        items.addAll(position, datas);
        notifyItemRangeInserted(position, datas.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Positions beyond the last item, for example position 5 with 5 items, are bound with
        // null.
        if (position <= items.size() - 1) {
            bindItem(holder, getItem(position));
        } else {
            bindItem(holder, null);
        }
    }

    // Requests more data once the last item becomes visible while loading is enabled.
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        // Example: with 10 items count is 9, so only the holder at position 9 triggers refresh; a
        // footer row at position 10 does not.
        final int count = getCurrentList().size() - 1;
        final int pos = holder.getAdapterPosition();
        if (loading) {
            if (loadMoreListener != null && pos == count) {
                loadMoreListener.refresh();
            }
        }
    }
}
