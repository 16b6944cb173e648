/*
 * Implements the store by forwarding every call to the VideoPostManager singleton and keeps no
 * state of its own. Entries come from its draft video list, listeners become its callbacks, and
 * remove and retry map to cancel and re-post.
 */
package app.cache.store;

import app.upload.post.VideoPostManager;

import java.util.List;

public class CacheStoreImpl implements CacheStore {
    @Override
    public List<CacheEntry> getEntries() {
        return VideoPostManager.getInstance().getDraftVideoList();
    }

    @Override
    public void addListener(CacheListener listener) {
        VideoPostManager.getInstance().addCallback(listener);
    }

    @Override
    public void removeListener(CacheListener listener) {
        VideoPostManager.getInstance().removeCallback(listener);
    }

    @Override
    public boolean removeEntry(String key) {
        return VideoPostManager.getInstance().cancelVideo(key);
    }

    @Override
    public void retryEntry(String key) {
        VideoPostManager.getInstance().rePostVideo(key);
    }
}
