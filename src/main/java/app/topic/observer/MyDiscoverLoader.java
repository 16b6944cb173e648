/*
 * Background step that turns a discover topic feed response into a VideoFeed, packs it into a
 * Bundle with its load type and posts it, then advances the view model's paging state. For the
 * "discover" load, a stored video is converted and placed first in the list, and the feed is
 * marked finished. The feed is also marked finished whenever the network type is unknown.
 */
package app.topic.observer;

import android.os.Bundle;

import java.util.List;

import app.client.video.common.api.result.ApiResponse;
import app.common.api.resource.Resource;
import app.ui.model.VideoFeed;
import app.network.NetworkType;
import app.util2.FeedVideoMapper;

import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.topic.viewmodel.MyDiscoverTopicViewModel;

public class MyDiscoverLoader implements io.reactivex.ObservableOnSubscribe<Object> {

    public final MyDiscoverTopicViewModel viewModel;
    public final Resource resource;
    public final String loadType;
    public final int pageIndex;
    public final String cursor;

    public MyDiscoverLoader(MyDiscoverTopicViewModel viewModel,
                            Resource resource, String loadType, int pageIndex, String cursor) {
        this.viewModel = viewModel;
        this.resource = resource;
        this.loadType = loadType;
        this.pageIndex = pageIndex;
        this.cursor = cursor;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        // The response code and data are wrapped in an ApiResponse with an empty message so the
        // shared mapper can convert them.
        VideoFeed feed = FeedVideoMapper.convertFeedResult(new ApiResponse<>(resource.getCode(), "", (FeedVideo) resource.getData()));
        if ("discover".equals(loadType)) {
            List<VideoFeed.VideoInfo> infoList = feed.getVideos();
            if (viewModel.getVideo() != null) {
                infoList.add(0, FeedVideoMapper.convertFatVideo(viewModel.getVideo()));
                feed.setVideos(infoList);
                feed.setFinished(true);
            }
        }

        if (NetworkStatusManager.getNetworkType(MyDiscoverTopicViewModel.getContextOf(viewModel)) == NetworkType.NETWORK_UNKNOWN) {
            feed.setFinished(true);
        }
        Bundle bundleData = new Bundle();
        bundleData.putSerializable("key_topic_data", feed);
        bundleData.putString("key_topic_load_type", loadType);
        viewModel.getBundleData().postValue(bundleData);
        viewModel.getFeedVideoData().postValue(resource);
        // Paging moves on from the captured index, so a request for page 2 leaves the view model
        // at page 3. The cursor is set to the one that request used.
        viewModel.setPageIndex(pageIndex + 1);
        viewModel.setCursor(cursor);
    }
}
