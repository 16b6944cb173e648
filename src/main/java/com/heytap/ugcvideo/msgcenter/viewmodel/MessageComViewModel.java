/*
 * Loads comment reminders page by page, and the video behind a comment, publishing each through
 * its own MediatorLiveData. Paging state lives in page, lastId and lastCreateAt. refresh clears
 * that state before requesting, while loadMore reuses it, and both go through loadNoticeList,
 * which builds the request from it. Results reach the mediators through observer objects that
 * receive this view model and the source. handleResult turns an error result into a status code.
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
import message.viewmodel.CommentVideoObserver;
import message.viewmodel.CommentRemindObserver;

import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.message.CommentRemindResp;
import com.heytap.ugcvideo.pb.message.NoticeListReq;

public class MessageComViewModel extends AndroidViewModel {

    /**
     * Holds the Application passed to the constructor, not an Activity.
     */
    public Context context;
    public MessageRepository repository;
    public MediatorLiveData<CommentRemindResp> commentRemindData;
    public MediatorLiveData<IntHolder> statusData;
    public MediatorLiveData<Bundle> bundleData;
    public int page;
    public String lastId;
    public String lastCreateAt;

    public MessageComViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
        repository = MessageRepositoryImpl.getInstance();
        commentRemindData = new MediatorLiveData<>();
        statusData = new MediatorLiveData<>();
        bundleData = new MediatorLiveData<>();
        // Starts from the same values refresh uses, so a first loadMore sends the same cursor as a
        // refresh.
        resetCursor();
    }

    public void resetCursor() {
        page = 0;
        // "0" is the start value for both cursor strings. loadNoticeList also sends "0" for
        // lastCreateAt whenever isFresh is false.
        lastId = "0";
        lastCreateAt = "0";
    }

    public int getPage() {
        return page;
    }

    public MediatorLiveData<CommentRemindResp> getCommentRemindData() {
        return commentRemindData;
    }

    public MediatorLiveData<IntHolder> getStatusData() {
        return statusData;
    }

    public MediatorLiveData<Bundle> getBundleData() {
        return bundleData;
    }

    public void loadMore() {
        loadNoticeList(true);
    }

    public void refresh() {
        resetCursor();
        loadNoticeList(false);
    }

    public void loadComments(String vId, boolean isReply, Comment comment) {
        // The source is raw LiveData. The observer also receives vId, isReply and comment, and it
        // is registered on bundleData.
        final LiveData source = repository.getFatVideo(vId);
        bundleData.addSource(source, new CommentVideoObserver(this, source, vId, isReply, comment));
    }

    public void loadNoticeList(boolean isFresh) {
        // lastId is always sent, but lastCreateAt is sent only when isFresh is true, as it is from
        // loadMore. refresh passes false, so "0" is sent instead.
        NoticeListReq req = NoticeListReq.newBuilder().setLastId(lastId)
                .setLastCreateAt(isFresh ? lastCreateAt : "0").build();
        final LiveData<Resource<CommentRemindResp>> source = repository.getCommentReminds(req);
        commentRemindData.addSource(source, new CommentRemindObserver(this, source));
    }

    /**
     * 透传已知的错误码，没有错误信息时按 -6 处理
     */
    public final void handleResult(Resource<CommentRemindResp> resource,
                              IntHolder errorWrap) {
        // A missing error yields -6, and known codes -1 to -6 are copied as they are. An unknown
        // code such as -9 leaves errorWrap as it was.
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
}
