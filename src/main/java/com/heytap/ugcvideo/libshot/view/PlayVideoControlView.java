/*
 * Overlay controls for a HeyTapVideoView. Player progress and state callbacks drive the seek bar,
 * the position and duration labels and the play/pause buttons, and taps become calls on a
 * PlaybackCallback. Three seconds after playback starts, message 0 on hideHandler hides the
 * control bar by animating its height to 0. The bar shows again at 50 dp when playback stops or
 * the hidden overlay is tapped. hideHandler lives only while the view is attached, so no hide
 * timer fires after detach.
 */
package com.heytap.ugcvideo.libshot.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.util2.DateUtil;
import app.util2.ScreenUtil;
import app.ui.view.ViewWrapper;
import app.ui.listener.SeekProgressListener;
import com.google.android.exoplayer2.ExoPlaybackException;

import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.libshot.R;
import com.brivozo.widget.NearSeekBar;

public class PlayVideoControlView extends FrameLayout implements HeyTapVideoView.ProgressUpdateListener,
        HeyTapVideoView.PlayerStateListener, View.OnClickListener, Handler.Callback {
    /**
     * While true, onProgressUpdate still updates the position label but leaves the seek bar
     * unchanged. It is set through setSeeking.
     */
    public boolean seeking;
    public LinearLayoutCompat controlLayout;
    public NearSeekBar seekBar;
    public TextView positionText;
    public TextView durationText;
    public ImageView playButton;
    public ImageView pauseButton;
    public long duration;
    public Handler hideHandler;
    /**
     * Tracks the intended state rather than the animation, so show and hide each start an
     * animation only on a change.
     */
    public boolean controlsVisible;
    /**
     * Wraps controlLayout so ObjectAnimator can animate a height property on it.
     */
    public ViewWrapper controlWrapper;
    public PlaybackCallback callback;

    public PlayVideoControlView(@NonNull Context context) {
        this(context, null);
    }

    public PlayVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);

    }

    public static boolean setSeeking(PlayVideoControlView view, boolean seeking) {
        view.seeking = seeking;
        return seeking;
    }

    public static void scheduleHide(PlayVideoControlView view) {
        view.scheduleHide();
    }

    public static PlaybackCallback getCallback(PlayVideoControlView view) {
        return view.callback;
    }

    public static void cancelHide(PlayVideoControlView view) {
        view.cancelHide();
    }

    public final void initViews(Context context) {
        inflate(context, R.layout.layout_select_video_player_control_view, this);
        controlLayout = findViewById(R.id.play_control);
        seekBar = findViewById(R.id.exo_progress);
        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        playButton = findViewById(R.id.play);
        pauseButton = findViewById(R.id.pause);
        seekBar.setOnSeekBarChangeListener(new SeekProgressListener(this));
        hideHandler = new Handler(this);
        controlWrapper = new ViewWrapper(controlLayout);
        setOnClickListener(this);
        controlLayout.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        pauseButton.setVisibility(GONE);
        // Starts visible with only the play button shown, which is the stopped-playback state. No
        // hide is scheduled until playback starts.
        controlsVisible = true;
    }

    @Override
    public void onProgressUpdate(long position, long bufferedPosition, long duration) {
        if (!seeking) {
            // Position and the maximum from setDuration2 share units and are both cast to int.
            seekBar.setProgress((int) position);
        }
        positionText.setText(DateUtil.formatDuration(position));
    }

    @Override
    public void onReady(long duration) {
        setDuration2(duration);
    }

    public final void setDuration2(long duration) {
        this.duration = duration;
        // A duration of 0 or less leaves the bar's maximum and the label unchanged. The label is
        // formatted from duration plus 500, so 9,600 becomes 10,100 before formatting.
        if (this.duration > 0) {
            seekBar.setMax((int) this.duration);
            durationText.setText(DateUtil.formatDuration(duration + 500));
        }
    }

    @Override
    public void onEnded() {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            playButton.setVisibility(GONE);
            pauseButton.setVisibility(VISIBLE);
            // Each start of playback restarts the three-second hide timer.
            scheduleHide();
        } else {
            playButton.setVisibility(VISIBLE);
            pauseButton.setVisibility(GONE);
            showControls();
            // While playback is stopped the controls are shown and stay up, since the pending hide
            // is removed.
            cancelHide();
        }
    }

    @Override
    public void onError(ExoPlaybackException error) {

    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            hideControls();
        }
        return false;
    }

    public final void hideControls() {
        if (controlsVisible) {
            controlsVisible = false;
            // Animates the wrapper's height to 0 over 200 ms without changing the layout's
            // visibility.
            ObjectAnimator animator = ObjectAnimator.ofInt(controlWrapper, "height", 0);
            animator.setDuration(200);
            animator.start();
        }
    }

    public final void cancelHide() {
        // hideHandler is null after onDetachedFromWindow. This and scheduleHide then do nothing
        // until the view is attached again.
        if (hideHandler != null) {
            hideHandler.removeMessages(0);
        }
    }

    public final void scheduleHide() {
        if (hideHandler == null) {
            return;
        }
        // Removing first restarts the timer, so only the latest call's three seconds count.
        hideHandler.removeMessages(0);
        hideHandler.sendEmptyMessageDelayed(0, 3000);
    }

    public final void showControls() {
        if (!controlsVisible) {
            controlsVisible = true;
            // Animates back to 50 dp, converted to pixels, over the same 200 ms.
            int dp = ScreenUtil.dpToPx(getContext(), 50.0F);
            ObjectAnimator animator = ObjectAnimator.ofInt(controlWrapper, "height", dp);
            animator.setDuration(200);
            animator.start();
        }
    }


    @Override
    public void onClick(View v) {
        // Without a callback every click is ignored, including the tap that would reveal hidden
        // controls.
        if (callback == null) {
            return;
        }
        int id = v.getId();
        if (id == pauseButton.getId()) {
            callback.pause();
        } else if (id == playButton.getId()) {
            callback.play();
        } else if (v == this) {
            // A tap on the overlay while the bar is hidden only reveals it for another three
            // seconds. It changes playback only when the bar is already up.
            if (!controlsVisible) {
                showControls();
                scheduleHide();
            } else {
                //以播放按钮为准，如果可见表示当前没有播放任务
                if (playButton.getVisibility() == VISIBLE) {
                    callback.play();
                } else if (pauseButton.getVisibility() == VISIBLE) {
                    callback.pause();
                }
            }
        } else if (v == controlLayout) {
            callback.onPanelClick();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hideHandler == null) {
            hideHandler = new Handler(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (hideHandler != null) {
            // Pending hide messages are dropped before the handler is released, so none reach this
            // view after detach. onAttachedToWindow builds a new handler.
            hideHandler.removeCallbacksAndMessages(null);
            hideHandler = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the commands this view produces from clicks.
     */
    public interface PlaybackCallback {
        void play();

        void pause();

        void onPanelClick();

        void onSeek(long progress);
    }
}
