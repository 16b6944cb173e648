/*
 * Data contract for the message center: notice counts, system notices, comment and like reminders
 * requested with a NoticeListReq, a system update check, and one video lookup by id. Each call
 * returns LiveData of a Resource, which callers observe until it reports finished, error or
 * success instead of blocking.
 */
package message.repository;

import androidx.lifecycle.LiveData;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.message.CommentRemindResp;
import com.heytap.ugcvideo.pb.message.LikeRemindResp;
import com.heytap.ugcvideo.pb.message.NoticeCountResp;
import com.heytap.ugcvideo.pb.message.NoticeListReq;
import com.heytap.ugcvideo.pb.message.SyStemNoticeResp;
import com.heytap.ugcvideo.pb.message.SysUpdateReq;

public interface MessageRepository {
    LiveData<Resource<NoticeCountResp>> getNoticeCount();

    LiveData<Resource<SyStemNoticeResp>> getSystemNotices();

    LiveData<Resource<CommentRemindResp>> getCommentReminds(NoticeListReq reqBody);

    LiveData<Resource<LikeRemindResp>> getLikeReminds(NoticeListReq reqBody);

    LiveData<Resource<Object>> checkSysUpdate(SysUpdateReq reqBody);

    LiveData<Resource<FatVideo>> getFatVideo(String videoId);

}
