/*
 * Lets the RecyclerView grid ask the manager for span sizes, passing the manager's current span
 * count on each query so the rule lives in resolveSpanSize.
 */
package app.ui.grid;

import androidx.recyclerview.widget.GridLayoutManager;

import com.heytap.ugcvideo.libpublic.adapter.BaseGridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseGridLayoutManager manager;

    public GridSpanSizeLookup(BaseGridLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        return manager.resolveSpanSize(position, manager.getSpanCount());
    }
}
