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

    /**
     * Both requests use the same call chain; the callback is attached last and receives the
     * response.
     */
    public static void sendLikeRequest(LikeReq request, FeedbackCallback<ApiResponse> callback) {
        ApiClientManager.getInstance().getClient().a(VideoApi.class).likeVideo(request)
                .b(c.a.h.b_2.b()).c(c.a.h.b_2.b()).a(c.a.a.b.b_2.a()).a(callback);
    }

    public static void sendFeedbackRequest(FeedBackReq request, FeedbackCallback<ApiResponse> callback) {
        ApiClientManager.getInstance().getClient().a(VideoApi.class).sendFeedback(request)
                .b(c.a.h.b_2.b()).c(c.a.h.b_2.b()).a(c.a.a.b.b_2.a()).a(callback);
    }
}
