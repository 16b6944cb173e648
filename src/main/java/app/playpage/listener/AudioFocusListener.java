/*
 * Focus-change listener tied to its owning helper; the callback body is empty, so focus changes
 * trigger no action here.
 */
package app.playpage.listener;

import android.media.AudioManager;

/**
 * 音频焦点变化监听器
 */
public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusHelper owner;

    public AudioFocusListener(AudioFocusHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
