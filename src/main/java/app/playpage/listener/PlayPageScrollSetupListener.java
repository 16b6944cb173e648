/*
 * One-shot global-layout callback that installs a scroll preloader over the play page's items and
 * hooks the page's video scroll listener to the recycler list. The preload window depends on the
 * network type read at that moment.
 */
package app.playpage.listener;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.network.NetworkType;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libplaypage.VideoRecyclerViewScorllListener;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;

public class PlayPageScrollSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final com.heytap.ugcvideo.libplaypage.UgcPlayPageView view;

    public PlayPageScrollSetupListener(UgcPlayPageView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        RecyclerView videoRv;
        int windowSize;
        // Removed first so the preloader and scroll listener are added once, not on each layout
        // pass.
        this.view.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Window of 4 on any network other than Wi-Fi, such as mobile data; Wi-Fi raises it to 6.
        windowSize = 4;
        if (NetworkStatusManager.getNetworkType(this.view.getContext()) == NetworkType.NETWORK_WIFI) {
            windowSize = 6;
        }
        UgcPlayPageView.setScrollPreloader(this.view, new ScrollPreloader(this.view.getContext(),
                UgcPlayPageView.getAdapter(this.view).getItems(), windowSize));
        videoRv = this.view.getRecyclerView();
        videoRv.addOnScrollListener(new VideoRecyclerViewScorllListener(
                UgcPlayPageView.getVideoScrollListener(this.view)));
    }
}
