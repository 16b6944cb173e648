/*
 * Grid layout manager that asks each adapter item for its own span size instead of using one fixed
 * width.
 */
package app.ui.grid;

import android.content.Context;

import com.heytap.ugcvideo.libpublic.adapter.BaseGridLayoutManager;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;

public class AdapterGridLayoutManager extends BaseGridLayoutManager {
    public final BaseRecyclerAdapter adapter;

    public AdapterGridLayoutManager(BaseRecyclerAdapter adapter, Context context, int spanCount) {
        super(context, spanCount);
        this.adapter = adapter;
    }

    @Override
    public int resolveSpanSize(int position, int spanCount) {
        // The item at this position must be a BaseRecyclerAdapter.ItemSource, or the cast throws.
        int count = ((BaseRecyclerAdapter.ItemSource) BaseRecyclerAdapter.getItems(adapter).get(position)).getSpanSize(position, position, spanCount);
        // A negative size means the full row: with spanCount 3, an item returning -1 gets 3. Zero
        // is returned unchanged.
        if (count < 0) {
            count = spanCount;
        }

        return count;
    }
}
