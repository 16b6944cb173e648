/*
 * On an action, and only while the page's action flag is enabled, calls the player controller's
 * getPlayUrl for the page's context.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import jalvimex.exo.manager.PlayerController;

public class PlayPageCallback implements ActionCallback {

    public final UgcPlayPageView pageView;

    public PlayPageCallback(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onAction() {
        if (UgcPlayPageView.isActionEnabled(pageView)) {
            PlayerController.getInstance(pageView.getContext()).getPlayUrl();
        }
    }

}
