/*
 * Callback for a long click on a list item, given its view and position.
 */
package app.profile.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemLongClickListener {
    void onItemLongClick(@NonNull View view, int position);
}
