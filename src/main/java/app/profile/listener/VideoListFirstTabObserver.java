/*
 * LiveData observer that, on any change, moves the video list activity's view pager to page 0
 * without animation, ignoring the Boolean value.
 */
package app.profile.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libprofile.activity.VideoListActivity;

public class VideoListFirstTabObserver implements Observer<Boolean> {

    public final VideoListActivity activity;

    public VideoListFirstTabObserver(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        VideoListActivity.getViewPager(activity).setCurrentItem(0, false);
    }
}
