package ui.shot.listener;

import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;
import com.heytap.ugcvideo.libshot.view.PlayVideoControlView;

public class SelectVideoControlListener implements PlayVideoControlView.PlaybackCallback {

    private final SelectVideoActivity activity;

    public SelectVideoControlListener(SelectVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Seek positions are passed to the activity unchanged.
     */
    @Override
    public void onSeek(long position) {
        SelectVideoActivity.seekTo(activity, position);
    }

    /**
     * A panel tap only ever resumes playback, the same as play. It never pauses.
     */
    @Override
    public void onPanelClick() {
        SelectVideoActivity.playVideo(activity);
    }

    @Override
    public void play() {
        SelectVideoActivity.playVideo(activity);
    }

    @Override
    public void pause() {
        SelectVideoActivity.pauseVideo(activity);
    }
}
