/*
 * Runnable that calls the video view's static updateProgress for the captured view, so a progress
 * refresh can be scheduled on a handler.
 */
package app.video.task;

import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;

public class VideoStartRunnable implements Runnable {

    public final HeyTapVideoView videoView;

    public VideoStartRunnable(HeyTapVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        HeyTapVideoView.updateProgress(videoView);
    }
}
