package ui.shot.listener;

import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;

public class PreviewVideoReadyListener implements PreviewVideoActivity.PreviewCallback {

    private final PreviewVideoActivity activity;

    public PreviewVideoReadyListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }


    /**
     * Preview requests from adapter items toggle the activity's player controls.
     */
    @Override
    public void onPreviewRequested() {

        activity.sendControlsMessage();

    }
}
