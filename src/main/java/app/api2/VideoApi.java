/*
 * Declares the Retrofit endpoints the app calls for feeds, discovery, comments, notices, likes,
 * video posting, device mapping and logs. Each method's annotations fix the HTTP verb and path and
 * add a url_host header whose value (mesns, feeds, asns, ssns or logsns) goes out with the
 * request. Arguments become the body, path segments or query parameters. The return type picks the
 * adapter in ResourceCallAdapterFactory, so changing it changes how callers see a failure:
 * LiveData methods post a Resource error, while Observable methods emit an ApiError item instead
 * of signalling onError.
 */
package app.api2;

import androidx.lifecycle.LiveData;

import app.proto.DeviceMappingReq;
import app.proto.PushReq;
import app.client.video.common.api.result.ApiResponse;
import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.buuid.BuuidInfo;
import com.heytap.ugcvideo.pb.buuid.BuuidReq;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentGet;
import com.heytap.ugcvideo.pb.comment.CommentMessageQuery;
import com.heytap.ugcvideo.pb.comment.CommentQuery;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.discover.DiscoverBanner;
import com.heytap.ugcvideo.pb.discover.DiscoverFeedTopic;
import com.heytap.ugcvideo.pb.like.LikeReq;
import com.heytap.ugcvideo.pb.message.CommentRemindResp;
import com.heytap.ugcvideo.pb.message.LikeRemindResp;
import com.heytap.ugcvideo.pb.message.NoticeCountResp;
import com.heytap.ugcvideo.pb.message.NoticeListReq;
import com.heytap.ugcvideo.pb.message.SyStemNoticeResp;
import com.heytap.ugcvideo.pb.message.SysUpdateReq;
import com.heytap.ugcvideo.pb.postvideo.ApplyReq;
import com.heytap.ugcvideo.pb.postvideo.ApplyResp;
import com.heytap.ugcvideo.pb.postvideo.CommitReq;
import com.heytap.ugcvideo.pb.profile.UserInfo;
import com.heytap.ugcvideo.pb.report.FeedBackReq;
import com.heytap.ugcvideo.pb.report.LogReq;
import com.heytap.ugcvideo.pb.topic.SearchQuery;
import com.heytap.ugcvideo.pb.topic.SearchTopicResp;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Methods returning LiveData<Resource<T>> are served by CallAdapter, which unpacks the payload
 * into T. Any other return type goes to the platform adapter, and io.reactivex.Observable results there have their
 * errors turned into ApiError items by ErrorMapper.
 */
public interface VideoApi {

    /**
     * Comment and like notice lists take the same NoticeListReq body, so a change to that message
     * affects both calls.
     */
    @POST("/v1/notice/comment/list")
    @Headers("url_host:mesns")
    LiveData<Resource<CommentRemindResp>> getCommentNotices(@Body NoticeListReq req);

    @POST("/v1/comment/get")
    @Headers("url_host:mesns")
    LiveData<Resource<CommentGet>> getComments(@Body CommentQuery req);

    /**
     * With no leading slash this path is resolved under the base URL's own path, while the
     * slash-prefixed paths in this interface replace that path; for a base URL ending in /api/
     * this gives /api/v1/discover/banner, but /v1/feed/main/videos drops the /api part.
     */
    @retrofit2.http.GET("v1/discover/banner")
    @Headers("url_host:feeds")
    LiveData<Resource<DiscoverBanner>> getDiscoverBanners();

    /**
     * start is sent as a query parameter, so start=20 yields v1/discover/topics?start=20, again
     * relative to the base URL's path.
     */
    @retrofit2.http.GET("v1/discover/topics")
    @Headers("url_host:feeds")
    LiveData<Resource<DiscoverFeedTopic>> getDiscoverTopics(@Query("start") int start);

    /**
     * Retrofit percent-encodes videoId into a single path segment, so a slash inside the id stays
     * part of that segment.
     */
    @retrofit2.http.GET("/v1/discover/video/{videoId}")
    @Headers("url_host:feeds")
    LiveData<Resource<FatVideo>> getDiscoverVideo(@Path("videoId") String videoId);

    @POST("/v1/notice/like/list")
    @Headers("url_host:mesns")
    LiveData<Resource<LikeRemindResp>> getLikeNotices(@Body NoticeListReq req);

    /**
     * Because this returns an Observable, a failed request is resumed as an ApiError item, so
     * subscribers have to handle that item in onNext rather than wait for onError.
     */
    @retrofit2.http.GET("/v1/like/video/{uid}")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse<FeedVideo>> getLikedVideos(@Path("uid") String uid, @Query("start") int start);

