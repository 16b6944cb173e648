/*
 * LiveData observer that, whatever TrafficInfo arrives, switches the video list activity's view
 * pager to its second page, index 1, without a scroll animation.
 */
package app.profile.listener;

import androidx.lifecycle.Observer;

import app.stats.TrafficInfo;

import com.heytap.ugcvideo.libprofile.activity.VideoListActivity;

public class VideoListSecondTabObserver implements Observer<TrafficInfo> {

    public final VideoListActivity activity;

    public VideoListSecondTabObserver(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TrafficInfo info) {
        VideoListActivity.getViewPager(activity).setCurrentItem(1, false);
    }
}
