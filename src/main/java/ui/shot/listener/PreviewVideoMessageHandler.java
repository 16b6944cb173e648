/*
 * Handler callback that turns messages from the preview activity's handler into showing or hiding
 * its player controls.
 */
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
        // A what of 1 shows the player controls and 2 hides them. Other codes are ignored.
        switch (msg.what) {
            case 1:
                activity.showControls();
                break;
            case 2:
                activity.hideControls();
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
