/*
 * Maps the navigation phase callbacks onto the main fragment. Each of the four selection callbacks
 * switches to the homepage, mine-profile, message or discover tab by its tag string, passing null
 * as the second argument. onInit asks the fragment to request storage permission.
 */
package app.ui.main;

import app.base.PhaseListener;

import com.heytap.ugcvideo.fragment.MainFragment;

public class MainNavigationListener implements PhaseListener {
    public final MainFragment fragment;

    public MainNavigationListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHomepageSelected() {
        this.fragment.switchTab("sFRAGMENT_TAG_HOMEPAGE", null);
    }

    @Override
    public void onMineProfileSelected() {
        this.fragment.switchTab("sFRAGMENT_TAG_MINEPROFILE", null);
    }

    @Override
    public void onMessageSelected() {
        this.fragment.switchTab("sFRAGMENT_TAG_MESSAGE", null);
    }

    @Override
    public void onDiscoverSelected() {
        this.fragment.switchTab("sFRAGMENT_TAG_DISCOVER", null);
    }

    @Override
    public void onInit() {
        this.fragment.requestStoragePermission();
    }
}
