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
     * The topic line opens the topic search; the chosen topic comes back in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        activity.openSearchTopic();
    }
}
