/*
 * Maps a successful video Resource into a Bundle off the main thread. FeedVideoMapper converts the
 * data. When that yields an item, the bundle carries isSuccess, which is false only for item state
 * -1, and the video id. It goes to the like view model's bundle data through postValue, because
 * setValue is main-thread only.
 */
package message.viewmodel;

import android.os.Bundle;

import app.ui.model.VideoFeed.VideoInfo;
import app.util2.FeedVideoMapper;

import app.common.api.resource.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.heytap.ugcvideo.msgcenter.viewmodel.MessageLikeViewModel;
import com.heytap.ugcvideo.pb.commons.FatVideo;

public class LikeVideoRunnable implements ObservableOnSubscribe<Object>{
    public final LikeVideoObserver outer;
    public final Resource resource;

    public LikeVideoRunnable(LikeVideoObserver likeVideoObserver, Resource resource) {
        this.outer = likeVideoObserver;
        this.resource = resource;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // Repeats the observer's success guard and also rejects null data before the cast.
        if (resource.isSuccess() && (resource.getData() != null)) {
            VideoInfo info = FeedVideoMapper.convertFatVideo((FatVideo) resource.getData());
            if (info != null) {
                Bundle bundle = new Bundle();
                if (info.getItem().getState() != -1) {
                    bundle.putBoolean("isSuccess", true);
                } else {
                    bundle.putBoolean("isSuccess", false);
                }
                bundle.putString("videoId", outer.videoId);
                outer.viewModel.getBundleData().postValue(bundle);
            }
        }
    }
}
