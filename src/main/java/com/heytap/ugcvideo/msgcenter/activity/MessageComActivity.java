/*
 * Lists comment notifications in the message center. The base activity creates the adapter, then
 * calls initData and loadData, and initData has to run first because every later call uses
 * viewModel. Observers built with this activity receive the view model's data and reach back
 * through the static forwarders into showComments. showComments reads the view model's page number
 * to decide whether to replace the list or append to it. Clicking a video or a comment reminder
 * asks the view model to load comments, and clicking a user opens the profile route.
 */
package com.heytap.ugcvideo.msgcenter.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import message.callback.MessageItemClickListener;
import app.msgcenter.observer.CommentDetailObserver;
import app.msgcenter.observer.CommentEmptyObserver;
import app.msgcenter.observer.CommentRemindObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.msgcenter.adapter.MessageComAdapter;
import com.heytap.ugcvideo.msgcenter.base.BaseMessageListActivity;
import com.heytap.ugcvideo.msgcenter.viewmodel.MessageComViewModel;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.message.CommentRemind;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/message/messageComActivity")
public class MessageComActivity extends BaseMessageListActivity implements MessageItemClickListener {

    /**
     * Kept separately from the adapter handed to the base class so that showComments can call
     * setComments and addComments.
     */
    public MessageComAdapter adapter2;
    public MessageComViewModel viewModel;

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        adapter2 = new MessageComAdapter(this, this);
        return adapter2;
    }

    @Override
    public void initData() {
        // The view model is scoped to this activity, so the same instance and its cursor survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(MessageComViewModel.class);
        viewModel.getCommentRemindData().observe(this, new CommentRemindObserver(this));
        viewModel.getStatusData().observe(this, new CommentEmptyObserver(this));
        viewModel.getBundleData().observe(this, new CommentDetailObserver(this));
    }

    @Override
    public void loadData() {
        // The cursor is reset first so that the first load starts from the beginning and getPage
        // reads 0.
        viewModel.resetCursor();
        viewModel.loadNoticeList(false);
    }

    @Override
    public String getPageTitle() {
        return "评论";
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The base class updates its own refresh state first, and then the view model fetches
        // again.
        super.onRefresh(refreshLayout);
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        viewModel.loadMore();
    }

    @Override
    public void onVideoClicked(String videoId, int position) {
        // A plain video click has no comment to focus on, hence false and null.
        viewModel.loadComments(videoId, false, null);
    }

    @Override
    public void onUserClicked(User user, int position) {
        ARouter.getInstance().build("/profile/personActivity")
            .withSerializable("user", user)
            .navigation();
    }

    @Override
    public void onCommentRemindClicked(CommentRemind remind, int position) {
        // Any field left empty in the reminder keeps these defaults, so the builder below never
        // receives null.
        String mediaID = "";
        String commentID = "";
        String id = "";
        long commentTime = 0;

        if (!TextUtils.isEmpty(remind.getCommentInfo().getVideoId())) {
            mediaID = remind.getCommentInfo().getVideoId();
        }
        if (!TextUtils.isEmpty(remind.getCommentInfo().getCommentId())) {
            commentID = remind.getCommentInfo().getCommentId();
        }
        if (!TextUtils.isEmpty(remind.getCommentInfo().getTopLevelCommentId())) {
            id = remind.getCommentInfo().getTopLevelCommentId();
        }
        if (!TextUtils.isEmpty(remind.getCommentInfo().getReplyTime())) {
            // Parsed as a decimal long, so "12345" becomes 12345L; non-numeric text throws
            // NumberFormatException.
            commentTime = Long.parseLong(remind.getCommentInfo().getReplyTime());
        }
        // The top-level comment id goes into setCommentId and the reminder's own comment id into
        // setId; the comment type is taken from the enum number of the reminder's target type.
        Comment comment = Comment.newBuilder().setVideoId(mediaID).setId(commentID)
            .setCommentId(id)
            .setCommentTypeValue(remind.getTargetType().getNumber())
            .setCommentTime(commentTime).build();
        // Unlike onVideoClicked, this passes true and the built comment, so the loaded comments
        // can be tied to this reminder.
        viewModel.loadComments(mediaID, true, comment);
    }

    public static void forwardShowComments(MessageComActivity activity, List list, boolean hasMore, String commentId) {
        activity.showComments(list, hasMore, commentId);
    }

    public final void showComments(List<CommentRemind> list, boolean hasMore, String commentId) {
        // Page 0 means the first page after a reset or refresh, so the list is replaced. Any later
        // page is appended. Either way the refresh layout's matching indicator is closed after a
        // 2000 ms delay.
        if (viewModel.getPage() == 0) {
            getRefreshLayout().finishRefresh(2000);
            adapter2.setComments(list, commentId);
        } else {
            getRefreshLayout().finishLoadMore(2000);
            adapter2.addComments(list, commentId);
        }
        refreshAdapter();
        finishRefresh(hasMore);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent("2018");
    }

    /**
     * Static accessor, so code outside the activity can reach the view model.
     */
    public static MessageComViewModel getViewModel(MessageComActivity activity) {
        return activity.viewModel;
    }
}
