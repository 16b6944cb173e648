/*
 * Background step that converts a successful topic detail response into a VideoFeed.VideoInfo and
 * posts it to the view model's topic info data. Failed, empty or unconvertible responses are
 * skipped.
 */
package app.topic.observer;

import app.common.api.resource.Resource;
import app.ui.model.VideoFeed;
import app.util2.FeedVideoMapper;

import com.heytap.ugcvideo.pb.commons.FatVideo;

public class FatVideoSubscriber implements io.reactivex.ObservableOnSubscribe<Object> {

    public final FatVideoObserver observer;
    public final Resource resource;

    public FatVideoSubscriber(FatVideoObserver observer, Resource resource) {
        this.observer = observer;
        this.resource = resource;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        if (this.resource.isSuccess() && this.resource.getData() != null) {
            VideoFeed.VideoInfo videoInfo = FeedVideoMapper.convertFatVideo((FatVideo) this.resource.getData());
            if (videoInfo != null) {
                // This uses postValue because it runs on an io thread, and LiveData allows
                // setValue only on the main thread.
                observer.viewModel.getTopicInfoData().postValue(videoInfo);
            }
        }
    }
}
