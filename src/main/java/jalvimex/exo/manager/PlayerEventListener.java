package jalvimex.exo.manager;

import androidx.annotation.Nullable;

import app.log.LogHelper;

import b.f.a.a.A;
import b.f.a.a.S;
import b.f.a.a.U;
import b.f.a.a.V;
import b.f.a.a.ha;
import b.f.a.a.l.H;
import b.f.a.a.n.k;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

/**
 * Forwards player callbacks to every PlayerListener registered on the controller. Callbacks with
 * empty bodies are dropped.
 */
public class PlayerEventListener implements U.b_2 {
    public final PlayerController controller;

    public PlayerEventListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(S s) {

    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // Iterates the controller's list directly, so listeners must not add or remove listeners
        // from inside this callback.
        for (PlayerListener listener : (List<PlayerListener>) PlayerController.getListeners(controller)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void c(boolean b) {

    }

    @Override
    public void onRepeatModeChanged(int i) {

    }

    @Override
    public void b(boolean b) {

    }

    @Override
    public void a(A error) {
        LogHelper.logWarn("Test", "onPlayError : " + error.getLocalizedMessage() + " error.type:" + error.a);
        int type = PlayerController.errorTypeDefault;
        // Only an error whose a is 0 and whose a() is an H maps to errorTypeSource; every other
        // error is reported as errorTypeDefault.
        if (error.a == 0 && error.a() instanceof H) {
            type = PlayerController.errorTypeSource;
        }
        for (PlayerListener listener : (List<PlayerListener>) PlayerController.getListeners(controller)) {
            listener.onPlayError(type);
        }
    }

    @Override
    public void a(ha ha, @Nullable Object o, int i) {

    }

    @Override
    public void a(boolean isPlaying) {
        LogHelper.logWarn("Test", "onIsPlayingChanged : " + isPlaying);
        // Every listener sees the same value, in registration order.
        for (PlayerListener listener : (List<PlayerListener>) PlayerController.getListeners(controller)) {
            listener.onPlayingChanged(isPlaying);
        }
    }

    @Override
    public void a(TrackGroupArray trackGroups, k trackSelections) {

    }

    @Override
    public void a(ha ha, int i) {
        V.a(this, ha, i);
    }

    @Override
    public void a(int playbackState) {

    }

    @Override
    public void b(int state) {

    }
}
