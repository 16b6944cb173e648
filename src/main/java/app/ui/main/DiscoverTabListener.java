/*
 * A callback that, when run, asks the main fragment to refresh the tab registered under the
 * discover fragment tag.
 */
package app.ui.main;

import app.base.VoidCallback;

import com.heytap.ugcvideo.fragment.MainFragment;

public class DiscoverTabListener implements VoidCallback {
    public final MainFragment fragment;

    public DiscoverTabListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.refreshTab("sFRAGMENT_TAG_DISCOVER");
    }
}
