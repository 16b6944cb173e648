/*
 * Finishes the preview activity when the close view is clicked, and does nothing else on click.
 */
package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;

/**
 * 关闭
 */
public class PreviewVideoCloseListener implements View.OnClickListener {


    private final PreviewVideoActivity activity;

    public PreviewVideoCloseListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
