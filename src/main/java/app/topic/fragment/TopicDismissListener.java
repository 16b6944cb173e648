package app.topic.fragment;

import android.view.View;

import app.playpage.listener.DismissListener;

import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class TopicDismissListener implements DismissListener {
    public final BaseTopicFragment fragment;

    public TopicDismissListener(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Turns the play page snapping back on and hides the scroll guide, removing it from layout.
     */
    @Override
    public void onDismiss() {
        BaseTopicFragment.getPlayPageView(fragment).attachSnapHelper();
        BaseTopicFragment.getScrollGuideView(fragment).setVisibility(View.GONE);
    }
}
