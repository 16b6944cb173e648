package jalvimex.exo.manager;

import b.f.a.a.o.a.m;

public class CacheProgressListener implements m.a_2 {
    public final VideoCacheManager owner;

    public CacheProgressListener(VideoCacheManager owner) {
        this.owner = owner;
    }

    /**
     * Progress reports do nothing here; caching continues without reporting.
     */
    @Override
    public void a(long contentLength, long bytesCached, long newBytesCached) {

    }
}
