/*
 * On dismissal, removes every view from the home fragment's guide container and sets the container
 * GONE. It then calls attachSnapHelper on the play page view, a step ContainerHideDismissListener
 * leaves out.
 */
package home.fragment.listeners;

import android.view.View;

import app.playpage.listener.DismissListener;

import com.heytap.ugcvideo.libhome.fragment.HomeFragment;

public class ContainerDismissListener implements DismissListener {
    public final HomeFragment fragment;

    public ContainerDismissListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onDismiss() {
        HomeFragment.getGuideContainer(fragment).removeAllViews();
        HomeFragment.getGuideContainer(fragment).setVisibility(View.GONE);
        HomeFragment.getPlayPageView(fragment).attachSnapHelper();
    }
}
