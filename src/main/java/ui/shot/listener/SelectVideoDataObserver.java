/*
 * Plays each video item posted to the observed data by handing it to the activity's
 * accessPlayVideo.
 */
package ui.shot.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;
import video.picker.model.VideoItem;

public class SelectVideoDataObserver implements Observer<VideoItem> {

    private final SelectVideoActivity activity;

    public SelectVideoDataObserver(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(VideoItem item) {
        SelectVideoActivity.accessPlayVideo(activity,item);
    }
}
