/*
 * Deferred task that gives the fragment's discover layout top padding equal to the status bar
 * height and zero padding on the other three sides.
 */
package app.topic.fragment;

import android.content.Context;

import app.util2.ScreenUtil;

import com.heytap.ugcvideo.topic.fragment.DiscoveryFragment;

public class DiscoveryLayoutRunnable implements Runnable {

    public final DiscoveryFragment fragment;

    public DiscoveryLayoutRunnable(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.discoverLayout.setPadding(0,
                ScreenUtil.getStatusBarHeight((Context) fragment.getActivity()), 0, 0);
    }
}
