/*
 * Shows topic search results by hiding the activity's empty view, revealing the list, and filling
 * the adapter with either the topics or a single placeholder row.
 */
package ui.shot.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;
import com.heytap.ugcvideo.pb.commons.Topic;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicResultObserver implements Observer<List<Topic>> {

    private final SearchTopicActivity activity;

    public SearchTopicResultObserver(SearchTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Topic> topics) {
        //输入状态条不可见
        activity.emptyView.setVisibility(View.GONE);
        //结果栏可见
        activity.recyclerView.setVisibility(View.VISIBLE);

        //加载返回结果
        if (topics.size() == 0) {
            //空布局
            List<String> listItems = new ArrayList<>();
            listItems.add("empty");
            // With no topics, one span item tagged empty takes their place, so the list renders
            // the empty row instead of showing nothing.
            BaseRecyclerAdapter.SpanItem emptyItem = new BaseRecyclerAdapter.SpanItem("empty", 1, 1);

            activity.adapter.replaceItems(emptyItem);
        } else {
            activity.adapter.replaceItems(new BaseRecyclerAdapter.ListItems(topics, 0, 1));
        }
    }
}
