/*
 * Callback for a click on a list item, given the clicked view and its position.
 */
package app.profile.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull View view, int position);
}
