/*
 * Runs the cache manager's startup sequence when subscribed: build the categories, load every
 * category's videos, then start the scan, in that order.
 */
package app.cache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CacheLoadEmitter implements ObservableOnSubscribe<Integer> {
    private final VideoCacheManager cache;

    public CacheLoadEmitter(VideoCacheManager cache) {
        this.cache = cache;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        cache.buildCategories();
        cache.loadAllCategoryVideos();
        cache.startScan();
    }
}
