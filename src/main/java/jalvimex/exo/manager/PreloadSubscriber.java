/*
 * Runs one VideoCacheManager preload when the Observable built in preloadVideo is subscribed, on
 * the io scheduler chosen there. It emits no items and never signals completion, and cacheVideo
 * already catches IOExceptions itself.
 */
package jalvimex.exo.manager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PreloadSubscriber implements ObservableOnSubscribe<Integer> {
    public final VideoCacheManager owner;
    public final String url;
    public final long duration;


    public PreloadSubscriber(VideoCacheManager owner, String url, long duration) {
        this.owner = owner;
        this.url = url;
        this.duration = duration;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        VideoCacheManager.doPreload(owner, url, duration);
    }
}
