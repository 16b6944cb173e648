/*
 * A swipe-to-refresh gesture calls the page's resetAndResume, the same call RefreshRunnable makes.
 */
package app.playpage.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class PlayPageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final UgcPlayPageView pageView;

    public PlayPageRefreshListener(UgcPlayPageView view) {
        this.pageView = view;
    }

    @Override
    public void onRefresh() {
        pageView.resetAndResume();
    }

}
