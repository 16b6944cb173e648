/*
 * An event callback that, on each event, asks the main fragment to refresh the tab registered
 * under the homepage fragment tag.
 */
package app.ui.main;

import app.base.EventCallback;

import com.heytap.ugcvideo.fragment.MainFragment;

public class HomepageTabListener implements EventCallback {
    public final MainFragment fragment;

    public HomepageTabListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent() {
        this.fragment.refreshTab("sFRAGMENT_TAG_HOMEPAGE");
    }
}
