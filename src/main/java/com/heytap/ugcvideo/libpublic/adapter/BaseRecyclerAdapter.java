/*
 * RecyclerView adapter that keeps a flat list of ItemSource entries, with one entry for each row.
 * addItem and insertItem expand a ListItems into one SpanItem per element; that SpanItem carries
 * the list's spanSize, used as the view type, and its maxSpan, used as the grid width. Other
 * sources are stored unchanged. Binding hands the entry's getItem(0) to the holder's setItem, so
 * subclasses only need to create holders. createLayoutManager builds one grid manager tied to this
 * adapter and reuses it.
 */
package com.heytap.ugcvideo.libpublic.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.grid.AdapterGridLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * One entry per adapter position. Through addItem and insertItem it never holds a ListItems
     * directly, only its expanded SpanItems.
     */
    public ArrayList<ItemSource> items = new ArrayList<>();
    /**
     * Weak so that the adapter does not keep a detached list alive. It is null before attach and
     * after detach, so callers must check it.
     */
    public WeakReference<RecyclerView> recyclerViewRef;

    public static ArrayList getItems(BaseRecyclerAdapter adapter) {
        return adapter.items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ItemSource item = items.get(position);
        // The view type comes from the entry; the position is passed as both arguments.
        return item.getViewType(position, position);
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerViewRef = null;
    }

    @Override
    @NonNull
    public final BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public abstract BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // getItem returns null for an out-of-range position, so bindData may receive null.
        Object item = getItem(position);
        holder.setItem(item);
    }

    /**
     * @description 获取指定下标的Item
     */
    public final <V> V getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        // Index 0 is enough because SpanItem and plain ItemSource ignore the index and return
        // their whole data.
        return (V) items.get(position).getItem(0);
    }

    /**
     * @description 用于设置数据
     */
    public final <V> void replaceItems(ItemSource<?, V> source) {
        replaceItems(source, true);
    }

    public final <V> void replaceItems(ItemSource<?, V> source, boolean notifyChanged) {
        items.clear();
        // Clearing first means the list afterwards holds only the new source's rows.
        addItem(source, notifyChanged);
    }

    //创建网格的布局管理器
    public final GridLayoutManager createLayoutManager(Context context, int spanCount) {
        // Built once and cached; later calls return the same manager and ignore their context and
        // spanCount.
        if (gridLayoutManager == null) {
            gridLayoutManager =   new AdapterGridLayoutManager(this, context, spanCount);
        }
        return gridLayoutManager;
    }

    public BaseGridLayoutManager gridLayoutManager;

    /**
     * @description add data of a certain type
     */
    public final <V> void addItem(ItemSource<?, V> source) {
        addItem(source, false);
    }

    public final <V> void addItem(ItemSource<?, V> source, boolean notifyChanged) {
        // Example: a ListItems of three strings with spanSize 2 and maxSpan 1 adds three
        // SpanItems, each with view type 2 and one column in a grid of at least one column.
        if (source instanceof BaseRecyclerAdapter.ListItems) {
            int spanSize = ((ListItems) source).spanSize;
            int maxSpan = ((ListItems) source).maxSpan;
            for (int i = 0; i < source.getCount(); i++) {
                items.add(new BaseRecyclerAdapter.SpanItem<>(source.getItem(i), spanSize, maxSpan));
            }
        } else {
            items.add(source);
        }
        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * @description insert data of a certain location
     */
    public final <V> void insertItem(int position, ItemSource<?, V> source, boolean notifyChanged) {

        if (source instanceof BaseRecyclerAdapter.ListItems) {
            int spanSize = ((ListItems) source).spanSize;
            int maxSpan = ((ListItems) source).maxSpan;
            for (int i = 0; i < source.getCount(); i++) {
                // Offsetting by i keeps the list order. Position must lie between 0 and the list
                // size, or ArrayList throws.
                items.add(position + i, new BaseRecyclerAdapter.SpanItem<>(source.getItem(i), spanSize, maxSpan));
            }
        } else {
            items.add(position, source);
        }
        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    public final <V> void insertItem(int position, ItemSource<?, V> source) {
        // Read before inserting. It equals the number of rows added: the list size for ListItems
        // and 1 for any other source.
        int count = source.getCount();

        if (source instanceof BaseRecyclerAdapter.ListItems) {
            int spanSize = ((ListItems) source).spanSize;
            int maxSpan = ((ListItems) source).maxSpan;
            for (int i = 0; i < source.getCount(); i++) {
                items.add(position + i, new BaseRecyclerAdapter.SpanItem<>(source.getItem(i), spanSize, maxSpan));
            }
        } else {
            items.add(position, source);
        }

        // Unlike the other overloads, this one reports the exact inserted range instead of a full
        // data-set change.
        notifyItemRangeInserted(position, count);
    }

    /**
     * @description delete data of a certain location
     */
    public final void removeItem(int position, boolean notifyChanged) {
        // An out-of-range position is ignored without notifying.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);

        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * @description delete all data
     */
    public final void clearItems() {
        clearItems(false);
    }

    public final void clearItems(boolean notifyChanged) {
        items.clear();
        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * ================          从数据源获取数据          ============
     * <p>
     * ItemSource 数据源，使用泛型抽象事物获取数据细节
     * </p>
     */
    public static class ItemSource<Container, Item> {

        public Container data;

        public ItemSource(Container data) {
            this.data = data;
        }

        public int getCount() {// 获取数据集数量，例如列表一次性拥有10组item数据，则返回10，如果是单个Item，则为1
            return 1;
        }

        @SuppressWarnings("unchecked")
        public Item getItem(int index) {
            // Unchecked cast; the index is ignored, so a single source always yields its data.
            return (Item) data;
        }

        /**
         * Default: the whole row.
         */
        public int getSpanSize(int position, int type, int spanCount) {
            return spanCount;
        }

        public int getViewType(int position, int type) {
            return 0;
        }

        public final Container getData() {
            return data;
        }
    }

    /**
     * 继承于ItemSource
     *
     * @param <T> T
     */
    public static class SpanItem<T> extends ItemSource<T, T> {

        public int spanSize;
        public int maxSpan;

        public SpanItem(T data, int spanSize, int maxSpan) {
            super(data);
            this.spanSize = spanSize;
            this.maxSpan = maxSpan;
        }

        @Override
        public int getViewType(int position, int type) {
            return spanSize;
        }

        @Override
        public int getSpanSize(int position, int type, int spanCount) {
            // Example with spanCount 4: maxSpan 2 gives 2, while maxSpan 0 or 5 falls back to 4.
            return maxSpan > 0 && maxSpan <= spanCount ? maxSpan : spanCount;
        }
    }

    public static class ListItems<T> extends ItemSource<List<T>, T> {

        /**
         * The one-argument constructor keeps these defaults, which give view type 0 and one column
         * per element.
         */
        public int spanSize = 0;
        public int maxSpan = 1;

        public ListItems(List<T> data, int spanSize, int maxSpan) {
            super(data);
            this.spanSize = spanSize;
            this.maxSpan = maxSpan;
        }

        public ListItems(List<T> data) {
            super(data);
        }

        public static int spanSizeOf(ListItems listItems) {
            return listItems.spanSize;
        }

        public static int maxSpanOf(ListItems listItems) {
            return listItems.maxSpan;
        }

        @Override
        public int getViewType(int position, int type) {
            return spanSize;
        }

        @Override
        public int getSpanSize(int position, int type, int spanCount) {
            return maxSpan > 0 && maxSpan <= spanCount ? maxSpan : spanCount;
        }

        @Override
        public int getCount() {
            // The count is the list size, so an empty list adds no rows.
            return getData().size();
        }

        @Override
        public T getItem(int index) {
            return getData().get(index);
        }
    }
}
