/*
 * Tells Glide's ListPreloader which feed items to preload and builds each preload request from an
 * item's first cover URL. It keeps its own list of VideoFeed.VideoInfo, which callers replace with
 * setItems or extend with addItems as the feed changes. RecyclerPreloadHelper reads the override
 * size set here for the preloader's fixed size. The same size is applied to every preload request,
 * so both use the same dimensions.
 */
package app.image.glide;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.model.VideoFeed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemPreloadProvider implements ListPreloader.PreloadModelProvider<VideoFeed.VideoInfo> {
    private Context context;
    private Fragment fragment;
    private Activity activity;
    /**
     * Owned list. Constructors and setters copy element references into it, so later changes to
     * the caller's list are not seen.
     */
    private List<VideoFeed.VideoInfo> items = new ArrayList<>();

    /**
     * These stay 0 until setOverrideSize is called.
     */
    private int overrideWidth;
    private int overrideHeight;

    public ItemPreloadProvider(Fragment fragment, List<VideoFeed.VideoInfo> items){
        // getContext() is null when the fragment is not attached. The fragment field still takes
        // precedence when building requests.
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.items.addAll(items);
    }

    public ItemPreloadProvider(Activity activity, List<VideoFeed.VideoInfo> items){
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.items.addAll(items);
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public void setItems(List<VideoFeed.VideoInfo> items){
        this.items.clear();
        this.items.addAll(items);
    }

    public void setOverrideSize(int overrideWidth, int overrideHeight){
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
    }

    public void addItems(List<VideoFeed.VideoInfo> items){
        this.items.addAll(items);
    }

    /**
     * @param position 注意不能预加载数据,必须是已经准备好的数据才有
     */
    @NonNull
    @Override
    public List<VideoFeed.VideoInfo> getPreloadItems(int position) {
        // A position past the loaded items yields an empty list rather than an exception. For
        // example, position 10 with 10 items returns empty.
        if(position >= items.size()){
            return Collections.emptyList();
        }
        VideoFeed.VideoInfo item = items.get(position);
        // Items with no cover URL are skipped. Glide calls getPreloadRequestBuilder only for
        // returned items, so that method can safely read index 0.
        if(item == null || item.getItem().getCoverUrls() == null || item.getItem().getCoverUrls().isEmpty()){
            return Collections.emptyList();
        }
        // Only the item at this position is preloaded
        return items.subList(position, position+1);
    }

    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull VideoFeed.VideoInfo item) {

        // Scope order is fragment, then activity, then context. skipMemoryCache(false) keeps the
        // memory cache in use so the later on-screen load can hit the preloaded image.
        RequestBuilder builder = null;

        if (fragment != null){
            builder = (RequestBuilder) Glide.with(fragment).load(item.getItem().getCoverUrls().get(0)).skipMemoryCache(false);
            builder = (RequestBuilder) builder.override(overrideWidth, overrideHeight);
            return builder;
        }

        if(activity != null){
            builder = (RequestBuilder) Glide.with(activity).load(item.getItem().getCoverUrls().get(0)).skipMemoryCache(false);
            builder = (RequestBuilder) builder.override(overrideWidth, overrideHeight);
            return builder;
        }

        builder = (RequestBuilder) Glide.with(context).load(item.getItem().getCoverUrls().get(0)).skipMemoryCache(false);
        builder = (RequestBuilder) builder.override(overrideWidth, overrideHeight);
        return builder;
    }
}
