/*
 * Registered on the shared player by PlayerController.initPlayer, this turns ExoPlayer events into
 * PlayerListener calls. State changes, playing changes and errors go to every listener in list
 * order, with each error reduced to one of the controller's two error codes. All other events are
 * ignored, except the two-argument timeline change, which falls back to the interface's default
 * method.
 */
package jalvimex.exo.manager;

import androidx.annotation.Nullable;

import app.log.LogHelper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

public class PlayerEventListener implements Player.EventListener {
    public final PlayerController controller;

    public PlayerEventListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters s) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Listeners run one after another on the thread that delivers the player's events, so a
        // slow listener holds up the ones after it.
        for (PlayerListener listener : (List<PlayerListener>) PlayerController.getListeners(controller)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onLoadingChanged(boolean b) {

    }

    @Override
    public void onRepeatModeChanged(int i) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Logs the message and the numeric error type before classifying the error.
        LogHelper.logWarn("Test", "onPlayError : " + error.getLocalizedMessage() + " error.type:" + error.type);
        int type = PlayerController.errorTypeDefault;
        // Only a source error (type 0) whose source exception is an UnrecognizedInputFormatException
        // maps to errorTypeSource; every other error is reported as errorTypeDefault.
        if (error.type == 0 && error.getSourceException() instanceof UnrecognizedInputFormatException) {
            type = PlayerController.errorTypeSource;
        }
        for (PlayerListener listener : (List<PlayerListener>) PlayerController.getListeners(controller)) {
            listener.onPlayError(type);
        }
    }

    @Override
    public void onTimelineChanged(Timeline ha, @Nullable Object o, int i) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // This fires on play and pause, and also when buffering stalls or resumes while
        // playWhenReady stays true.
        LogHelper.logWarn("Test", "onIsPlayingChanged : " + isPlaying);
        for (PlayerListener listener : (List<PlayerListener>) PlayerController.getListeners(controller)) {
            listener.onPlayingChanged(isPlaying);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onTimelineChanged(Timeline ha, int i) {
        // Explicitly defers to the interface's default implementation.
        Player.EventListener.super.onTimelineChanged(ha, i);
    }

    @Override
    public void onPositionDiscontinuity(int playbackState) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int state) {

    }
}
