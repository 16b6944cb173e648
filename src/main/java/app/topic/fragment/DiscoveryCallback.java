/*
 * Start/stop callback for the discovery fragment. On start it loads the fragment's data, and on
 * stop it calls LoadStateHelper.openSystemSettings with the fragment's activity.
 */
package app.topic.fragment;

import app.base.StartStopListener;
import app.util2.LoadStateHelper;

import com.heytap.ugcvideo.topic.fragment.DiscoveryFragment;

public class DiscoveryCallback implements StartStopListener {
    public final DiscoveryFragment fragment;

    public DiscoveryCallback(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.loadData();
    }

    @Override
    public void onStop() {
        LoadStateHelper.openSystemSettings(fragment.getActivity());
    }
}
