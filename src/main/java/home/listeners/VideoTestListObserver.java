package home.listeners;

import app.ui.model.VideoFeed;

import c.a.b.b_2;
import c.a.m;

import com.heytap.ugcvideo.libhome.activity.VideoTestActivity;

import java.util.List;

public class VideoTestListObserver implements m<List<VideoFeed.VideoInfo>> {

    public final VideoTestActivity activity;

    public VideoTestListObserver(VideoTestActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b() {

    }

    @Override
    public void a(b_2 disposable) {

    }

    /**
     * Data is set before refresh so the refresh draws the new list; the player view is fetched
     * from the activity on each call.
     */
    @Override
    public void a(List<VideoFeed.VideoInfo> videoInfos) {
        VideoTestActivity.getPlayerView(activity).setAdapterData(videoInfos);
        VideoTestActivity.getPlayerView(activity).refresh();
    }

    @Override
    public void a(Throwable th) {

    }
}
