/*
 * Background step that maps a topic feed response into a VideoFeed and posts it in a Bundle under
 * the topic data and load type keys. It also posts the raw resource, then records the next page
 * index and the request's cursor on the view model.
 */
package app.topic.observer;

import android.os.Bundle;

import app.client.video.common.api.result.ApiResponse;
import app.common.api.resource.Resource;
import app.ui.model.VideoFeed;
import app.util2.FeedVideoMapper;

import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.topic.viewmodel.MyTopicViewModel;

public class MyTopicLoader implements io.reactivex.ObservableOnSubscribe<Object> {

    public final MyTopicViewModel viewModel;
    public final Resource resource;
    public final String loadType;
    public final int pageIndex;
    public final String cursor;

    public MyTopicLoader(MyTopicViewModel viewModel, Resource resource, String loadType, int pageIndex, String cursor) {
        this.viewModel = viewModel;
        this.resource = resource;
        this.loadType = loadType;
        this.pageIndex = pageIndex;
        this.cursor = cursor;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        VideoFeed feed = FeedVideoMapper.convertFeedResult(new ApiResponse<>(resource.getCode(), "", (FeedVideo) resource.getData()));
        Bundle bundleData = new Bundle();
        bundleData.putSerializable("key_topic_data", feed);
        bundleData.putString("key_topic_load_type", loadType);
        // The keys key_topic_data and key_topic_load_type must match the ones the bundle's
        // observers read.
        viewModel.getBundleData().postValue(bundleData);
        viewModel.getFeedVideoData().postValue(resource);
        // With a request for page 0, the view model is left at page 1.
        viewModel.setPageIndex(pageIndex + 1);
        viewModel.setCursor(cursor);
    }
}
