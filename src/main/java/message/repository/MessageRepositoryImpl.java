/*
 * Singleton repository that forwards every message center request to the VideoApi from
 * ApiUrls.getApi() and returns its LiveData unchanged, with no caching or mapping. Several names
 * differ from the API: comment and like reminders call getCommentNotices and getLikeNotices,
 * checkSysUpdate calls updateSystemNotice, and getFatVideo calls getDiscoverVideo.
 */
package message.repository;

import androidx.lifecycle.LiveData;

import app.api.ApiUrls;
import app.api2.VideoApi;
import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.message.CommentRemindResp;
import com.heytap.ugcvideo.pb.message.LikeRemindResp;
import com.heytap.ugcvideo.pb.message.NoticeCountResp;
import com.heytap.ugcvideo.pb.message.NoticeListReq;
import com.heytap.ugcvideo.pb.message.SyStemNoticeResp;
import com.heytap.ugcvideo.pb.message.SysUpdateReq;

public class MessageRepositoryImpl implements MessageRepository {

    /**
     * Created eagerly when the class loads. getInstance only returns this object, so all callers
     * share one remoteSource.
     */
    public static final MessageRepositoryImpl INSTANCE = new MessageRepositoryImpl();

    public static MessageRepositoryImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched once, when the singleton is constructed. The field is public and not final, so
     * assigning it redirects every later call.
     */
    public VideoApi remoteSource = ApiUrls.getApi();

    @Override
    public LiveData<Resource<NoticeCountResp>> getNoticeCount() {
        return remoteSource.getNoticeCount();
    }

    @Override
    public LiveData<Resource<SyStemNoticeResp>> getSystemNotices() {
        return remoteSource.getSystemNotices();
    }

    @Override
    public LiveData<Resource<CommentRemindResp>> getCommentReminds(NoticeListReq reqBody) {
        return remoteSource.getCommentNotices(reqBody);
    }

    @Override
    public LiveData<Resource<LikeRemindResp>> getLikeReminds(NoticeListReq reqBody) {
        return remoteSource.getLikeNotices(reqBody);
    }

    @Override
    public LiveData<Resource<Object>> checkSysUpdate(SysUpdateReq reqBody) {
        return remoteSource.updateSystemNotice(reqBody);
    }

    @Override
    public LiveData<Resource<FatVideo>> getFatVideo(String videoId) {
        return remoteSource.getDiscoverVideo(videoId);
    }
}
