package app.cache;

import c.a.j;
import c.a.k;

public class CacheLoadEmitter implements k<Integer> {
    private final VideoCacheManager cache;

    public CacheLoadEmitter(VideoCacheManager cache) {
        this.cache = cache;
    }

    @Override
    public void a(j<Integer> emitter) {
        // Categories must exist before their videos load, and both must happen before scanning
        // starts.
        VideoCacheManager.buildCategoriesOf(cache);
        VideoCacheManager.loadAllCategoryVideosOf(cache);
        cache.startScan();
    }
}
