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
     * Publishing goes through the activity's view model. Every click calls publish, with no
     * debounce here.
     */
    @Override
    public void onClick(View v) {
        PostVideoActivity.getViewModel(activity).publish();
    }
}
