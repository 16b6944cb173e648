/*
 * Receives the file digest on the main thread and turns it into the apply request. An empty digest
 * or a hashing error fails the upload. Otherwise it builds a Video message from the client's title
 * and local video metadata, with the digest as the video key. It wraps that message with the
 * topics in an ApplyReq, sends it, and passes the reply to an ApplyObserver that links back to
 * this observer.
 */
package app.upload.post;

import android.text.TextUtils;

import app.api.ApiUrls;
import app.api2.VideoApi;
import app.log.FileLogger;
import com.heytap.ugcvideo.pb.postvideo.ApplyReq;
import com.heytap.ugcvideo.pb.postvideo.Video;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FileHashObserver implements Observer<String>{

    public final PostClient client;

    public FileHashObserver(PostClient client){
        this.client = client;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept on the client so cancelUpload can dispose the hashing stream.
        PostClient.setFileDigestDisposable(client, d);
    }

    @Override
    public void onNext(String s) {
        FileLogger.logLocalWarn(PostClient.TAG, "flag: " + PostClient.videoFlagOf(client) + " getApplyData: file_hash:" + s);
        // TextUtils.isEmpty treats both a null and an empty digest as missing.
        if (TextUtils.isEmpty(s)) {
            PostClient.failUploadFrom(client, "file_hash");
        } else {
            VideoApi api = ApiUrls.getApi();
            // The casts below narrow duration and size from their source type to int.
            Video video = Video.newBuilder()
                    .setTitle(PostClient.getContent(client))
                    .setVideoWidth(PostClient.getLocalVideoInfo(client).getWidth())
                    .setVideoHeight(PostClient.getLocalVideoInfo(client).getHeight())
                    .setDuration((int) PostClient.getLocalVideoInfo(client).getDuration())
                    .setVideoSize((int) PostClient.getLocalVideoInfo(client).getSize())
                    .setVideoKey(s)
                    .setHasCover(false)
                    .build();
            List<Double> latitudeAndLongitude = new ArrayList<>();
            latitudeAndLongitude.add(1D);
            // The request id is the current time in milliseconds, as a string.
            ApplyReq req = ApplyReq.newBuilder()
                    .setVideo(video)
                    .addAllTopics(PostClient.getTopics(client))
                    .setReqId("" + System.currentTimeMillis())
                    .setLocation("SZ")
                    .addAllLatitudeLongitude(latitudeAndLongitude)
                    .build();
            // Network work runs on an io thread and the reply is observed on the main thread, so
            // ApplyObserver touches the client there.
            api.applyVideo(req)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApplyObserver(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        FileLogger.logLocalWarn(PostClient.TAG, "file_to_digest error: " + e.getMessage() + " mLocalVideoInfo:" + PostClient.getLocalVideoInfo(client).toString());
        // Any hashing exception ends here and fails the upload.
        PostClient.failUploadFrom(client, "file_to_sha512_error");
    }

    @Override
    public void onComplete() {

    }
}
