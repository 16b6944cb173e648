/*
 * Forwards each IntHolder state update, unchanged, to the discovery fragment's showContentState.
 */
package app.topic.fragment;

import androidx.lifecycle.Observer;

import app.util2.IntHolder;

import com.heytap.ugcvideo.topic.fragment.DiscoveryFragment;

public class DiscoveryStateObserver implements Observer<IntHolder> {

    public final DiscoveryFragment fragment;

    public DiscoveryStateObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(IntHolder state) {
        fragment.showContentState(state);
    }
}
