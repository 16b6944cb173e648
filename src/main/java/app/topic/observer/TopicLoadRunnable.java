/*
 * Callback that starts a feed load once a buuid is delivered. It replays the load type, topic id,
 * page index and cursor captured at construction.
 */
package app.topic.observer;

import app.stats2.BuuidManager;

import com.heytap.ugcvideo.topic.viewmodel.BaseTopicViewModel;

public class TopicLoadRunnable implements BuuidManager.BuuidCallback {

    public final BaseTopicViewModel viewModel;
    public final String loadType;
    public final String topicId;
    public final int pageIndex;
    public final String cursor;

    public TopicLoadRunnable(BaseTopicViewModel viewModel, String loadType, String topicId, int pageIndex, String cursor) {
        this.viewModel = viewModel;
        this.loadType = loadType;
        this.topicId = topicId;
        this.pageIndex = pageIndex;
        this.cursor = cursor;
    }

    @Override
    public void onBuuid(long buuid) {
        // The buuid value itself is not used; its arrival only gates the load.
        viewModel.loadFeed(loadType, topicId, pageIndex, cursor);
    }
}
