/*
 * One-shot global-layout callback that sets up image preloading for the play page's recycler list
 * once its size is known. It reads the list's width and height after layout, builds a preload
 * provider over the adapter's current items, fixes the size provider to those dimensions, then
 * attaches the preloader, bound to the fragment if there is one and otherwise to the activity.
 */
package app.playpage.listener;

import android.view.ViewTreeObserver;

import app.image.glide.ItemPreloadProvider;
import app.image.glide.RecyclerPreloadHelper;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class PlayPageLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UgcPlayPageView view;

    public PlayPageLayoutListener2(UgcPlayPageView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        int itemWidth;
        int itemHeight;
        // Unregisters itself first so the setup runs only on the first layout pass, not again on
        // every later one.
        this.view.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        itemWidth = this.view.getRecyclerView().getWidth();
        itemHeight = this.view.getRecyclerView().getHeight();
        // Preload for whichever adapter is present, preferring the primary one
        if (UgcPlayPageView.getFragment(this.view) != null) {
            // With neither a fragment nor an activity set, neither branch runs and no preloader is
            // attached.
            UgcPlayPageView pageView = this.view;
            UgcPlayPageView.setPreloadProvider(pageView, new ItemPreloadProvider(UgcPlayPageView.getFragment(pageView),
                    UgcPlayPageView.getAdapter(this.view).getItems()));
            // The override size is set before attaching, so the preloader receives a size provider
            // already holding the list's full width and height.
            UgcPlayPageView.getSizeProvider(this.view).setOverrideSize(itemWidth, itemHeight);
            RecyclerPreloadHelper.attachPreloader(UgcPlayPageView.getFragment(this.view),
                    this.view.getRecyclerView(), UgcPlayPageView.getSizeProvider(this.view));
        } else if (UgcPlayPageView.getActivity(this.view) != null) {
            UgcPlayPageView pageView = this.view;
            UgcPlayPageView.setPreloadProvider(pageView, new ItemPreloadProvider(UgcPlayPageView.getActivity(pageView),
                    UgcPlayPageView.getAdapter(this.view).getItems()));
            UgcPlayPageView.getSizeProvider(this.view).setOverrideSize(itemWidth, itemHeight);
            RecyclerPreloadHelper.attachPreloader(UgcPlayPageView.getActivity(this.view),
                    this.view.getRecyclerView(), UgcPlayPageView.getSizeProvider(this.view));
        }
    }
}
