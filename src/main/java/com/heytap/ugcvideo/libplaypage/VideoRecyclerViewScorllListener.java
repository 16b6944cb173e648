/*
 * Turns RecyclerView scroll events into preload callbacks. On each scroll it reads the first
 * visible position, the visible count and the adapter size. It passes them to the ScrollPreloader
 * only when one of the three differs from the previous report. The list must use a
 * LinearLayoutManager and have an adapter set.
 */
package com.heytap.ugcvideo.libplaypage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playpage.listener.ScrollPreloader;

public class VideoRecyclerViewScorllListener extends RecyclerView.OnScrollListener {

    public ScrollPreloader scrollCallback;

    /**
     * All three start at -1, so the first scroll always reports. They are updated only after a
     * report.
     */
    public int lastFirstPosition = -1,
            lastVisibleCount = -1,
            lastItemCount = -1;

    public VideoRecyclerViewScorllListener(ScrollPreloader scrollCallback){
        this.scrollCallback = scrollCallback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 计算当前首个可见的元素的position, 以及可见元素的总数
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // The number of visible items, first to last visible position inclusive, e.g. first 3 and
        // last 4 give 2.
        int visibleItemCount = firstVisibleItemPosition == RecyclerView.NO_POSITION
                ? 0 : Math.abs(firstVisibleItemPosition - lastVisibleItemPosition) + 1;
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (firstVisibleItemPosition == lastFirstPosition
                && visibleItemCount == lastVisibleCount
                && itemCount == lastItemCount){
            return;
        }
        // The first argument is passed as null; only the three counts carry data.
        scrollCallback.onScroll(null, firstVisibleItemPosition, visibleItemCount, itemCount);
        // 保存上一次的状态
        lastFirstPosition = firstVisibleItemPosition;
        lastVisibleCount = visibleItemCount;
        lastItemCount = itemCount;
    }
}
