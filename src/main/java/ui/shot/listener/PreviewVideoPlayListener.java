package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;

public class PreviewVideoPlayListener implements View.OnClickListener {


    private final PreviewVideoActivity activity;

    public PreviewVideoPlayListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The next button posts the video at the selected index.
     */
    @Override
    public void onClick(View v) {
        activity.goToPostVideo();
    }
}
