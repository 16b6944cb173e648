package jalvimex.exo.manager;

import c.a.j;
import c.a.k;

public class PreloadSubscriber implements k<Integer> {
    public final VideoCacheManager owner;
    public final String url;
    public final long duration;


    public PreloadSubscriber(VideoCacheManager owner, String url, long duration) {
        this.owner = owner;
        this.url = url;
        this.duration = duration;
    }

    @Override
    public void a(j<Integer> emitter) {
        // Runs the preload with the url and length captured at construction. The emitter is never
        // signalled.
        VideoCacheManager.doPreload(owner, url, duration);
    }
}
