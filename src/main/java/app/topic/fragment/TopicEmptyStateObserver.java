/*
 * On any emission, runs the tag scroll animation if the fragment already holds topics, and
 * otherwise calls initAfterLayout. The emitted value itself is ignored.
 */
package app.topic.fragment;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class TopicEmptyStateObserver implements Observer {
    public final BaseTopicFragment fragment;

    public TopicEmptyStateObserver(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The size test repeats the isEmpty test, so emptiness alone decides which branch runs.
        if (!BaseTopicFragment.getTopics(fragment).isEmpty() && BaseTopicFragment.getTopics(fragment).size() > 0) {
            BaseTopicFragment.runTagScrollAnimation(fragment);
        } else {
            fragment.initAfterLayout();
        }
    }
}
