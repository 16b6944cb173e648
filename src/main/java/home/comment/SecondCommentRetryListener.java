/*
 * Row click handler for the reply list that ignores which row, view or item was hit and always
 * hands control to the adapter's accessHandleState.
 */
package home.comment;

import android.view.View;

import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;

public class SecondCommentRetryListener implements BaseRecyclerViewHolder.OnItemClickListener {

    public final SecondCommentAdapter adapter;

    public SecondCommentRetryListener(SecondCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, View view, Object item) {
        SecondCommentAdapter.accessHandleState(adapter);
    }

}
