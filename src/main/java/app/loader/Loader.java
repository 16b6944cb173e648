/*
 * Paged list loader that notifies listeners. refresh or loadMore marks it busy, notifies listeners
 * of the start and calls doLoad, which subclasses override to start a request. That request's
 * callback later calls onResponse or dispatchError, which notify every listener with onSuccess or
 * onError followed by onLoadDone and then clear the loading flag. The page field doubles as the
 * cursor sent to the server and is updated from each successful response.
 */
package app.loader;

import app.client.video.common.api.result.ApiError;
import app.client.video.common.api.result.ApiResponse;
import app.ui.model.VideoFeed;
import app.util2.FeedVideoMapper;

import com.heytap.ugcvideo.pb.commons.FeedVideo;

import java.util.ArrayList;
import java.util.List;

public class Loader {

    public List<LoaderListener> listeners = new ArrayList<> ();

    /**
     * Holds 0 after refresh and afterwards the last time value of the previous successful
     * response, not a page count.
     */
    public int page;

    public boolean hasMore;

    public boolean loading;

    public String userId;

    public String tabType;

    public int mode = -1;

    public List<VideoFeed.VideoInfo> items = new ArrayList<> ();

    public Loader (String userId, String tabType) {
        this.userId = userId;
        this.tabType = tabType;
    }

    public void addListener (LoaderListener listener) {
        listeners.add (listener);
    }

    public void removeListener (LoaderListener listener) {
        listeners.remove (listener);
    }

    public int getPage () {
        return page;
    }

    public String getTabType () {
        return tabType;
    }

    public String getUserId () {
        return userId;
    }

    public boolean hasMore () {
        return hasMore;
    }

    /**
     * Ignored while a request is in flight or when hasMore is false; because hasMore starts false,
     * this does nothing until a successful response has set it.
     */
    public void loadMore () {
        if (loading) {
            return;
        }

        if (!hasMore) {
            return;
        }

        loading = true;
        notifyLoadStart ();
    }

    /**
     * Unlike loadMore this skips the hasMore check, and resetting page to 0 makes the next request
     * start again from the beginning of the list.
     */
    public void refresh () {
        if (loading) {
            return;
        }

        page = 0;
        notifyLoadStart ();
    }

    public void notifyLoadStart () {
        loading = true;
        for (LoaderListener listener : listeners) {
            listener.onLoadStart (page);
        }
        // Listeners get onLoadStart before doLoad, so they can show progress before the request
        // begins.
        doLoad ();
    }

    public void doLoad () {
    }

    /**
     * Copies into the existing list instead of keeping the caller's list, so later changes to the
     * argument do not change items.
     */
    public void setItems (List<VideoFeed.VideoInfo> items) {
        this.items.clear ();
        this.items.addAll (items);
    }

    public List<VideoFeed.VideoInfo> getItems () {
        return items;
    }

    public void setMode (int mode) {
        this.mode = mode;
    }

    public void onResponse (ApiResponse<FeedVideo> response) {
        if (response.isSuccess ()) {
            VideoFeed videoFeed = FeedVideoMapper.convertFeedResult (response);
            hasMore = videoFeed.isFinished ();
            List<VideoFeed.VideoInfo> items = videoFeed.getVideos ();
            // Listeners receive the page value used for this request, because the cursor moves
            // only after dispatch: a request sent with page 0 whose feed reports last time 500 is
            // dispatched as page 0, and page then becomes 500.
            dispatchSuccess (page, items, hasMore);
            if (hasMore) {
                // the last time of this page is the cursor for the next request
                page = (int) videoFeed.getLastTime ();
            }
        } else {
            String message = response.getMessage ();
            // A failed response carries only its message, wrapped in a Throwable so it reaches
            // listeners through the same ApiError path as transport errors.
            ApiError error = new ApiError (new Throwable (message));
            dispatchError (error);
        }
    }

    public void dispatchSuccess (int page, List<VideoFeed.VideoInfo> items, boolean hasMore) {
        for (LoaderListener listener : listeners) {
            listener.onSuccess (page, items, hasMore);
            listener.onLoadDone (page);
        }
        // loading is cleared only after every listener has run, so a loadMore call made from
        // inside onSuccess is ignored.
        loading = false;
    }

    public void dispatchError (ApiError error) {
        for (LoaderListener listener : listeners) {
            listener.onError (page, error);
            listener.onLoadDone (page);
        }
        loading = false;
    }

    /**
     * Callbacks come in pairs: onSuccess or onError, then onLoadDone with the same page value.
     */
    public interface LoaderListener {
        void onSuccess (int page, List<VideoFeed.VideoInfo> items, boolean hasMore);

        void onError (int page, ApiError error);

        void onLoadStart (int page);

        void onLoadDone (int page);
    }
}
