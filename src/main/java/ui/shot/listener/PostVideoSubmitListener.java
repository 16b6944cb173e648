package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;

/**
 * 【发布】响应
 */
public class PostVideoSubmitListener implements View.OnClickListener {

    private final PostVideoActivity activity;


    public PostVideoSubmitListener(PostVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The topic close button clears the selected topic through the activity's view model.
     */
    @Override
    public void onClick(View v) {
        activity.viewModel.clearTopic();
    }
}
