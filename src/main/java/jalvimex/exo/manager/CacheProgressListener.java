/*
 * Receives CacheWriter progress reports for VideoCacheManager preloads and ignores all of them, so
 * no cache progress is reported anywhere.
 */
package jalvimex.exo.manager;

import com.google.android.exoplayer2.upstream.cache.CacheWriter;

public class CacheProgressListener implements CacheWriter.ProgressListener {
    public final VideoCacheManager owner;

    public CacheProgressListener(VideoCacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(long contentLength, long bytesCached, long newBytesCached) {

    }
}
