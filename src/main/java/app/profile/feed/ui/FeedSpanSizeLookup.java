/*
 * Tells the grid layout how many spans each feed position takes. A null adapter item takes 3 spans
 * and every other item takes 1.
 */
package app.profile.feed.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.heytap.ugcvideo.libprofile.base.FeedListFragment;

/**
 * 瀑布流布局的 item 宽度处理器
 */
public class FeedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final FeedListFragment fragment;

    public FeedSpanSizeLookup(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // 空 item 占满整行
        return fragment.getAdapter().getItem(position) == null ? 3 : 1;
    }
}
