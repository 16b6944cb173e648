/*
 * Callbacks for entry events: loaded, added, updated with an integer progress, accessed and
 * removed.
 */
package app.cache.store;

public interface CacheListener {
    void onEntryLoaded(CacheEntry entry);

    void onEntryAdded(CacheEntry entry);
    void onEntryUpdated(CacheEntry entry, int newProgress);
    void onEntryAccessed(CacheEntry entry);
    void onEntryRemoved(CacheEntry entry);
}
