/*
 * Abstract view holder that registers itself as the click and long-click listener of its item
 * view. It forwards those events to overridable hooks along with the item bound most recently.
 * setItem stores the item before calling bindData. Child views are found once per id and then
 * served from a cache. ViewBinder reaches views through a holder's cache; Builder collects an item
 * view or layout, a binder and per-id listeners, and produces an ItemViewHolder.
 */
package com.heytap.ugcvideo.libpublic.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.grid.ItemViewHolder;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {

    public SparseArray<View> viewCache = new SparseArray<>();
    public T item;

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        // A view can have only one parent, so the item view is detached from any earlier parent
        // before RecyclerView adds it.
        ViewParent parent = itemView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(itemView);
        }
        // Both listeners are this holder, so clicks on the item view go through onClick and
        // onLongClick to the hooks.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

    }

    /**
     * @description bind view data inside itemView
     */
    public abstract void bindData(T data);

    /**
     * @description item click listener
     */
    public void onItemClick(View view, T data) {
    }

    /**
     * @description item longClick listener
     */
    public boolean onItemLongClick(View view, T data) {
        return false;
    }

    @Override
    public final void onClick(View v) {
        // item is null until the first setItem call.
        onItemClick(v, item);
    }

    @Override
    public final boolean onLongClick(View v) {
        return onItemLongClick(v, item);
    }

    public final void setItem(T item) {
        // Assigned before bindData, so clicks fired during or after binding see the new item.
        this.item = item;
        bindData(item);
    }

    public final T getItem() {
        return item;
    }

    /**
     * @description set item clickListener
     */
    public final void setChildClickListener(@IdRes int id) {
        // A missing child is skipped. Its clicks also reach onItemClick with the clicked view, so
        // a subclass can tell views apart by id.
        View view = getChildView(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    public final void setChildLongClickListener(@IdRes int id) {
        View view = getChildView(id);
        if (view != null) {
            view.setOnLongClickListener(this);
        }
    }

    /**
     * @description get the view of this idRef,using viewCache to save the viewTree
     */
    public final <T extends View> T getChildView(@IdRes int id) {
        // A failed lookup stores null, and because v is then null again, the lookup is retried on
        // the next call.
        View v = viewCache.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            viewCache.put(id, v);
        }
        // An id of 0 with no matching child returns the item view itself.
        if (id == 0 && v == null) {
            //noinspection unchecked
            return (T) itemView;
        }
        //noinspection unchecked
        return (T) v;
    }

    /**
     * 用于数据绑定，数据用于绑定到itemView上
     *
     * @param <T> T
     */
    public static abstract class ViewBinder<T> {

        /**
         * Must be non-null before findChildView or getPosition is called.
         */
        public BaseRecyclerViewHolder holder;

        /**
         * @description 在itemView(holder.itemView)找到视图。
         * 比如itemView是布局：{@code
         * <ImageView id=view/>
         * }
         * 那么在 {@link #bind(Object)} 方法中可通过 {@link #findChildView(int)} 找到ImageView快捷设置数据
         */
        public final <T extends View> T findChildView(@IdRes int id) {
            //noinspection unchecked
            return (T) holder.getChildView(id);
        }

        /**
         * @description 获取holder在Adapter中的位置
         */
        public final int getPosition() {
            // May be RecyclerView.NO_POSITION (-1) when the holder is not bound to an adapter
            // position.
            return holder.getAdapterPosition();
        }

        /**
         * @description 将数据绑定到view
         */
        public abstract void bind(T data);
    }

    public static final class Builder {

        public View itemView;
        public int layoutRes;
        public BaseRecyclerViewHolder.ViewBinder binder;
        public ViewGroup parent;
        /**
         * Listeners are keyed by view id.
         */
        public SparseArray<OnItemClickListener> clickListeners = new SparseArray<>();
        public SparseArray<OnItemLongClickListener> longClickListeners = new SparseArray<>();

        public Builder setParent(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public Builder setItemView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        /**
         * @description set item layoutId
         */
        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * @description set binder for viewholder
         */
        public Builder setBinder(BaseRecyclerViewHolder.ViewBinder binder) {
            this.binder = binder;
            return this;
        }

        public Builder setClickListener(@IdRes int viewId, OnItemClickListener onItemClickListener) {
            // A null listener is ignored, and a second listener for the same id replaces the
            // first.
            if (onItemClickListener != null) {
                clickListeners.put(viewId, onItemClickListener);
            }
            return this;
        }

        public final BaseRecyclerViewHolder build() {
            View itemView = this.itemView;
            // An item view that was supplied takes precedence over layoutRes. The parent is needed
            // only for inflation, and attachToRoot is false so that RecyclerView can attach the
            // view later.
            if (itemView == null) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            }
            // The whole builder is handed over, so its binder and listeners go with the new
            // holder.
            return new ItemViewHolder(this, itemView);
        }
    }

    public interface OnItemLongClickListener<T> {

        boolean onItemLongClick(BaseRecyclerViewHolder holder, View view, T data);
    }

    public interface OnItemClickListener<T> {

        void onItemClick(BaseRecyclerViewHolder holder, View view, T data);
    }
}
