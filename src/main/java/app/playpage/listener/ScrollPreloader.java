/*
 * Preloads videos ahead of the viewport while a list scrolls. onScroll compares the first visible
 * index with the previous one, picks the leading edge and passes a window of preloadDistance
 * positions to preloadRange. preloadRange skips positions already covered by the last window
 * (lastMin to lastMax) and clamps to visibleCount. Each remaining position yields at most one item
 * with video addresses. preloadAsync caches that item's first address on an RxJava io thread
 * through TagLoadSubscriber.
 */
package app.playpage.listener;

import android.content.Context;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.model.VideoFeed;

public class ScrollPreloader {

    /**
     * Starts at -1 so that a first callback at index 0 counts as scrolling down.
     */
    public int lastFirstVisible = -1;
    /**
     * Holds totalItemCount from the latest onScroll, not the number of rows on screen; preload
     * positions are capped by it.
     */
    public int visibleCount;

    public boolean scrollingDown = true;
    public int lastMin;
    public int lastMax;

    /**
     * The constructor copies loadItems into this list, and replaceItems swaps the contents in
     * place.
     */
    public List<VideoFeed.VideoInfo> items = new ArrayList<>();

    public Context context;
    public final int preloadDistance;

    public ScrollPreloader(Context context, List<VideoFeed.VideoInfo> loadItems, int preloadDistance) {
        this.context = context;
        items.addAll(loadItems);
        this.preloadDistance = preloadDistance;
    }

    public static Context contextOf(ScrollPreloader preloader) {
        return preloader.context;
    }

    public void replaceItems(List<VideoFeed.VideoInfo> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void addItems(List<VideoFeed.VideoInfo> items) {
        this.items.addAll(items);
    }

    public void onScroll(AbsListView view, int firstVisibleIndex, int visibleItemCount, int totalItemCount) {
        visibleCount = totalItemCount;
        // An unchanged first index preloads nothing and only refreshes lastFirstVisible.
        if (firstVisibleIndex > lastFirstVisible) {
            // Scrolling down starts the window just past the last visible row: first index 4, 3
            // visible and distance 5 give preloadRange(7, 12).
            updatePreloadDirection(firstVisibleIndex + visibleItemCount, true);
        } else if (firstVisibleIndex < lastFirstVisible) {
            updatePreloadDirection(firstVisibleIndex, false);
        }
        lastFirstVisible = firstVisibleIndex;
    }

    public final void updatePreloadDirection(int position, boolean down) {
        if (scrollingDown != down) {
            scrollingDown = down;
            resetScrollState();
        }
        // A negative distance makes maxPos lie behind currentPos, which selects the backward
        // branch in preloadRange.
        final int distance = down ? preloadDistance : -preloadDistance;
        preloadRange(position, position + distance);
    }

    public final void resetScrollState() {
    }

    // Preloads the items between the two positions that were not covered by the previous range
    public final void preloadRange(int currentPos, int maxPos) {
        final int start;
        final int end;
        // Example going down with lastMax 10: preloadRange(7, 12) gives start 10 and end 12, so
        // only 10 and 11 are new. Going up with lastMin 2: preloadRange(4, -1) gives start -1 and
        // end 2.
        if (currentPos < maxPos) {
            start = Math.max(lastMax, currentPos);
            end = maxPos;
        } else {
            start = maxPos;
            end = Math.min(lastMin, currentPos);
        }

        // Both ends are capped by visibleCount, and start is raised to 0. With start -1 and end 2
        // this yields positions 0 and 1. If start is not below end, the loops run zero times.
        final int realEnd = Math.min(visibleCount, end);
        final int realStart = Math.min(visibleCount, Math.max(0, start));

        // Both loops visit the positions nearest the viewport first: ascending when going down,
        // descending when going up.
        if (currentPos < maxPos) {
            for (int i = realStart; i < realEnd; i++) {
                preloadList(getPreloadItems(i), i, true);
            }
        } else {
            for (int i = realEnd - 1; i >= realStart; i--) {
                preloadList(getPreloadItems(i), i, false);
            }
        }
        // The clamped bounds are stored on every call, even when no position was loaded.
        lastMin = realStart;
        lastMax = realEnd;
    }

    public final void preloadList(List<VideoFeed.VideoInfo> items, int cellPosition, boolean direction) {
        final int size = items.size();
        if (direction) {
            for (int i = 0; i < size; i++) {
                preloadItem(items.get(i), cellPosition, i);
            }
        } else {
            for (int i = size - 1; i >= 0; i--) {
                preloadItem(items.get(i), cellPosition, i);
            }
        }
    }

    public final void preloadItem(@Nullable VideoFeed.VideoInfo info, int cellPosition, int childPosition) {
        if (info == null) {
            return;
        }
        preloadAsync(info);
    }

    /**
     * Returns a one-element subList view for an item with at least one video address. It returns
     * an empty list past the end of the list, and for an item that is null or has no addresses.
     */
    public List<VideoFeed.VideoInfo> getPreloadItems(int pos) {
        if (pos >= items.size()) return Collections.emptyList();
        final VideoFeed.VideoInfo item = items.get(pos);
        if (item != null && item.getItem().getVideoAddrUrls() != null && !item.getItem().getVideoAddrUrls().isEmpty()) {
            return items.subList(pos, pos + 1);
        }
        return Collections.emptyList();
    }

    // Preloads the first source of the item in the background
    public final void preloadAsync(VideoFeed.VideoInfo info) {
        // Subscribed with no observer. TagLoadSubscriber never emits, so the only effect is the
        // cache call it makes on the io scheduler.
        io.reactivex.Observable.create(new TagLoadSubscriber(this, info)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

}
