package jalvimex.exo.manager;

import android.content.Context;
import android.net.Uri;

import app.api.HttpClientFactory;

import b.f.a.a.o.a.c_2;
import b.f.a.a.o.a.f_2;
import b.f.a.a.o.a.g_2;
import b.f.a.a.o.a.m;
import b.f.a.a.o.a.t;
import b.f.a.a.o.a.v;
import b.f.a.a.o.o;
import b.f.a.a.p.M;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;

/**
 * Process-wide video cache. PlayerController reads cacheSourceFactory, so data preloaded here can
 * be reused by playback.
 */
public class VideoCacheManager {

    public Context context;
    public c_2 cache;
    public g_2 cacheSourceFactory;
    public static volatile VideoCacheManager instance;

    public VideoCacheManager(Context context) {
        this.context = context.getApplicationContext();
        // initCache must run first, because the source factory is built around cache.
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
        // Returns at once; failures inside cacheVideo are only printed.
        Observable.create(new PreloadSubscriber(this, videoUrl, length)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    public static void doPreload(VideoCacheManager manager, String url, long length) {
        manager.cacheVideo(url, length);
    }

    public final void cacheVideo(String url, long length) {
        if (length <= 0L) {
            // A zero or negative length falls back to 1024 × 1024 = 1,048,576 bytes, counted from
            // offset 0.
            length = 1024L * 1024L;
        }
        o region = new o(Uri.parse(url), 0L, length, null);
        f_2 cacheDataSource = cacheSourceFactory.a();
        try {
            m.a(region, cache, null, cacheDataSource, new CacheProgressListener(this), null);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Runs whether caching completes, throws or is interrupted.
            M.a(cacheDataSource);
        }
    }

    public final void initCacheSourceFactory() {
        // Builds the factory only once per manager.
        if (cacheSourceFactory == null) {
            OkHttpClient okHttpClient = HttpClientFactory.createNoLogClient(context);
            b.f.a.a.f.a.b_2 httpSourceFactory = new b.f.a.a.f.a.b_2(okHttpClient, "UgcVideo", null);
            cacheSourceFactory = new g_2(cache, httpSourceFactory);
        }
    }

    public g_2 getCacheSourceFactory() {
        return this.cacheSourceFactory;
    }

    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            // Locks PlayerController.class, the same monitor PlayerController.getInstance uses.
            synchronized (PlayerController.class) {
                if (instance == null) {
                    instance = new VideoCacheManager(context);
                }
            }
        }
        return instance;
    }

    public final void initCache() {
        File cacheDir = new File(context.getApplicationContext().getExternalCacheDir().getAbsolutePath(), "video");
        // 512 × 1024 × 1024 = 536,870,912 bytes.
        t cacheEvictor = new t(512 * 1024 * 1024);
        b.f.a.a.c.c_2 cacheDatabaseProvider = new b.f.a.a.c.c_2(context);
        cache = new v(cacheDir, cacheEvictor, cacheDatabaseProvider);
    }
}
