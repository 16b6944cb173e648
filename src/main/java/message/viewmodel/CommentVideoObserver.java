/*
 * Waits for a video lookup started from the comment screen to finish and detaches the source from
 * the view model's bundle data. It then runs CommentVideoRunnable on RxJava's io scheduler,
 * passing the video id, the message-origin flag and the comment through this observer.
 */
package message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageComViewModel;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.commons.FatVideo;

public class CommentVideoObserver implements Observer<Resource<FatVideo>> {
    public final MessageComViewModel viewModel;
    public final LiveData source;
    public final String videoId;
    public final boolean isFromMessage;
    public final Comment comment;

    public CommentVideoObserver(MessageComViewModel viewModel, LiveData source, String videoId, boolean isFromMessage, Comment comment) {
        this.viewModel = viewModel;
        this.source = source;
        this.videoId = videoId;
        this.isFromMessage = isFromMessage;
        this.comment = comment;
    }

    @Override
    public void onChanged(Resource<FatVideo> resource) {
        if (resource.isFinished()) {
            viewModel.getBundleData().removeSource(source);
            // Scheduled for every finished Resource, failures included; the runnable drops
            // unsuccessful results itself.
            io.reactivex.Observable.create(new CommentVideoRunnable(this, resource)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }
    }
}
