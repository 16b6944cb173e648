/*
 * Seek bar listener for the video control view. While the thumb is dragged, it marks the view as
 * seeking and cancels auto-hide. On release, it clears the flag, schedules hiding again and sends
 * the final progress to the view's callback as the seek position.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.heytap.ugcvideo.libshot.view.PlayVideoControlView;

public class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayVideoControlView controlView;

    public SeekProgressListener(PlayVideoControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        PlayVideoControlView.setSeeking(controlView, true);
        PlayVideoControlView.cancelHide(controlView);
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PlayVideoControlView.setSeeking(controlView, false);
        PlayVideoControlView.scheduleHide(controlView);
        if (PlayVideoControlView.getCallback(controlView) != null) {
            // The int progress is widened to long unchanged, in the seek bar's own units.
            long position = seekBar.getProgress();
            PlayVideoControlView.getCallback(controlView).onSeek(position);
        }
    }

}
