/*
 * Switches the activity's view pager to the second page (index 1), without a smooth scroll, on
 * every TrafficInfo emission, without reading what the emitted value contains.
 */
package app.topic.tabs;

import androidx.lifecycle.Observer;

import app.stats.TrafficInfo;

import com.heytap.ugcvideo.topic.activity.TopicActivity;

public class TopicSecondTabObserver implements Observer<TrafficInfo> {
    public final TopicActivity activity;

    public TopicSecondTabObserver(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TrafficInfo trafficInfo) {
        TopicActivity.getViewPager(activity).setCurrentItem(1, false);
    }
}
