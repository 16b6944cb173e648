/*
 * Process-wide registry that creates one Loader per combination of id, type and tab type and
 * reuses it, so callers asking for the same list share its items, cursor and listeners. The single
 * instance is created lazily by the holder class on the first getInstance call.
 */
package app.profile.request;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.loader.FeedLoader;
import app.loader.Loader;
import app.loader.PublishLoader;

import java.util.Locale;

public class LoaderCache {

    public ArrayMap<String, Loader> loaders = new ArrayMap<>();

    private static class Holder {
        public static final LoaderCache INSTANCE = new LoaderCache();

        public static LoaderCache getInstance() {
            return INSTANCE;
        }
    }

    public static LoaderCache getInstance() {
        return Holder.getInstance();
    }

    /**
     * Joins the parts with "$": ("42", "publishlist", "all") gives "42$publishlist$all", and a
     * null part becomes the text "null".
     */
    public String buildKey (String id, String type, String tabType) {
        return String.format (Locale.getDefault (), "%s$%s$%s", id, type, tabType);
    }

    public LoaderCache() {
    }

    public Loader getLoader (String id, String type, String tabType) {
        Loader loader = null;
        // An empty or null id yields null, and nothing is cached.
        if (TextUtils.isEmpty (id)) {
            return loader;
        }

        String key = buildKey (id, type, tabType);
        if (loaders.containsKey (key)) {
            return loaders.get (key);
        }

        // Only the exact type "publishlist" gives a PublishLoader; any other type, including null,
        // gives a FeedLoader.
        if ("publishlist".equals (type)) {
            loader = new PublishLoader (id, tabType);
        } else {
            loader = new FeedLoader (id, tabType);
        }

        loaders.put (key, loader);
        return loader;
    }

    /**
     * Expects the full key in the form buildKey produces, not the separate id, type and tab type.
     */
    public void removeLoader (String key) {
        if (TextUtils.isEmpty (key)) {
            return;
        }

        loaders.remove (key);
    }
}
