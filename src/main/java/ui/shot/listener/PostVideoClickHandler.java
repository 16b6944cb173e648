package ui.shot.listener;

import android.view.View;

import app.base.DebouncedClickListener;
import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;

/**
 * 【换封面】响应
 */
public class PostVideoClickHandler extends DebouncedClickListener {

    private final PostVideoActivity activity;

    public PostVideoClickHandler(PostVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The DebouncedClickListener base calls this instead of onClick, so a quick second tap does
     * not post twice.
     */
    @Override
    public void onValidClick(View v) {
        activity.submitPost();
    }
}
