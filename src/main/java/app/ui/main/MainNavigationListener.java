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
        MainFragment.forwardTabSwitch(this.fragment, "sFRAGMENT_TAG_HOMEPAGE", null);
    }

    @Override
    public void onMineProfileSelected() {
        MainFragment.forwardTabSwitch(this.fragment, "sFRAGMENT_TAG_MINEPROFILE", null);
    }

    @Override
    public void onMessageSelected() {
        MainFragment.forwardTabSwitch(this.fragment, "sFRAGMENT_TAG_MESSAGE", null);
    }

    @Override
    public void onDiscoverSelected() {
        MainFragment.forwardTabSwitch(this.fragment, "sFRAGMENT_TAG_DISCOVER", null);
    }

    @Override
    public void onInit() {
        MainFragment.forwardShotRequest(this.fragment);
    }
}
