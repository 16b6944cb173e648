/*
 * Holds one cached item as a plain mutable record; the constructor takes name first, then file
 * path, tag and size, and each getter returns its public field unchanged.
 */
package app.cache.store;

public class CacheEntry {
    public String filePath;
    public int size;
    public String tag; // 分区
    public String name; // 标识

    public CacheEntry(String name, String filePath, String tag, int size) {
        this.name = name;
        this.filePath = filePath;
        this.tag = tag;
        this.size = size;
    }
    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getFilePath() {
        return filePath;
    }
}
