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
     * Tapping the animated hint opens the search view in the toolbar.
     */
    @Override
    public void onClick(View v) {
        activity.showSearch();
    }
}
