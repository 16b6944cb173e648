/*
 * Wraps one list row, caching child lookups by id and offering chained setters so an adapter can
 * fill a row in one expression. It keeps the owning adapter and the row's context, and at creation
 * it installs the item click handler on the whole row.
 */
package com.heytap.ugcvideo.libprofile.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.adapter.listener.ItemClickHandler;
import app.profile.adapter.listener.ItemLongClickHandler;

public class RecyclerHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views = new SparseArray<>();
    public RecyclerViewAdapter adapter;
    public Context context;

    public RecyclerHolder(@NonNull View itemView, RecyclerViewAdapter adapter) {
        super(itemView);
        context = itemView.getContext();
        this.adapter = adapter;
        itemView.setOnClickListener(new ItemClickHandler(this));
    }

    public static RecyclerViewAdapter getAdapter(RecyclerHolder holder) {
        return holder.adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        // Each id is looked up in the row once and then served from the cache; an id that is not
        // found caches null, so the lookup repeats and the caller gets null.
        View rs = views.get(id);
        if (rs == null) {
            rs = itemView.findViewById(id);
            views.put(id, rs);
        }
        return (T) rs;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The child gets an ItemLongClickHandler tied to this holder as its click listener; the id
     * must exist in the row, or the call fails on null.
     */
    public RecyclerHolder setChildClickListener(@IdRes int id) {
        findView(id).setOnClickListener(new ItemLongClickHandler(this));
        return this;
    }

    public RecyclerHolder setText(@IdRes int id, CharSequence text) {
        TextView textView = findView(id);
        textView.setText(text);
        return this;
    }

    public RecyclerHolder setVisibility(@IdRes int id, int visibility) {
        View view = findView(id);
        view.setVisibility(visibility);
        return this;
    }

    public RecyclerHolder setText(@IdRes int id, @StringRes int text) {
        TextView textView = findView(id);
        textView.setText(text);
        return this;
    }
}
