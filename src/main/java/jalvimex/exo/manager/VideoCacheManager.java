/*
 * Owns a single video disk cache, shared through a lazily created singleton, together with the
 * CacheDataSource factory that reads through that cache with OkHttp as its upstream.
 * PlayerController plays through this factory, and preloadVideo fills the same cache ahead of
 * playback by running cacheVideo on an RxJava io thread. The constructor must create the cache
 * before the factory, because setCache captures the cache field when the factory is built.
 */
package jalvimex.exo.manager;

import android.content.Context;
import android.net.Uri;

import app.api.HttpClientFactory;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;

public class VideoCacheManager {

    public Context context;
    public Cache cache;
    public CacheDataSource.Factory cacheSourceFactory;
    public static volatile VideoCacheManager instance;

    public VideoCacheManager(Context context) {
        this.context = context.getApplicationContext();
        // Must run before initCacheSourceFactory, or the factory would be built with a null cache.
        initCache();
        initCacheSourceFactory();
    }

    /**
     * 预加载指定url为指定长度
     *
     * @param videoUrl
     * @param length
     */
    public void preloadVideo(String videoUrl, long length) {
        // The returned Disposable is not kept, so once a preload starts it runs until cacheVideo
        // returns.
        Observable.create(new PreloadSubscriber(this, videoUrl, length)).subscribeOn(Schedulers.io()).subscribe();
    }

    public static void doPreload(VideoCacheManager manager, String url, long length) {
        manager.cacheVideo(url, length);
    }

    public final void cacheVideo(String url, long length) {
        // A length of zero or less falls back to 1 MiB; preloadVideo(url, 0), for example, caches
        // bytes 0 to 1,048,575.
        if (length <= 0L) {
            length = 1024L * 1024L;
        }
        // The region starts at byte 0, and a null key lets the cache key default to the URI, so
        // the bytes can be reused when the same URL plays through the cache factory.
        DataSpec region = new DataSpec(Uri.parse(url), 0L, length, null);
        CacheDataSource cacheDataSource = cacheSourceFactory.createDataSource();
        try {
            // cache() blocks until the whole region is stored, skipping spans that are already
            // cached, which is why it runs on the io scheduler.
            new CacheWriter(cacheDataSource, region, null, new CacheProgressListener(this)).cache();
        } catch (IOException e) {
            // A failed preload is only printed, and whatever was cached before the failure stays
            // in the cache.
            e.printStackTrace();
        } finally {
            // The data source is closed on every path, whether or not caching succeeded.
            Util.closeQuietly(cacheDataSource);
        }
    }

    public final void initCacheSourceFactory() {
        // The null check means repeated calls keep the first factory.
        if (cacheSourceFactory == null) {
            OkHttpClient okHttpClient = HttpClientFactory.createNoLogClient(context);
            OkHttpDataSourceFactory httpSourceFactory = new OkHttpDataSourceFactory(okHttpClient, "UgcVideo", null);
            // This factory's upstream is OkHttp and not DefaultDataSource, so only http(s) URLs
            // can be read through the cache.
            cacheSourceFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(httpSourceFactory);
        }
    }

    public CacheDataSource.Factory getCacheSourceFactory() {
        return this.cacheSourceFactory;
    }

    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            // Locks on PlayerController.class, the same monitor that PlayerController.getInstance
            // uses. Java monitors are reentrant, so PlayerController's constructor can reach this
            // method while already holding that lock.
            synchronized (PlayerController.class) {
                if (instance == null) {
                    // The context is passed unchanged; the constructor converts it to the
                    // application context.
                    instance = new VideoCacheManager(context);
                }
            }
        }
        return instance;
    }

    public final void initCache() {
        // getExternalCacheDir can return null when shared storage is unavailable, in which case
        // this line throws NullPointerException and no manager is created.
        File cacheDir = new File(context.getApplicationContext().getExternalCacheDir().getAbsolutePath(), "video");
        // 512 MiB is 536,870,912 bytes; once the cache grows past that, the least recently used
        // spans are evicted.
        LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024);
        ExoDatabaseProvider cacheDatabaseProvider = new ExoDatabaseProvider(context);
        // SimpleCache allows only one instance per folder at a time, and the singleton keeps this
        // to a single construction.
        cache = new SimpleCache(cacheDir, cacheEvictor, cacheDatabaseProvider);
    }
}
