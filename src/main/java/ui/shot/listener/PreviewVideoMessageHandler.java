package ui.shot.listener;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;

public class PreviewVideoMessageHandler implements Handler.Callback {

    private final PreviewVideoActivity activity;

    public PreviewVideoMessageHandler(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // A what of 1 starts playback and 2 pauses it. Other codes are ignored.
        switch (msg.what) {
            case 1:
                PreviewVideoActivity.playVideo(activity);
                break;
            case 2:
                PreviewVideoActivity.pauseVideo(activity);
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
