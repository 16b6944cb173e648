/*
 * Binds the adapter's empty-state row. If the row's child found at 0 is an EmptyView, it is
 * switched to its no-search-result state; the bound string itself is not used.
 */
package video.picker.adapter;

import android.view.View;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.libshot.adapter.LocalVideoAdapter;

public class EmptyViewHolder extends BaseRecyclerViewHolder.ViewBinder<String> {

    public final LocalVideoAdapter adapter;

    public EmptyViewHolder(LocalVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(String s) {
        View view = findChildView(0);
        if (view instanceof EmptyView) {
            EmptyView emptyView = (EmptyView) view;
            emptyView.showNoSearchResult(true);
        }
    }
}
