/*
 * Finishes a video lookup for the like screen by detaching its source from the bundle data. Only
 * for a successful Resource does it start LikeVideoRunnable on the io scheduler, which builds the
 * result bundle with the stored video id.
 */
package message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageLikeViewModel;
import com.heytap.ugcvideo.pb.commons.FatVideo;

public class LikeVideoObserver implements Observer<Resource<FatVideo>> {
    public final MessageLikeViewModel viewModel;
    public final LiveData source;
    public final String videoId;

    public LikeVideoObserver(MessageLikeViewModel viewModel, LiveData source, String videoId) {
        this.viewModel = viewModel;
        this.source = source;
        this.videoId = videoId;
    }

    @Override
    public void onChanged(Resource<FatVideo> resource) {
        if (resource.isFinished()) {
            viewModel.getBundleData().removeSource(source);
            // This success check means failed lookups never schedule background work.
            if (resource.isSuccess()) {
                io.reactivex.Observable.create(new LikeVideoRunnable(this, resource)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
            }
        }
    }
}
