/*
 * Base adapter for tag views. It keeps its own copy of the items, reuses item views through
 * ViewHolder.obtain and lets subclasses bind each item in convert. Changing the data does not
 * redraw anything by itself; callers must call notifyDataChanged, which forwards to the single
 * registered listener.
 */
package app.topic.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T> {
    public Context context;
    public List<T> data;
    public int layoutRes;
    public LayoutInflater inflater;
    public OnDataChangedListener listener;

    public BaseTagAdapter(Context context, List<T> data, int layoutRes) {
        this.context = context;
        // The caller's list is copied, so later changes to it don't reach the adapter; null or
        // empty input gives an empty list.
        this.data = new ArrayList<>();
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
        }
        this.inflater = LayoutInflater.from(this.context);
        this.layoutRes = layoutRes;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public void notifyDataChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void setData(List<T> data) {
        // A null argument is ignored and leaves the current items in place.
        if (this.data == null || data == null) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
    }

    public final ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.obtain(context, convertView, parent, layoutRes, position);
    }

    public void remove(T item) {
        if (data != null) {
            data.remove(item);
        }
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // An empty list gives null for any position; otherwise an out-of-range position throws
        // from List.get.
        return data == null || data.size() == 0 ? null : data.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        convert(position, viewHolder, getItem(position));
        return viewHolder.getItemView();
    }

    public abstract void convert(int position, ViewHolder holder, T item);

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
