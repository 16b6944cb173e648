/*
 * Hides the search view when its cancel button is tapped, and always returns true from
 * onClickCancel.
 */
package ui.shot.listener;

import com.heytap.nearx.theme1.com.color.support.widget.NearSearchViewAnimate;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;

/**
 * 取消搜索
 */
public class SearchTopicCancelListener implements NearSearchViewAnimate.OnCancelButtonClickListener {

    private final SearchTopicActivity activity;

    public SearchTopicCancelListener(SearchTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClickCancel() {
        activity.hideSearch();
        return true;
    }
}
