/*
 * Loads like reminders page by page, and the video behind a like, publishing each through its own
 * MediatorLiveData. Paging state is held in page, lastId and lastCreateAt. refresh resets this
 * state and loadMore reuses it; both build their request in loadLikeList. updateCursor moves
 * lastId and lastCreateAt to the last like of a response. Results reach the mediators through
 * observer objects built from this view model and the source, and handleResult turns an error
 * result into a status code.
 */
package com.heytap.ugcvideo.msgcenter.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.common.api.resource.Resource;
import app.util2.IntHolder;
import message.repository.MessageRepository;
import message.repository.MessageRepositoryImpl;
import message.viewmodel.LikeVideoObserver;
import message.viewmodel.LikeRemindObserver;

import com.heytap.ugcvideo.pb.message.AggLikeRemind;
import com.heytap.ugcvideo.pb.message.LikeRemindResp;
import com.heytap.ugcvideo.pb.message.NoticeListReq;

public class MessageLikeViewModel extends AndroidViewModel {

    public Context context;
    public MessageRepository repository;
    public MediatorLiveData<LikeRemindResp> likeRemindData;
    public MediatorLiveData<IntHolder> statusData;
    public MediatorLiveData<Bundle> bundleData;
    public int page;
    public String lastId;
    public String lastCreateAt;

    public MessageLikeViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
        repository = MessageRepositoryImpl.getInstance();
        likeRemindData = new MediatorLiveData<>();
        statusData = new MediatorLiveData<>();
        bundleData = new MediatorLiveData<>();
        // Uses the same start values as refresh, so a first loadMore sends lastId "0" and
        // lastCreateAt "0".
        resetCursor();
    }

    public void resetCursor() {
        page = 0;
        lastId = "0";
        lastCreateAt = "0";
    }

    public MediatorLiveData<LikeRemindResp> getLikeRemindData() {
        return likeRemindData;
    }

    public MediatorLiveData<IntHolder> getStatusData() {
        return statusData;
    }

    public MediatorLiveData<Bundle> getBundleData() {
        return bundleData;
    }

    public int getPage() {
        return page;
    }

    public void loadMore() {
        loadLikeList(true);
    }

    /**
     * The cursor is reset before loading because loadLikeList always sends the stored lastId.
     */
    public void refresh() {
        resetCursor();
        loadLikeList(false);
    }

    /**
     * 透传已知的错误码，没有错误信息时按 -6 处理
     */
    public final void handleResult(Resource<LikeRemindResp> resource, IntHolder errorWrap) {
        // No error gives -6, and codes -1 to -6 pass through unchanged. Any other code, such as
        // -7, leaves errorWrap untouched.
        if (resource.getError() != null) {
            switch (resource.getError().getCode()) {
                case -3:
                    errorWrap.setValue(-3);
                    break;
                case -6:
                    errorWrap.setValue(-6);
                    break;
                case -5:
                    errorWrap.setValue(-5);
                    break;
                case -1:
                    errorWrap.setValue(-1);
                    break;
                case -2:
                    errorWrap.setValue(-2);
                    break;
                case -4:
                    errorWrap.setValue(-4);
                    break;
                default:
                    break;
            }
        } else {
            errorWrap.setValue(-6);
        }
    }

    public void loadLikes(String vId) {
        // Raw LiveData source. The observer receives vId and is registered on bundleData.
        final LiveData source = repository.getFatVideo(vId);
        bundleData.addSource(source, new LikeVideoObserver(this, source, vId));
    }

    public void loadLikeList(boolean isFresh) {
        // With isFresh true the stored lastCreateAt is sent, otherwise "0". lastId is sent in both
        // cases, which is why refresh resets it first.
        NoticeListReq req = NoticeListReq.newBuilder().setLastId(lastId)
                .setLastCreateAt(isFresh ? lastCreateAt : "0").build();
        final LiveData<Resource<LikeRemindResp>> source = repository.getLikeReminds(req);
        likeRemindData.addSource(source, new LikeRemindObserver(this, source));
    }

    /**
     * 以最后一组里的最后一条点赞作为下一页的游标
     */
    public final void updateCursor(LikeRemindResp resp) {
        // A null response leaves the cursor where it is.
        if (resp == null) {
            return;
        }
        int likeRemindCount = resp.getAgglikeRemindCount();
        // resp must hold at least one group, and that last group at least one like, because both
        // lookups index straight into the lists.
        AggLikeRemind agglikeRemind = resp.getAgglikeRemindList().get(likeRemindCount - 1);
        int count = agglikeRemind.getLikeBaseRemindCount();
        // Both branches pick the group's last like. With 4 likes, count - 1 gives index 3; with
        // exactly 1 like, index 0 is that like.
        if (count > 1) {
            lastId = agglikeRemind.getLikeBaseRemind(count - 1).getId();
            lastCreateAt = (agglikeRemind.getLikeBaseRemind(count - 1)).getCreateAt();
        } else {
            lastId = agglikeRemind.getLikeBaseRemind(0).getId();
            lastCreateAt = (agglikeRemind.getLikeBaseRemind(0)).getCreateAt();
        }
    }
}
