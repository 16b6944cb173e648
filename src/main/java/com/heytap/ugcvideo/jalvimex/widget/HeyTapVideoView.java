/*
 * A TextureView that shows an ExoPlayer's video, scales it by a chosen ScaleType, and relays
 * playback state and periodic progress to optional listeners. setExoPlayer unhooks the old
 * player's listeners and texture view before hooking up the new player. Video size reports and
 * layout changes both lead to updateTransform, which rebuilds the display matrix from the stored
 * video size. updateProgress reports position, then reposts itself while the view is visible and
 * attached and the player is playing, buffering or paused-ready. Keep-screen-on follows isPlaying
 * and is cleared on end, idle and error.
 */
package com.heytap.ugcvideo.jalvimex.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

public class HeyTapVideoView extends TextureView implements VideoListener, Player.EventListener {
    public enum ScaleType {
        FixWidth,
        AspectRatio,
        FixWidthORHEIGHT
    }

    public interface ProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long duration, long videoDuration);
    }

    public interface PlayerStateListener {
        void onIdle();

        void onReady(long videoDuration);

        void onError(ExoPlaybackException error);

        void onPlayingChanged(boolean isPlaying);

        void onBuffering();

        void onEnded();
    }

    /**
     * Null when no player is bound; in that case the progress and duration getters report zero.
     */
    protected SimpleExoPlayer player;
    private ProgressUpdateListener progressUpdateListener;
    private PlayerStateListener playerStateListener;
    /**
     * Tracked so updateProgress stops rescheduling itself once the view leaves the window.
     */
    private boolean attachedToWindow;
    /**
     * Zero until the player first reports a size, and updateTransform does nothing while either
     * value is zero.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Changing this through setScaleType does not reapply the matrix; the new type is used at the
     * next size report or layout change.
     */
    private ScaleType scaleType = ScaleType.FixWidthORHEIGHT;
    private Matrix transformMatrix;

    /**
     * A single instance is kept so removeCallbacks can cancel the pending post before a new one is
     * made, leaving at most one queued.
     */
    private Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    public HeyTapVideoView(@NonNull Context context) {
        this(context, null);
    }

    public HeyTapVideoView(
            @NonNull Context context,
            @Nullable AttributeSet attrs
    ) {
        super(context, attrs);
    }

    private void updateTransform(int videoWidth, int videoHeight) {
        // Returns early on any zero dimension, which also keeps the divisions below from dividing
        // by zero.
        if (getHeight() == 0 || getWidth() == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // Ratios of view size to video size, e.g. a 1080x1920 view with 720x1280 video gives x = y
        // = 1.5.
        float x = (float) getWidth() / (float) videoWidth;
        float y = (float) getHeight() / (float) videoHeight;
        float scale;
        if (scaleType == ScaleType.FixWidthORHEIGHT) {
            if (videoWidth < videoHeight) {
                scale = y;
            } else {
                scale = x;
            }
        } else if (scaleType == ScaleType.FixWidth) {
            scale = x;
        } else if (scaleType == ScaleType.AspectRatio) {
            // Both ratios are height over width. Portrait video fits the height only when its
            // ratio lies strictly between 0.82 and 1.11 times the screen's; e.g. 1080x1920 screen
            // (1.778) with 1080x2400 video (2.222 >= 1.973) falls back to the width scale.
            float videoRatio = videoHeight / (float) videoWidth;
            float screenRatio = getHeight() / (float) getWidth();
            if (videoWidth < videoHeight
                    && !(videoRatio >= 1.11f * screenRatio)
                    && !(videoRatio <= 0.82f * screenRatio)) {
                scale = y;
            } else {
                scale = x;
            }
        } else {
            // Reached only when scaleType is null.
            scale = 1.0f;
        }

        if (transformMatrix == null) {
            transformMatrix = new Matrix();
        } else {
            transformMatrix.reset();
        }
        // TextureView stretches frames to fill the view, so the pre-scale first restores the
        // video's own pixel size, the pre-translate centres it, and the post-scale about the view
        // centre applies the chosen scale.
        transformMatrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
        transformMatrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
        transformMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
        setTransform(transformMatrix);
    }

    /**
     * Lets code outside the view trigger an immediate progress report and rescheduling.
     */
    public static void updateProgress(HeyTapVideoView view) {
        view.updateProgress();
    }

    private void updateProgress() {
        // Returning here without posting ends the self-rescheduling loop.
        if (getVisibility() != VISIBLE || !attachedToWindow) {
            return;
        }
        long currentPosition;
        long duration;
        if (player != null) {
            currentPosition = player.getCurrentPosition();
            // The second listener argument carries the buffered position, not the total length;
            // the total comes from getDuration as the third.
            duration = player.getBufferedPosition();
        } else {
            currentPosition = 0L;
            duration = 0L;
        }
        if (progressUpdateListener != null) {
            progressUpdateListener.onProgressUpdate(currentPosition, duration, getDuration());
        }

        // Cancels any queued run so repeated calls do not stack up posts.
        removeCallbacks(progressUpdateRunnable);

        // Playback states: 1 idle, 2 buffering, 3 ready, 4 ended.
        int playbackState = player == null ? 1 : player.getPlaybackState();
        if (player != null && player.isPlaying()) {
            // Milliseconds of media time until the next whole second, e.g. position 3400 gives
            // 600; at speed 2.0 that becomes 300 ms wall time, and the result is clamped to
            // 200..1000.
            long mediaTimeDelayMs = Math.min(1000L, 1000L - currentPosition % 1000L);
            // Limit delay to the start of the next full second to ensure position display is smooth.
            long delayMs = 1000L;
            float playbackSpeed = player.getPlaybackParameters().speed;
            if (playbackSpeed > 0) {
                delayMs = (long) (mediaTimeDelayMs / playbackSpeed);
            }
            // Constrain the delay to avoid too frequent / infrequent updates.
            delayMs = Util.constrainValue(delayMs, 200L, 1000L);
            postDelayed(progressUpdateRunnable, delayMs);
        } else if (playbackState != 4 && playbackState != 1) {
            postDelayed(progressUpdateRunnable, 1000L);
        }
    }

    public long getDuration() {
        long duration;
        if (player == null) {
            duration = 0L;
        } else {
            duration = player.getDuration();
        }
        return duration;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real size or position change reapplies the matrix, using the last reported video
        // size.
        if (changed) {
            updateTransform(videoWidth, videoHeight);
        }
    }

    public void setExoPlayer(SimpleExoPlayer player) {
        // Rebinding the same player is skipped so listeners are not registered twice.
        if (this.player == player) {
            return;
        }
        // The old player's event listener, video listener and texture view are all released before
        // the field is replaced.
        if (this.player != null) {
            this.player.removeListener(this);
            ExoPlayer.VideoComponent videoComponent = this.player.getVideoComponent();
            if (videoComponent != null) {
                videoComponent.removeVideoListener((VideoListener) this);
                videoComponent.clearVideoTextureView((TextureView) this);
            }
        }

        this.player = player;

        if (player != null) {
            ExoPlayer.VideoComponent videoComponent = player.getVideoComponent();
            if (videoComponent != null) {
                videoComponent.setVideoTextureView((TextureView) HeyTapVideoView.this);
                videoComponent.addVideoListener((VideoListener) HeyTapVideoView.this);
            }
            player.addListener(HeyTapVideoView.this);
        }
    }

    public void setPlayerStateChangedListener(PlayerStateListener listener) {
        this.playerStateListener = listener;
    }

    public void setProgressUpdateListener(ProgressUpdateListener listener) {
        this.progressUpdateListener = listener;
    }

    /**
     * The target is bound before the source is released; equal views do nothing, and either view
     * may be null.
     */
    public static void switchPlayer(SimpleExoPlayer player, HeyTapVideoView from, HeyTapVideoView to) {
        if (from == to) {
            return;
        }
        if (to != null) {
            to.setExoPlayer(player);
        }
        if (from != null) {
            from.setExoPlayer(null);
        }
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Stored so a later layout change can reapply the same transform.
        videoWidth = width;
        videoHeight = height;
        updateTransform(width, height);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 2: // buffering
                if (playerStateListener != null) {
                    playerStateListener.onBuffering();
                }
                // Starts the progress loop when buffering begins.
                updateProgress();
                return;
            case 3: // ready
                if (playerStateListener != null) {
                    // Reads the duration from the bound player, the one that registered this view
                    // as listener.
                    playerStateListener.onReady(player.getDuration());
                }
                return;
            case 4: // ended
                setKeepScreenOn(false);
                if (playerStateListener != null) {
                    playerStateListener.onEnded();
                }
                return;
            case 1: // idle
                setKeepScreenOn(false);
                if (playerStateListener != null) {
                    playerStateListener.onIdle();
                }
                return;
            default:
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The screen stays awake exactly while the player reports it is playing.
        setKeepScreenOn(isPlaying);
        if (playerStateListener != null) {
            playerStateListener.onPlayingChanged(isPlaying);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        setKeepScreenOn(false);
        if (playerStateListener != null) {
            playerStateListener.onError(error);
        }
    }
}
