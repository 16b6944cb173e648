/*
 * Runs when subscribed as an RxJava Observable source, turning a successful feed Resource into
 * VideoInfo items. It wraps the resource's code and data in an ApiResponse for FeedVideoMapper and
 * passes the videos to updateFeed with the refresh flag. It also posts the feed's finished flag to
 * the refreshing LiveData. In every case, including a null or failed resource, the resource is
 * then posted to the feed pages.
 */
package home.viewmodel.observers;

import app.common.api.resource.Resource;
import app.ui.model.VideoFeed;
import app.util2.FeedVideoMapper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.heytap.ugcvideo.libhome.viewmodel.HomeViewModel;
import com.heytap.ugcvideo.pb.commons.FeedVideo;

import java.util.List;
import app.client.video.common.api.result.ApiResponse;

public class FeedPageCallback implements ObservableOnSubscribe<Resource<FeedVideo>> {
    public final Resource<FeedVideo> resource;
    public final boolean refresh;
    public final HomeViewModel viewModel;

    public FeedPageCallback(HomeViewModel homeViewModel, Resource<FeedVideo> loadResource, boolean refreshPage) {
        viewModel = homeViewModel;
        resource = loadResource;
        refresh = refreshPage;
    }

    @Override
    public void subscribe(ObservableEmitter<Resource<FeedVideo>> emitter) {
        if (resource != null) {
            if (resource.isSuccess() && resource.getData() != null) {
                VideoFeed feed = FeedVideoMapper.convertFeedResult(new ApiResponse<>(resource.getCode(), "", resource.getData()));
                List<VideoFeed.VideoInfo> list = feed.getVideos();
                viewModel.updateFeed(list, refresh);

                Boolean finished = feed.isFinished();
                // postValue, unlike setValue, may be called from a background thread, where an Rx
                // subscribe can run.
                viewModel.observeRefreshing().postValue(finished);
            }
        }
        viewModel.observeFeedPages().postValue(resource);
    }
}
