/*
 * Reads the device's current connection from ConnectivityManager and sorts it into a connected
 * flag, a network type and a cellular generation. getNetworkState and the broadcast receiver both
 * build a NetworkState from three separate lookups of the active NetworkInfo. Once
 * startNetworkMonitoring registers the receiver, it posts each new state to the shared
 * NetworkStatusLiveData. checkNetworkAsync is a separate path that runs a ping task and reports
 * through NetworkCallback.
 */
package com.heytap.ugcvideo.libpublic.networkobserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.network.CellularType;
import app.network.NetworkPingTask;
import app.network.NetworkState;
import app.network.NetworkType;

import io.reactivex.Observable;

public class NetworkStatusManager {

    public interface NetworkCallback {
        void onConnectionChanged(boolean connected);
    }

    /**
     * With no active network this yields not connected, NETWORK_UNKNOWN and a null cellular type.
     */
    public static NetworkState getNetworkState(Context context) {
        boolean connected = isNetworkConnected(context);
        NetworkType type = getNetworkType(context);
        CellularType cellularType = getCellularType(context);

        return new NetworkState(connected, type, cellularType);
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; callers then get the same result as having no active
        // network.
        if (cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);

        // A network that exists but is not yet connected counts as unknown, not as its real type.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return NetworkType.NETWORK_UNKNOWN;
        }

        if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
            return NetworkType.NETWORK_WIFI;
        }

        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_CELLULAR;
        }

        // Any other transport, such as Ethernet or Bluetooth, falls through to unknown.
        return NetworkType.NETWORK_UNKNOWN;
    }

    public static CellularType getCellularType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);

        // Unlike getNetworkType, this does not require a connection, and it returns null rather
        // than CELLULAR_UNKNOWN when there is no active network.
        if (info == null) {
            return null;
        }

        switch (info.getSubtype()) {

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return CellularType.CELLULAR_3G;

            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is grouped with LTE as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return CellularType.CELLULAR_4G;

            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return CellularType.CELLULAR_2G;

            default:
                // Subtypes not listed fall back to the subtype name: an unlisted subtype named
                // "CDMA2000" gives CELLULAR_3G, and any other name gives CELLULAR_UNKNOWN.
                String sbn = info.getSubtypeName();
                if (sbn.equalsIgnoreCase("TD-SCDMA")
                        || sbn.equalsIgnoreCase("WCDMA")
                        || sbn.equalsIgnoreCase("CDMA2000")) {
                    return CellularType.CELLULAR_3G;
                }
                break;
        }

        return CellularType.CELLULAR_UNKNOWN;

    }

    /**
     * Listens for CONNECTIVITY_ACTION with a new receiver on each call; the receiver is not stored
     * here.
     */
    public static void registerNetworkReceiver(Context context) {
        NetworkReceiver receiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public static void startNetworkMonitoring(Context context) {
        registerNetworkReceiver(context);
    }

    /**
     * Only the subscription work moves to the RxJava io scheduler; which thread invokes the
     * callback depends on NetworkPingTask.
     */
    public static void checkNetworkAsync(NetworkCallback callback) {
        Observable.create(new NetworkPingTask(callback))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    public static class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action delivered to this receiver is ignored.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                boolean connected = isNetworkConnected(context);
                NetworkType networkType = getNetworkType(context);
                CellularType cellularType = getCellularType(context);

                NetworkState state = new NetworkState(connected, networkType, cellularType);

                // postValue hands the state to the main thread; if several broadcasts arrive
                // before it runs, observers see only the last one.
                NetworkStatusLiveData.getInstance().postValue(state);
            }
        }
    }

}
