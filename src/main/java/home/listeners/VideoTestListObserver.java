/*
 * Receives the built video list and loads it into the activity's player view; the completion,
 * subscription and error callbacks do nothing.
 */
package home.listeners;

import app.ui.model.VideoFeed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.heytap.ugcvideo.libhome.activity.VideoTestActivity;

import java.util.List;

public class VideoTestListObserver implements Observer<List<VideoFeed.VideoInfo>> {

    public final VideoTestActivity activity;

    public VideoTestListObserver(VideoTestActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(List<VideoFeed.VideoInfo> videoInfos) {
        // resetAndResume is called only after the new data is in place.
        VideoTestActivity.getPlayerView(activity).setAdapterData(videoInfos);
        VideoTestActivity.getPlayerView(activity).resetAndResume();
    }

    @Override
    public void onError(Throwable th) {

    }
}
