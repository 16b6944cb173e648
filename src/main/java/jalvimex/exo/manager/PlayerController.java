/*
 * Owns one ExoPlayer shared across the app through a lazily created singleton, and moves it
 * between HeyTapVideoView instances. The constructor builds the player first and then two
 * progressive source factories: one that reads through VideoCacheManager's disk cache, used by
 * playUrl, and one that reads directly through DefaultDataSourceFactory, used by setDataSource.
 * PlayerEventListener passes player events on to the registered PlayerListener objects, and
 * updatePlayUrl tells them each time a new URL is loaded. The bound view is held through a
 * WeakReference, so once that view is garbage-collected it reads as null in the binding checks.
 */
package jalvimex.exo.manager;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.log.LogHelper;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PlayerController {
    /**
     * These codes are passed to PlayerListener.onPlayError. PlayerEventListener chooses
     * errorTypeSource only for unrecognized input formats.
     */
    public static int errorTypeDefault = -1;
    public static int errorTypeSource = -2;
    /**
     * url is stored before the player is prepared. playUrl is set only afterwards, by
     * updatePlayUrl, and is what getPlayUrl returns.
     */
    public String url;
    public String playUrl;
    /**
     * Null means no view has been bound yet or the last one was unbound; a non-null reference can
     * still hold null.
     */
    public WeakReference<HeyTapVideoView> videoViewRef;
    public Context context;
    public SimpleExoPlayer player;
    /**
     * A plain ArrayList iterated with for-each on every event, so a listener must not add or
     * remove listeners from inside a callback, or ConcurrentModificationException is thrown.
     */
    public List<PlayerListener> listeners;
    public ProgressiveMediaSource.Factory httpSourceFactory;
    public ProgressiveMediaSource.Factory cacheSourceFactory;
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a half-built controller.
     */
    public static volatile PlayerController instance;

    /**
     * Raw-typed accessor that PlayerEventListener uses to reach the listener list. Callers cast
     * the result back to List<PlayerListener>.
     */
    public static List getListeners(PlayerController controller) {
        return controller.listeners;
    }

    public PlayerController(Context context) {
        listeners = new ArrayList<>();
        // Keeping only the application context means this long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
        initPlayer();
        // The first call creates the VideoCacheManager singleton and its SimpleCache, here inside
        // getInstance's lock.
        initCacheFactory();
        initHttpFactory();
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public final void initPlayer() {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        // All player events go to PlayerEventListener, which passes them on to the listeners list.
        player.addListener(new PlayerEventListener(this));
    }

    public boolean isReadyToPlay() {
        // Playback state 3 is Player.STATE_READY, so this is true only when media is buffered but
        // playWhenReady is off, which means ready and paused.
        return !player.getPlayWhenReady() && player.getPlaybackState() == 3;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isIdle() {
        // Playback state 1 is Player.STATE_IDLE, the state after stop(true) or before any source
        // has been prepared.
        return player.getPlaybackState() == 1;
    }

    public void mute() {
        ExoPlayer.AudioComponent component = player.getAudioComponent();
        if (component != null) {
            component.setVolume(0F);
        }
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void resume() {
        player.setPlayWhenReady(true);
    }

    public void restoreVolume() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        ExoPlayer.AudioComponent component = player.getAudioComponent();
        if (component != null) {
            // A stream volume of 0 maps to 0.1f. Any other value passes the music stream's integer
            // volume step unchanged, so step 7, for example, calls setVolume(7f).
            component.setVolume(currentVolume == 0 ? 0.1F : currentVolume);
        }
    }

    public void prepare() {
        // stop(true) also drops the current media and resets the position, leaving the player idle
        // until a new source is prepared.
        player.stop(true);
    }

    public static PlayerController getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayerController.class) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one instance.
                if (instance == null) {
                    instance = new PlayerController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setDataSource(String url, boolean autoplay) {
        // A null or empty URL is ignored: the player, the url field and the listeners are all left
        // as they were.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        // Loads through httpSourceFactory, not the cache. autoplay only decides whether the source
        // is wrapped in LoopingMediaSource; setPlayWhenReady(true) runs either way.
        MediaSource source = createMediaSource(url, autoplay);
        player.prepare(source);
        player.setPlayWhenReady(true);
        // Listeners are told about the URL only after the new source has been prepared.
        updatePlayUrl(url);
    }

    /**
     * Returns true only when the player was actually switched to a different view, null included.
     */
    public boolean bindVideoView(@Nullable HeyTapVideoView view) {
        /**
         * 如果控制器上一个绑定的播放控件和view相同，那么不用重复绑定
         */
        if (this.videoViewRef != null && this.videoViewRef.get() == view) {
            // A bound view that has been garbage-collected reads as null, so binding null in that
            // case also returns false here.
            return false;
        }
        /**
         * 如果控制器上一个绑定为null，现在也不绑定，那么不要重复绑定
         */
        if (this.videoViewRef == null && view == null) {
            return false;
        }
        HeyTapVideoView.switchPlayer(this.player, this.videoViewRef == null ? null : this.videoViewRef.get(), view);
        // A null view is stored wrapped as well, so after switching to null the reference stays
        // non-null, with get() returning null.
        this.videoViewRef = new WeakReference<>(view);
        return true;
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void seekTo(long progress) {
        // The position is in milliseconds within the current window.
        player.seekTo(progress);
    }

    public void setDataSource(File file, boolean autoPlay) {
        // Uri.parse of an absolute path gives a URI with no scheme, which DefaultDataSource reads
        // as a local file.
        setDataSource(file.getAbsolutePath(), autoPlay);
    }

    public final void initCacheFactory() {
        CacheDataSource.Factory cacheSourceFactory = VideoCacheManager.getInstance(context).getCacheSourceFactory();
        // Wraps the shared CacheDataSource.Factory, so playback and VideoCacheManager preloads
        // read and write the same cache.
        this.cacheSourceFactory = new ProgressiveMediaSource.Factory(cacheSourceFactory);
    }

    /**
     * Unlike setDataSource, this also moves the player to videoView and always loads through the
     * cache factory, wrapped in LoopingMediaSource.
     */
    public void playUrl(String url, @Nullable HeyTapVideoView videoView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        // The previous view is captured before switchPlayer so that the player can be moved away
        // from it.
        HeyTapVideoView oldView = this.videoViewRef == null ? null : this.videoViewRef.get();
        /**
         * 把播放器从上一个控件切换到videoView
         */
        HeyTapVideoView.switchPlayer(player, oldView, videoView);
        // The MediaSource represents the media to be played.
        ProgressiveMediaSource source = cacheSourceFactory.createMediaSource(Uri.parse(url));
        LoopingMediaSource loopSource = new LoopingMediaSource(source);
        player.prepare(loopSource);
        player.setPlayWhenReady(true);
        // Unlike bindVideoView, nothing here checks for the same view, so switchPlayer runs even
        // when videoView is already bound.
        this.videoViewRef = new WeakReference<>(videoView);
        updatePlayUrl(url);
    }

    /**
     * Stores the URL, logs it under the tag "Test", and then notifies every listener in the order
     * they were added.
     */
    public final void updatePlayUrl(String url) {
        playUrl = url;
        LogHelper.logWarn("Test", "updatePlayUrl : " + url);
        for (PlayerListener listener : listeners) {
            listener.onUrlChanged(url);
        }
    }

    public final MediaSource createMediaSource(String url, boolean autoPlay) {
        ProgressiveMediaSource source = httpSourceFactory.createMediaSource(Uri.parse(url));
        if (autoPlay) {
            // LoopingMediaSource repeats the clip without end, so a source loaded with autoPlay
            // true never reaches an ended state.
            return new LoopingMediaSource(source);
        } else {
            return source;
        }
    }

    /**
     * Does nothing unless the given view is the one currently bound, so unbinding some other view,
     * or one that was collected, leaves the binding as it is.
     */
    public void unbindVideoView(HeyTapVideoView view) {
        /**
         * 如果控制器的播放控件就是view，那么解绑
         */
        if (this.videoViewRef != null && this.videoViewRef.get() != null && this.videoViewRef.get() == view) {
            // Clears the player from the view before the reference is dropped.
            this.videoViewRef.get().setExoPlayer(null);
            this.videoViewRef = null;
        }
    }

    public final void initHttpFactory() {
        // DefaultDataSourceFactory handles file, asset and http(s) URIs, and sends the built user
        // agent on HTTP requests.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "UgcVideo"));
        this.httpSourceFactory = new ProgressiveMediaSource.Factory(factory);
    }
}
