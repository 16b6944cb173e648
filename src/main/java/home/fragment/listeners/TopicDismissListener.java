/*
 * On dismissal, empties the guide container without hiding it and resumes the PlayerController
 * instance for the fragment's context. It then shows the play page view's topic button again and
 * notifies that the current item changed.
 */
package home.fragment.listeners;

import app.playpage.listener.DismissListener;
import jalvimex.exo.manager.PlayerController;

import com.heytap.ugcvideo.libhome.fragment.HomeFragment;

public class TopicDismissListener implements DismissListener {
    public final HomeFragment fragment;

    public TopicDismissListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onDismiss() {
        HomeFragment.getGuideContainer(fragment).removeAllViews();
        PlayerController.getInstance(fragment.getContext()).resume();
        HomeFragment.getPlayPageView(fragment).setTopicButtonVisible(true);
        HomeFragment.getPlayPageView(fragment).notifyCurrentItemChanged();
    }
}
