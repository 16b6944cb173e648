/*
 * Watches the topic scroll view and marks the fragment's topic as changed once the view reaches
 * the bottom.
 */
package app.topic.fragment;

import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;
import com.heytap.ugcvideo.topic.view.ObservableScrollView;

public class TopicScrollListener implements ObservableScrollView.OnScrollListener {

    public final BaseTopicFragment fragment;

    public TopicScrollListener(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        // 已滚动到底部
        if (scrollView.getScrollY() + scrollView.getHeight() - scrollView.getPaddingTop()
                - scrollView.getPaddingBottom() == scrollView.getChildAt(0).getHeight()) {
            // Only an exact match sets the flag. For example, scrollY 900, height 1000, zero
            // padding and a child height of 1900 match. The flag is never cleared here.
            BaseTopicFragment.setTopicChanged(fragment, true);
        }
    }
}
