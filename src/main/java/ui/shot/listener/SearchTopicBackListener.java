package ui.shot.listener;

import android.view.View;

import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;

/**
 * 返回
 */
public class SearchTopicBackListener implements View.OnClickListener {

    private final SearchTopicActivity activity;

    public SearchTopicBackListener(SearchTopicActivity activity) {
        this.activity = activity;
    }

    /**
     * The back arrow defers to the activity's goBack rather than calling finish here.
     */
    @Override
    public void onClick(View v) {
        SearchTopicActivity.goBack(activity);
    }
}
