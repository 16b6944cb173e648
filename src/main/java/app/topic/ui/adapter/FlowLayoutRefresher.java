/*
 * Data-change listener that, when a tag adapter reports new data, asks its FlowLayout to refresh
 * through FlowLayout.refreshLayout.
 */
package app.topic.ui.adapter;

import com.heytap.ugcvideo.topic.view.flowlayout.FlowLayout;

public class FlowLayoutRefresher implements BaseTagAdapter.OnDataChangedListener {

    public final FlowLayout flowLayout;

    public FlowLayoutRefresher(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    @Override
    public void onDataChanged() {
        FlowLayout.refreshLayout(flowLayout);
    }
}
