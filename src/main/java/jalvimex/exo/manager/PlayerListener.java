/*
 * Callbacks registered on PlayerController: onPlayError receives errorTypeDefault or
 * errorTypeSource, and onUrlChanged receives the URL just loaded.
 */
package jalvimex.exo.manager;

import androidx.annotation.Nullable;

public interface PlayerListener {
    void onPlayingChanged(boolean isPlaying);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayError(int type);

    void onUrlChanged(@Nullable String url);
}
