/*
 * Process-wide LiveData carrying the latest NetworkState, fed by NetworkStatusManager's receiver.
 */
package com.heytap.ugcvideo.libpublic.networkobserver;

import androidx.lifecycle.MutableLiveData;

import app.network.NetworkState;

public class NetworkStatusLiveData extends MutableLiveData<NetworkState> {

    /**
     * Holder class initialisation builds the instance on the first getInstance call, and the JVM
     * runs that initialisation once even under concurrent calls.
     */
    private static class InstanceHolder {

        public static final NetworkStatusLiveData instance;

        static {
            instance = new NetworkStatusLiveData();
        }
    }

    public NetworkStatusLiveData() {
    }

    public static NetworkStatusLiveData getInstance() {
        return InstanceHolder.instance;
    }
}
