/*
 * LiveData observer that passes each Boolean it receives straight to the video list view pager's
 * setScroll, with no check of its own.
 */
package app.profile.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libprofile.activity.VideoListActivity;

public class VideoListScrollObserver implements Observer<Boolean> {

    public final VideoListActivity activity;

    public VideoListScrollObserver(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean scrollable) {
        VideoListActivity.getViewPager(activity).setScroll(scrollable);
    }
}
