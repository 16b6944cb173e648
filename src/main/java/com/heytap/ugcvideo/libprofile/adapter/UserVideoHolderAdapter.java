/*
 * Fills a list with twelve fixed placeholder rows that all share one layout and run a shimmer only
 * while on screen.
 */
package com.heytap.ugcvideo.libprofile.adapter;

import androidx.annotation.NonNull;

import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerHolder;
import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerViewAdapter;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class UserVideoHolderAdapter extends RecyclerViewAdapter<Integer> {

    /**
     * The integers 0 to 11 only give the list twelve entries; their values are never read.
     */
    public UserVideoHolderAdapter() {
        items.clear();
        for (int i = 0; i < 12; i++) {
            items.add(i);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ShimmerLayout layout = holder.findView(R.id.shimmer_layout);
        if (layout != null) {
            layout.stopShimmerAnimation();
        }
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_feed_placeholder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Shimmer starts on attach and stops on detach, so rows that are off screen or recycled do
        // not keep animating.
        ShimmerLayout layout = holder.findView(R.id.shimmer_layout);
        if (layout != null) {
            layout.startShimmerAnimation();
        }
    }

    /**
     * Nothing to bind, because the placeholder layout is static.
     */
    @Override
    public void bindItem(@NonNull RecyclerHolder holder, Integer data) {

    }
}
