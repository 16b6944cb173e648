/*
 * Process-wide holder for one Config. The nested holder class builds the instance on the first
 * getInstance call. init stores a config only while none is set; later calls are ignored.
 */
package com.heytap.nearx.template.context;

public class NearManager {

    public volatile Config mConfig = null;

    private NearManager() {

    }

    private static class Singleton {
        public static NearManager sInstance = new NearManager();
    }

    public static NearManager getInstance() {
        return Singleton.sInstance;
    }

    public Config getConfig() {
        return mConfig;
    }

    public void init(Config config) {
        if (mConfig == null) {
            mConfig = config;
        }
    }
}
