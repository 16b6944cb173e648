/*
 * Player callback for the test activity that does nothing on selection, load-more, removal or
 * resume. It reports no module ID, always reports that it is playing, and gives the activity as
 * lifecycle owner.
 */
package home.listeners;

import androidx.lifecycle.LifecycleOwner;

import app.ui.model.VideoFeed;
import app.playpage.listener.PlayerCallback;

import com.heytap.ugcvideo.libhome.activity.VideoTestActivity;

/**
 * 视频回调
 */
public class VideoTestView implements PlayerCallback {

    public final VideoTestActivity activity;

    public VideoTestView(VideoTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, VideoFeed.VideoInfo item) {

    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public String getModuleId() {
        return null;
    }

    @Override
    public void remove(int position) {

    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The activity's lifecycle scopes whatever the player ties to this owner.
        return activity;
    }

    @Override
    public void onResume2() {

    }
}
