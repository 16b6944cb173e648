package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;

public class PreviewVideoPlayListener implements View.OnClickListener {


    private final PreviewVideoActivity activity;

    public PreviewVideoPlayListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Play button taps are passed unchanged to the activity's handlePlayClick.
     */
    @Override
    public void onClick(View v) {
        PreviewVideoActivity.handlePlayClick(activity);
    }
}
