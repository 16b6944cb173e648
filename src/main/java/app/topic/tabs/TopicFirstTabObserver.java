/*
 * Switches the activity's view pager to the first page, without animation, whenever the observed
 * Boolean emits. The value is never checked, so false switches too.
 */
package app.topic.tabs;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.topic.activity.TopicActivity;

public class TopicFirstTabObserver implements Observer<Boolean> {
    public final TopicActivity activity;

    public TopicFirstTabObserver(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        TopicActivity.getViewPager(activity).setCurrentItem(0, false);
    }
}
