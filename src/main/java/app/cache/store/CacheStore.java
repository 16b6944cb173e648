/*
 * Contract for listing entries, registering listeners, and removing or retrying one entry by
 * string key.
 */
package app.cache.store;

import java.util.List;

public interface CacheStore {
    List<CacheEntry> getEntries();

    void addListener(CacheListener listener);

    void removeListener(CacheListener listener);

    boolean removeEntry(String key);

    void retryEntry(String key);
}
