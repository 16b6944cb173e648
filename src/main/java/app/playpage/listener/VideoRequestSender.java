/*
 * For each call, creates the VideoApi service from the shared API client and subscribes the given
 * callback to the like or feedback request.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.pb.like.LikeReq;
import com.heytap.ugcvideo.pb.report.FeedBackReq;

import app.api.ApiClientManager;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.api2.VideoApi;

/**
 * 视频请求发送器
 */
public class VideoRequestSender {

    public static void sendLikeRequest(LikeReq request, FeedbackCallback<ApiResponse> callback) {
        // The network call is subscribed and disposed on the RxJava IO scheduler, while the
        // callback receives results on the Android main thread, where it can touch views.
        ApiClientManager.getInstance().getClient().create(VideoApi.class).likeVideo(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public static void sendFeedbackRequest(FeedBackReq request, FeedbackCallback<ApiResponse> callback) {
        // Uses the same scheduler arrangement as the like request: work runs on IO and results
        // arrive on the main thread.
        ApiClientManager.getInstance().getClient().create(VideoApi.class).sendFeedback(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
