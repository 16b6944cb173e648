/*
 * Attaches an ItemPreloadProvider to a RecyclerView as a Glide RecyclerViewPreloader scroll
 * listener, scoped to a fragment or to an activity. Each overload returns silently when any
 * argument is null.
 */
package app.image.glide;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.VideoFeed;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;

public class RecyclerPreloadHelper {

    public static void attachPreloader(Fragment fragment, RecyclerView recyclerView, ItemPreloadProvider preloadSizeProvider){
        if(fragment == null){
            return;
        }

        if(recyclerView == null){
            return;
        }

        if(preloadSizeProvider == null){
            return;
        }

        // The size is read once here, so setOverrideSize must be called on the provider before
        // attaching. Later changes to it do not reach this size provider.
        FixedPreloadSizeProvider<VideoFeed.VideoInfo> sizeProvider = new FixedPreloadSizeProvider<>(preloadSizeProvider.getOverrideWidth(), preloadSizeProvider.getOverrideHeight());

        // Preloads up to 2 items ahead in the scroll direction. Each call adds another listener,
        // so attaching twice registers two preloaders.
        RecyclerViewPreloader<VideoFeed.VideoInfo> preloader = new RecyclerViewPreloader<VideoFeed.VideoInfo>(
                fragment, preloadSizeProvider, sizeProvider, 2
        );

        recyclerView.addOnScrollListener(preloader);
    }

    public static void attachPreloader(Activity activity, RecyclerView recyclerView, ItemPreloadProvider preloadSizeProvider){
        if(activity == null){
            return;
        }

        if(recyclerView == null){
            return;
        }

        if(preloadSizeProvider == null){
            return;
        }

        FixedPreloadSizeProvider<VideoFeed.VideoInfo> sizeProvider = new FixedPreloadSizeProvider<>(preloadSizeProvider.getOverrideWidth(), preloadSizeProvider.getOverrideHeight());

        RecyclerViewPreloader<VideoFeed.VideoInfo> preloader = new RecyclerViewPreloader<VideoFeed.VideoInfo>(
                activity, preloadSizeProvider, sizeProvider, 2
        );

        recyclerView.addOnScrollListener(preloader);
    }
}
