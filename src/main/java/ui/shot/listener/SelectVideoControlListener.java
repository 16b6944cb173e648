/*
 * Relays the control view's callbacks to the select-video activity's static access methods. Seek
 * moves playback to the given position, play and a panel tap both resume, and pause pauses.
 */
package ui.shot.listener;

import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;
import com.heytap.ugcvideo.libshot.view.PlayVideoControlView;

public class SelectVideoControlListener implements PlayVideoControlView.PlaybackCallback {

    private final SelectVideoActivity activity;

    public SelectVideoControlListener(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeek(long position) {
        SelectVideoActivity.accessSeekTo(activity, position);
    }

    /**
     * A panel tap only resumes playback; it never pauses a playing video here.
     */
    @Override
    public void onPanelClick() {
        SelectVideoActivity.accessResumePlayback(activity);
    }

    @Override
    public void play() {
        SelectVideoActivity.accessResumePlayback(activity);
    }

    @Override
    public void pause() {
        SelectVideoActivity.accessPausePlayback(activity);
    }
}
