/*
 * Relays a debounced tag click to the owning TopicTagAdapter's listener2, with the position that
 * was fixed when the tag was bound.
 */
package app.topic.adapter;

import android.view.View;

import app.base.DebouncedClickListener;

public class TopicTagClickListener extends DebouncedClickListener {

    public final TopicTagAdapter owner;
    public final int position;

    public TopicTagClickListener(TopicTagAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onValidClick(View v) {
        owner.listener2.onItemClick(position);
    }
}