    /**
     * This feed pages by pageNo, while the user and liked-video lists page by start.
     */
    @retrofit2.http.GET("/v1/feed/main/videos")
    @Headers("url_host:feeds")
    LiveData<Resource<FeedVideo>> getMainVideos(@Query("pageNo") int pageNo);

    @POST("/v1/notice/all/count")
    @Headers("url_host:mesns")
    LiveData<Resource<NoticeCountResp>> getNoticeCount();

    @POST("/v1/topic/suggest/list")
    @Headers("url_host:feeds")
    LiveData<Resource<SuggestTopicResp>> getSuggestTopicList();

    @POST("/v1/topic/suggest/topics")
    @Headers("url_host:feeds")
    LiveData<Resource<SuggestTopicResp>> getSuggestTopics();

    @POST("/v1/notice/system/list")
    @Headers("url_host:mesns")
    LiveData<Resource<SyStemNoticeResp>> getSystemNotices();

    @retrofit2.http.GET("/v1/feed/topic/videos")
    @Headers("url_host:feeds")
    LiveData<Resource<FeedVideo>> getTopicVideos(@Query("pageNo") int pageNo, @Query("topicId") String topicId,
            @Query("videoId") String videoId);

    @retrofit2.http.GET("/v1/users/{uid}/videos")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse<FeedVideo>> getUserVideos(@Path("uid") String uid, @Query("start") int start);

    @retrofit2.http.GET("/v1/userinfo/{uid}")
    @Headers("url_host:mesns")
    LiveData<Resource<UserInfo>> getUserInfo(@Path("uid") String inputUid);

    /**
     * ApiResponse is used here without a type argument, so no payload class is declared for this
     * reply.
     */
    @POST("/v1/feedback/video")
    @Headers("url_host:asns")
    io.reactivex.Observable<ApiResponse> sendFeedback(@Body FeedBackReq req);

    @POST("/v1/search/client/query/topic")
    @Headers("url_host:ssns")
    io.reactivex.Observable<ApiResponse<SearchTopicResp>> searchTopics(@Body SearchQuery req);

    @POST("/v1/logs")
    @Headers("url_host:logsns")
    io.reactivex.Observable<ApiResponse> uploadLog(@Body LogReq req);

    @POST("/v1/comment/save")
    @Headers("url_host:mesns")
    LiveData<Resource<Comment>> saveComment(@Body Comment comment);

    @POST("/v1/notice/system/update")
    @Headers("url_host:mesns")
    LiveData<Resource<Object>> updateSystemNotice(@Body SysUpdateReq sysUpdateReq);

    @POST("/v1/comment/message")
    @Headers("url_host:mesns")
    LiveData<Resource<CommentGet>> getCommentMessages(@Body CommentMessageQuery req);

    @POST("/v1/video/apply")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse<ApplyResp>> applyVideo(@Body ApplyReq req);

    @POST("/v1/video/commit")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse> commitVideo(@Body CommitReq req);

    @HTTP(method = "DELETE", path = "/v1/video/{videoid}")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse> deleteVideo(@Path("videoid") String videoId);

    @POST("/v1/like/video")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse> likeVideo(@Body LikeReq req);

    // multipart upload to a full URL given by the caller
    @Multipart
    @POST
    io.reactivex.Observable<ApiResponse> uploadFile(@Header("video-data") String uuid, @Header("video-host") String host,
            @Url String url, @Part MultipartBody.Part file);

    @POST("/v1/daemon/buuid")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse<BuuidInfo>> getUserBuuid(@Body BuuidReq req);

    @POST("/v1/device")
    @Headers("url_host:asns")
    io.reactivex.Observable<ApiResponse> registerDevice(@Body PushReq req);

    @POST("/v1/device/mapping")
    @Headers("url_host:asns")
    io.reactivex.Observable<ApiResponse> bindDeviceMapping(@Body DeviceMappingReq req);

    @HTTP(method = "DELETE", hasBody = true, path = "/v1/device/mapping")
    @Headers("url_host:asns")
    io.reactivex.Observable<ApiResponse> deleteDeviceMapping(@Body DeviceMappingReq req);

    /**
     * Takes no arguments, so this GET has no query parameters and no body.
     */
    @retrofit2.http.GET("/v1/daemon/event/userlogin")
    @Headers("url_host:mesns")
    io.reactivex.Observable<ApiResponse> reportUserLogin();
}
