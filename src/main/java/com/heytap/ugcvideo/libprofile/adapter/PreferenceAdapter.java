/*
 * Maps preference tab entries to list rows: each entry's index picks the row layout, and the same
 * index decides which text views are filled when the row is bound.
 */
package com.heytap.ugcvideo.libprofile.adapter;

import androidx.annotation.NonNull;

import app.tab.TabInfo;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerHolder;
import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerViewAdapter;

public class PreferenceAdapter extends RecyclerViewAdapter<TabInfo> {

    /**
     * Index 1 gets the switch row; index 0 and every other index fall back to the arrow row.
     */
    @Override
    public int getItemLayout(int position) {
        TabInfo item = items.get(position);
        int index = item.getIndex();
        switch (index) {
            case 0:
                return R.layout.item_preference_text_arraw;
            case 1:
                return R.layout.item_preference_text_switch;
            default:
                return R.layout.item_preference_text_arraw;
        }
    }

    @Override
    public void bindItem(@NonNull RecyclerHolder holder, TabInfo data) {
        if (data == null) {
            return;
        }
        int index = data.getIndex();
        // Index 0 fills both text views with label and tag, index 1 fills only the label, and any
        // other index binds nothing even though it uses the arrow layout.
        switch (index) {
            case 0:
                holder.setText(android.R.id.text1, data.getLabel())
                    .setText(android.R.id.text2, data.getTag());
                break;
            case 1:
                holder.setText(android.R.id.text1, data.getLabel());
                break;
        }
    }
}
