/*
 * Wraps the system audio manager so callers can request and release transient music-stream focus
 * through one listener instance created with the helper.
 */
package app.playpage.listener;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点管理帮助类
 */
public class AudioFocusHelper {

    public Context appContext;
    public AudioManager audioManager;
    /**
     * The same listener object goes to both abandonAudioFocus and requestAudioFocus, because the
     * audio manager matches the focus holder by listener.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);

    public AudioFocusHelper(Context context) {
        // Only the application context is stored, so a passed-in activity is not kept by the
        // helper.
        appContext = context.getApplicationContext();
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 释放音频焦点
     */
    public void abandonFocus() {
        audioManager.abandonAudioFocus(focusListener);
    }

    /**
     * 请求音频焦点
     */
    public void requestFocus() {
        audioManager.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        );
    }
}
