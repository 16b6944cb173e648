/*
 * Background step that turns a finished video Resource into a Bundle for the comment view model.
 * Successful data is mapped with FeedVideoMapper. If that yields an item, the bundle gets the
 * video id, the comment when the origin is a message, and an isSuccess flag, and is posted to the
 * bundle data.
 */
package message.viewmodel;

import android.os.Bundle;

import app.ui.model.VideoFeed.VideoInfo;
import app.util2.FeedVideoMapper;

import app.common.api.resource.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageComViewModel;
import com.heytap.ugcvideo.pb.commons.FatVideo;

public class CommentVideoRunnable implements ObservableOnSubscribe<Object>{
    public final CommentVideoObserver outer;
    public final Resource resource;

    public CommentVideoRunnable(CommentVideoObserver commentVideoObserver, Resource resource) {
        this.outer = commentVideoObserver;
        this.resource = resource;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        if (resource.isSuccess() && (resource.getData() != null)) {
            // Failed or null resources and a null mapping post nothing, so observers see no
            // update.
            VideoInfo info = FeedVideoMapper.convertFatVideo((FatVideo) resource.getData());
            if (info != null) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId", outer.videoId);
                if (outer.isFromMessage) {
                    bundle.putSerializable("key_message_center_data", outer.comment);
                }
                // isSuccess is false only when the item state equals -1; any other state, such as
                // 0, gives true.
                if (info.getItem().getState() != -1) {
                    bundle.putBoolean("isSuccess", true);
                } else {
                    bundle.putBoolean("isSuccess", false);
                }
                // postValue is used because this runs on an io thread, and LiveData's setValue
                // must run on the main thread.
                outer.viewModel.getBundleData().postValue(bundle);
            }
        }
    }
}
