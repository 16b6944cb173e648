/*
 * On every network-state emission, lets the page handle the change. When connected, it restarts
 * playback if the player is idle and warns about cellular playback. The page's stored NetworkState
 * is the baseline the warning compares against. The first connected emission stores it, warning if
 * the network is cellular. Later emissions warn and refresh it only when the network has just
 * become cellular, or when the stored state was disconnected and the network is now cellular.
 */
package app.playpage.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libplaypage.R;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;

import app.network.NetworkState;
import app.network.NetworkType;
import app.util2.ToastUtils;
import jalvimex.exo.manager.PlayerController;

public class NetworkStateObserver implements Observer<NetworkState> {

    public final UgcPlayPageView pageView;

    public NetworkStateObserver(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onChanged(NetworkState networkState) {
        // Runs for every emission, including disconnected ones; everything below needs a live
        // connection.
        pageView.handleNetworkState();
        if (NetworkStatusManager.isNetworkConnected(pageView.getContext())) {
            if (PlayerController.getInstance(pageView.getContext()).isIdle()) {
                pageView.updateVisiblePosition();
            }
            // The stored state stays null until the first connected emission, so that pass only
            // checks the current type.
            if (UgcPlayPageView.getNetworkState(pageView) == null) {
                if (NetworkStatusManager.getNetworkType(pageView.getContext()) == NetworkType.NETWORK_CELLULAR) {
                    ToastUtils.showToast(pageView.getContext(), pageView.getContext().getString(R.string.tips_cellular_play));
                }
                UgcPlayPageView.setNetworkState(pageView, NetworkStatusManager.getNetworkState(pageView.getContext()));
            } else {
                // Example: stored wifi and now cellular sets cellularChanged. A stored
                // disconnected state and now cellular sets cellularConnected. A stored connected
                // cellular state that is still cellular sets neither, so no toast appears.
                final boolean cellularChanged = NetworkStatusManager.getNetworkType(pageView.getContext()) == NetworkType.NETWORK_CELLULAR &&
                        UgcPlayPageView.getNetworkState(pageView).getType() != NetworkType.NETWORK_CELLULAR;
                final boolean cellularConnected = !UgcPlayPageView.getNetworkState(pageView).isConnected() &&
                        NetworkStatusManager.getNetworkType(pageView.getContext()) == NetworkType.NETWORK_CELLULAR;
                if (cellularChanged || cellularConnected) {
                    ToastUtils.showToast(pageView.getContext(), pageView.getContext().getString(R.string.tips_cellular_play));
                    // The baseline is refreshed only together with the toast, not on every
                    // emission.
                    UgcPlayPageView.setNetworkState(pageView, NetworkStatusManager.getNetworkState(pageView.getContext()));
                }
            }
        }
    }

}
