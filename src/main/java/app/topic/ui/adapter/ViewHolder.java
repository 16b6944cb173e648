/*
 * Holds one inflated item view for the tag adapters. It tags the view with its holder so a
 * recycled view can be matched back to it, and caches child views looked up by id.
 */
package app.topic.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

public class ViewHolder {

    public final SparseArray<View> views;
    public View itemView;
    public int position;
    public int layoutRes;//布局id

    public ViewHolder(Context context, ViewGroup parent, int layoutRes, int position) {
        this.layoutRes = layoutRes;
        this.position = position;
        this.views = new SparseArray<>();
        // attachToRoot is false, so the parent supplies only layout params and the caller decides
        // where the view is added.
        this.itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        itemView.setTag(this);
    }

    /**
     * 绑定viewholder并存储view
     */
    public static ViewHolder obtain(Context context,
                                    View convertView, ViewGroup parent,
                                    int layoutId, int position) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            // convertView must have been created by this class, since its tag is cast to
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
            // A holder built for another layout can't be reused, so a new view is inflated.
            if (holder.layoutRes != layoutId) {
                holder = new ViewHolder(context, parent, layoutId, position);
            } else {
                holder.position = position;
            }
        }
        return holder;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * 通过view的id获取对应的控件，如果没有则加入views
     */
    public <T extends View> T findView(@IdRes int viewId) {
        View view = views.get(viewId);
        // An id missing from the layout caches null, so that lookup runs findViewById again each
        // time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText2(@IdRes int viewId, CharSequence value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }
}
