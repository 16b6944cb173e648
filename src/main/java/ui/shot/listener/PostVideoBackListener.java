package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;

/**
 * 顶部【返回】实现
 */
public class PostVideoBackListener implements View.OnClickListener {

    private final PostVideoActivity activity;

    public PostVideoBackListener(PostVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Top back button. The activity's handleBack decides what back does, instead of finishing
     * here.
     */
    @Override
    public void onClick(View v) {
        PostVideoActivity.handleBack(activity);
    }
}
