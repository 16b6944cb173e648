/*
 * On dismissal, empties the home fragment's guide container and sets it GONE. It leaves the play
 * page view alone, unlike ContainerDismissListener, which also reattaches the snap helper.
 */
package home.fragment.listeners;

import android.view.View;

import app.playpage.listener.DismissListener;

import com.heytap.ugcvideo.libhome.fragment.HomeFragment;

public class ContainerHideDismissListener implements DismissListener {
    public final HomeFragment fragment;

    public ContainerHideDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        HomeFragment.getGuideContainer(fragment).removeAllViews();
        HomeFragment.getGuideContainer(fragment).setVisibility(View.GONE);
    }
}
