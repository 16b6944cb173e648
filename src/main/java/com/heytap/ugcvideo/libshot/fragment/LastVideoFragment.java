/*
 * Keeps a list of recent videos up to date. It starts from the cache's full video list and runs a
 * background load through LastVideoSource and LastVideoLoadCallback. It then follows changes from
 * two sources: the cache listener and a MediaStore content observer. Observer events become
 * Handler messages: what 1 carries a single item URI to add, and what 2 is a debounced delete
 * check. The handler and observer exist only between startLoading and onDestroyView, which drops
 * pending messages and unregisters the observer.
 */
package com.heytap.ugcvideo.libshot.fragment;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import app.log.LogHelper;
import app.cache.VideoCacheManager;
import video.picker.loader.LastVideoLoadCallback;
import video.picker.loader.LastVideoSource;
import video.picker.model.VideoItem;
import io.reactivex.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/shot/fragment/last_video")
public class LastVideoFragment extends VideoFragment implements Handler.Callback {
    public static final String TAG = "LastVideoFragment";

    /**
     * Starts as the cache's full list in resetAndLoad. scanIndex, offset and processedCount are
     * progress counters for the load and are reset to 0 with it.
     */
    public List<VideoItem> videoList = new ArrayList<VideoItem>();

    public Handler handler;

    public int scanIndex = 0;

    public int offset = 0;

    public int processedCount;

    /**
     * True from the start of loadVideos. While it is true, delete messages are only postponed.
     */
    public boolean loading;

    public MediaObserver observer;

    /**
     * Static accessors let code outside the instance read and advance the scan state. The
     * getAndIncrement forms return the value from before the increment, as x++ does.
     */
    public static int getScanIndex(LastVideoFragment fragment) {
        return fragment.scanIndex;
    }

    public static int getAndIncrementScanIndex(LastVideoFragment fragment) {
        return fragment.scanIndex++;
    }

    public static List<VideoItem> getVideoList(LastVideoFragment fragment) {
        return fragment.videoList;
    }

    public static int getOffset(LastVideoFragment fragment) {
        return fragment.offset;
    }

    public static int getAndIncrementOffset(LastVideoFragment fragment) {
        return fragment.offset++;
    }

    public static int getProcessedCount(LastVideoFragment fragment) {
        return fragment.processedCount;
    }

    public static int getAndIncrementProcessedCount(LastVideoFragment fragment) {
        return fragment.processedCount++;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static int setOffset(LastVideoFragment fragment, int offset) {
        fragment.offset = offset;
        return offset;
    }

    public static void loadVideos(LastVideoFragment fragment, long startTime) {
        fragment.loadVideos(startTime);
    }

    public static boolean setLoading(LastVideoFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    @Override
    public void startLoading() {
        // Loads before any observer exists. The handler must be built before MediaObserver,
        // because the observer posts its messages to it.
        resetAndLoad();
        VideoCacheManager.getInstance().setListener(this);
        handler=new Handler(this);
        observer=new MediaObserver(handler);
        getActivity().getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true,observer);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {

        switch (msg.what) {
            case 1:
                LogHelper.logWarn(TAG, "onchange :handle add");
                Object m = msg.obj;
                // An add message without a URI object, or one whose URI the cache can't resolve to
                // a VideoItem, changes nothing.
                if (m instanceof Uri) {
                    Uri uri = (Uri) m;
                    VideoItem videoItem=VideoCacheManager.getInstance().queryVideoByUri(getContext(),uri);
                    if (videoItem!=null){
                        adapter.addVideo(videoItem);
                    }
                }
                break;
            case 2:
                LogHelper.logWarn(TAG, "onchange :handle delete");
                // While a load is running, a delete always reschedules. Otherwise it reschedules
                // only when adapter.clearInvalidItems returns false.
                if (loading) {
                    scheduleReload();
                } else {
                    boolean hasVideos = adapter.clearInvalidItems(getContext());
                    if (!hasVideos) {
                        scheduleReload();
                    }
                }
                break;
        }
        return false;
    }

    public final void resetAndLoad() {

        // The counters are reset along with the list, so the new load does not continue from
        // counts left by an earlier one.
        videoList = VideoCacheManager.getInstance().getAllVideos();
        scanIndex = 0;
        offset = 0;
        processedCount = 0;
        loadVideos(System.currentTimeMillis());
    }

    public final void scheduleReload() {
        // Dropping any queued message 2 first keeps at most one pending. A burst of calls within
        // 300 ms therefore collapses into one delete check, 300 ms after the last call.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 300);
    }

    public final void loadVideos(long startTime) {
        loading = true;
        // The source runs on the io scheduler, and its results reach the callback on the main
        // thread.
        Observable.create(new LastVideoSource(LastVideoFragment.this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LastVideoLoadCallback(LastVideoFragment.this));
    }

    @Override
    public void onVideoAdded(String videoPath) {
        // Unlike the observer path, a file reported by the cache is probed directly and appended
        // without a reload. A file that yields no item is ignored.
        VideoItem videoItem = VideoCacheManager.getInstance().probeVideo(new File(videoPath));
        if (videoItem != null) {
            adapter.addVideo(videoItem);
        }
    }

    @Override
    public void onVideoRemoved(String videoPath) {
        // Removals go through the same debounced message 2 as MediaStore deletes.
        scheduleReload();
    }

    private static class MediaObserver extends ContentObserver {

        public Handler handler;

        public MediaObserver(Handler handler) {
            super(handler);
            this.handler = handler;
            LogHelper.logWarn(TAG, "onchange :" + MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getAuthority());
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            LogHelper.logWarn(TAG, "onchange :" + selfChange + "  uri:" + uri.toString());
            super.onChange(selfChange, uri);
            // Only the external root, or the video media collection and its items, is handled. The
            // bare collection URI or root URI counts as a delete and is debounced like
            // scheduleReload. A longer URI, such as one ending in an item id, is sent at once as
            // an add with the URI attached.
            if (uri.toString().startsWith("content://media/external/video/media") || uri.toString().equals("content://media/external")) {
                final Message msg = Message.obtain();
                msg.obj = uri;
                if (uri.toString().equals("content://media/external/video/media") || uri.toString().equals("content://media/external")) {
                    msg.what = 2;
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 300);
                    LogHelper.logWarn(TAG, "onchange :delete");
                } else {
                    msg.what = 1;
                    LogHelper.logWarn(TAG, "onchange :add");
                    handler.sendMessage(msg);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogHelper.logWarn(TAG, "onchange :onDestroyView");
        VideoCacheManager.getInstance().setListener(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (observer != null) {
            getActivity().getContentResolver().unregisterContentObserver(observer);
        }
    }
}
