/*
 * Runs a topic search on every change of the query text, so results follow typing. Submitting the
 * query triggers no extra action, and both callbacks return false.
 */
package ui.shot.listener;

import com.heytap.nearx.theme1.color.support.v7.widget.SearchView;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;

public class SearchTopicQueryListener implements SearchView.OnQueryTextListener {

    private final SearchTopicActivity activity;

    public SearchTopicQueryListener(SearchTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.searchTopics(newText);
        return false;
    }
}
