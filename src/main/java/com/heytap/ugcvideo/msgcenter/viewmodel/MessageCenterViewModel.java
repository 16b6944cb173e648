/*
 * Exposes the message center's data to the UI as MediatorLiveData holders that start empty and are
 * filled through repository calls. Each load method asks the shared repository for a LiveData
 * source. It then adds that source to one mediator, together with an observer object built from
 * this view model and the source. handleResultStatus maps an error result onto an IntHolder
 * status.
 */
package com.heytap.ugcvideo.msgcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.common.api.resource.Resource;
import app.util2.IntHolder;
import message.repository.MessageRepository;
import message.repository.MessageRepositoryImpl;
import message.viewmodel.NoticeCountSourceObserver;
import message.viewmodel.NoticeCountValueObserver;
import message.viewmodel.SystemNoticeObserverVm;

import com.heytap.ugcvideo.pb.message.NoticeCountResp;
import com.heytap.ugcvideo.pb.message.SyStemNoticeResp;
import com.heytap.ugcvideo.pb.message.SysUpdateReq;

public class MessageCenterViewModel extends AndroidViewModel {

    /**
     * Comes from MessageRepositoryImpl.getInstance, so it is not built separately for each view
     * model.
     */
    public MessageRepository repository;
    public MediatorLiveData<SyStemNoticeResp> systemNoticeData;
    public MediatorLiveData<IntHolder> statusData;
    public MediatorLiveData<NoticeCountResp> noticeCountData;
    public MediatorLiveData<Integer> unreadCountData;

    public MessageCenterViewModel(@NonNull Application application) {
        super(application);
        repository = MessageRepositoryImpl.getInstance();
        systemNoticeData = new MediatorLiveData<>();
        statusData = new MediatorLiveData<>();
        noticeCountData = new MediatorLiveData<>();
        unreadCountData = new MediatorLiveData<>();
    }

    public MediatorLiveData<SyStemNoticeResp> getSystemNotice() {
        return systemNoticeData;
    }

    /**
     * Each call adds another source to systemNoticeData. While active, the mediator also keeps
     * observing sources that were added earlier, until they are removed.
     */
    public void loadSystemNotice() {
        final LiveData<Resource<SyStemNoticeResp>> source = repository.getSystemNotices();
        systemNoticeData.addSource(source, new SystemNoticeObserverVm(this, source));
    }

    /**
     * 只透传已知的错误码
     */
    public final void handleResultStatus(Resource<SyStemNoticeResp> resource, IntHolder status) {
        // Only codes -1 through -6 are copied into status. Any other code, and a resource with no
        // error, leave the current value unchanged. For example, code -4 sets status to -4, while
        // code 7 does nothing.
        if (resource.getError() != null) {
            switch (resource.getError().getCode()) {
                case -3:
                    status.setValue(-3);
                    break;
                case -6:
                    status.setValue(-6);
                    break;
                case -5:
                    status.setValue(-5);
                    break;
                case -1:
                    status.setValue(-1);
                    break;
                case -2:
                    status.setValue(-2);
                    break;
                case -4:
                    status.setValue(-4);
                    break;
                default:
                    break;
            }
        }
    }

    public MediatorLiveData<NoticeCountResp> getNoticeCount() {
        return noticeCountData;
    }

    public MediatorLiveData<Integer> getUnreadCount() {
        return unreadCountData;
    }

    public MediatorLiveData<IntHolder> getStatus() {
        return statusData;
    }

    /**
     * The vId argument goes into the request's SId field. commentType is handed to the observer,
     * and the source is registered on unreadCountData rather than noticeCountData.
     */
    public void updateSystemNoticeStatus(String vId, int commentType) {
        SysUpdateReq req = SysUpdateReq.newBuilder().setSId(vId).build();
        final LiveData<Resource<Object>> source = repository.checkSysUpdate(req);
        unreadCountData.addSource(source, new NoticeCountSourceObserver(this, source, commentType));
    }

    /**
     * Returns the same noticeCountData object that getNoticeCount exposes, so callers may observe
     * either one.
     */
    public LiveData<NoticeCountResp> loadNoticeCount() {
        final LiveData<Resource<NoticeCountResp>> source = repository.getNoticeCount();
        noticeCountData.addSource(source, new NoticeCountValueObserver(this, source));
        return noticeCountData;
    }
}
