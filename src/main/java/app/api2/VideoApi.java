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

import e.D;

import h.b.a_2;
import h.b.g_2;
import h.b.h_2;
import h.b.i;
import h.b.j;
import h.b.m;
import h.b.o;
import h.b.q;
import h.b.r;
import h.b.v;

/**
 * Methods returning LiveData<Resource<T>> are served by CallAdapter, which unpacks the payload
 * into T. Any other return type goes to the platform adapter, and c.a.i results there have their
 * errors turned into ApiError items by ErrorMapper.
 */
public interface VideoApi {

    /**
     * The Resource type argument is the class the payload is parsed into. Declaring Resource
     * without one makes every reply arrive as an API error.
     */
    @m("/v1/notice/comment/list")
    @i("url_host:mesns")
    LiveData<Resource<CommentRemindResp>> getCommentNotices(@a_2 NoticeListReq req);

    @m("/v1/comment/get")
    @i("url_host:mesns")
    LiveData<Resource<CommentGet>> getComments(@a_2 CommentQuery req);

    @h.b.e_2("v1/discover/banner")
    @i("url_host:feeds")
    LiveData<Resource<DiscoverBanner>> getDiscoverBanners();

    /**
     * start and pageNo are different query names. Each endpoint reads only the name it declares,
     * so a caller must pass the value under that name.
     */
    @h.b.e_2("v1/discover/topics")
    @i("url_host:feeds")
    LiveData<Resource<DiscoverFeedTopic>> getDiscoverTopics(@r("start") int start);

    /**
     * videoId is substituted into the path in place of {videoId}.
     */
    @h.b.e_2("/v1/discover/video/{videoId}")
    @i("url_host:feeds")
    LiveData<Resource<FatVideo>> getDiscoverVideo(@q("videoId") String videoId);

    @m("/v1/notice/like/list")
    @i("url_host:mesns")
    LiveData<Resource<LikeRemindResp>> getLikeNotices(@a_2 NoticeListReq req);

    @h.b.e_2("/v1/like/video/{uid}")
    @i("url_host:mesns")
    c.a.i<ApiResponse<FeedVideo>> getLikedVideos(@q("uid") String uid, @r("start") int start);

    /**
     * This feed pages by pageNo, while the discover, liked and user video lists page by start.
     */
    @h.b.e_2("/v1/feed/main/videos")
    @i("url_host:feeds")
    LiveData<Resource<FeedVideo>> getMainVideos(@r("pageNo") int pageNo);

    @m("/v1/notice/all/count")
    @i("url_host:mesns")
    LiveData<Resource<NoticeCountResp>> getNoticeCount();

    @m("/v1/topic/suggest/list")
    @i("url_host:feeds")
    LiveData<Resource<SuggestTopicResp>> getSuggestTopicList();

    @m("/v1/topic/suggest/topics")
    @i("url_host:feeds")
    LiveData<Resource<SuggestTopicResp>> getSuggestTopics();

    @m("/v1/notice/system/list")
    @i("url_host:mesns")
    LiveData<Resource<SyStemNoticeResp>> getSystemNotices();

    /**
     * All three values are sent as query parameters.
     */
    @h.b.e_2("/v1/feed/topic/videos")
    @i("url_host:feeds")
    LiveData<Resource<FeedVideo>> getTopicVideos(@r("pageNo") int pageNo, @r("topicId") String topicId,
            @r("videoId") String videoId);

    @h.b.e_2("/v1/users/{uid}/videos")
    @i("url_host:mesns")
    c.a.i<ApiResponse<FeedVideo>> getUserVideos(@q("uid") String uid, @r("start") int start);

    @h.b.e_2("/v1/userinfo/{uid}")
    @i("url_host:mesns")
    LiveData<Resource<UserInfo>> getUserInfo(@q("uid") String inputUid);

    @m("/v1/feedback/video")
    @i("url_host:asns")
    c.a.i<ApiResponse> sendFeedback(@a_2 FeedBackReq req);

    @m("/v1/search/client/query/topic")
    @i("url_host:ssns")
    c.a.i<ApiResponse<SearchTopicResp>> searchTopics(@a_2 SearchQuery req);

    @m("/v1/logs")
    @i("url_host:logsns")
    c.a.i<ApiResponse> uploadLog(@a_2 LogReq req);

    @m("/v1/comment/save")
    @i("url_host:mesns")
    LiveData<Resource<Comment>> saveComment(@a_2 Comment comment);

    /**
     * The payload here is parsed into Object, because the declared type argument is Object.
     */
    @m("/v1/notice/system/update")
    @i("url_host:mesns")
    LiveData<Resource<Object>> updateSystemNotice(@a_2 SysUpdateReq sysUpdateReq);

    @m("/v1/comment/message")
    @i("url_host:mesns")
    LiveData<Resource<CommentGet>> getCommentMessages(@a_2 CommentMessageQuery req);

    @m("/v1/video/apply")
    @i("url_host:mesns")
    c.a.i<ApiResponse<ApplyResp>> applyVideo(@a_2 ApplyReq req);

    @m("/v1/video/commit")
    @i("url_host:mesns")
    c.a.i<ApiResponse> commitVideo(@a_2 CommitReq req);

    @g_2(method = "DELETE", path = "/v1/video/{videoid}")
    @i("url_host:mesns")
    c.a.i<ApiResponse> deleteVideo(@q("videoid") String videoId);

    @m("/v1/like/video")
    @i("url_host:mesns")
    c.a.i<ApiResponse> likeVideo(@a_2 LikeReq req);

    // multipart upload to a full URL given by the caller
    @j
    @m
    c.a.i<ApiResponse> uploadFile(@h_2("video-data") String uuid, @h_2("video-host") String host,
            @v String url, @o D.b_2 file);

    @m("/v1/daemon/buuid")
    @i("url_host:mesns")
    c.a.i<ApiResponse<BuuidInfo>> getUserBuuid(@a_2 BuuidReq req);

    @m("/v1/device")
    @i("url_host:asns")
    c.a.i<ApiResponse> registerDevice(@a_2 PushReq req);

    @m("/v1/device/mapping")
    @i("url_host:asns")
    c.a.i<ApiResponse> bindDeviceMapping(@a_2 DeviceMappingReq req);

    /**
     * hasBody = true lets this DELETE carry the DeviceMapping as its body, unlike deleteVideo,
     * which sends none.
     */
    @g_2(method = "DELETE", hasBody = true, path = "/v1/device/mapping")
    @i("url_host:asns")
    c.a.i<ApiResponse> deleteDeviceMapping(@a_2 DeviceMappingReq req);

    /**
     * Unlike the other event calls, this one takes no request body.
     */
    @h.b.e_2("/v1/daemon/event/userlogin")
    @i("url_host:mesns")
    c.a.i<ApiResponse> reportUserLogin();
}
