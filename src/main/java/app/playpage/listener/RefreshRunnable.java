/*
 * Runnable form of the page's resetAndResume, so the reset the swipe-refresh listener performs can
 * also run from a handler or executor.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class RefreshRunnable implements Runnable {

    public final UgcPlayPageView pageView;

    public RefreshRunnable(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void run() {
        pageView.resetAndResume();
    }

}
