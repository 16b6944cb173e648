/*
 * Lists like notifications in the message center, using the same flow as the comment screen. The
 * base activity creates the adapter, then calls initData and loadData, and initData has to run
 * first because the handlers use viewModel. Observers built with this activity deliver aggregated
 * like reminders back through forwardShowLikes into showLikes, which uses the view model's page
 * number to choose between replacing and appending. Clicking a video loads its likes, and clicking
 * a user opens the profile route.
 */
package com.heytap.ugcvideo.msgcenter.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import message.callback.MessageItemClickListener;
import app.msgcenter.observer.LikeDetailObserver;
import app.msgcenter.observer.LikeEmptyObserver;
import app.msgcenter.observer.LikeRemindObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.msgcenter.adapter.MessageLikeAdapter;
import com.heytap.ugcvideo.msgcenter.base.BaseMessageListActivity;
import com.heytap.ugcvideo.msgcenter.viewmodel.MessageLikeViewModel;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.message.AggLikeRemind;
import com.heytap.ugcvideo.pb.message.CommentRemind;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/message/messageLikeActivity")
public class MessageLikeActivity extends BaseMessageListActivity implements MessageItemClickListener {

    /**
     * Kept so that showLikes can call setData and addData on the concrete adapter type.
     */
    public MessageLikeAdapter adapter3;
    public MessageLikeViewModel viewModel;

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        adapter3 = new MessageLikeAdapter(this, this);
        return adapter3;
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(MessageLikeViewModel.class);
        viewModel.getLikeRemindData().observe(this, new LikeRemindObserver(this));
        viewModel.getStatusData().observe(this, new LikeEmptyObserver(this));
        viewModel.getBundleData().observe(this, new LikeDetailObserver(this));
    }

    @Override
    public void loadData() {
        // The cursor is reset before the first load so that getPage reads 0 and showLikes replaces
        // the list.
        viewModel.resetCursor();
        viewModel.loadLikeList(false);
    }

    @Override
    public String getPageTitle() {
        return "点赞";
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The base refresh handling runs before the view model reloads.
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
        // Only the video id is needed here, unlike loading comments.
        viewModel.loadLikes(videoId);
    }

    @Override
    public void onUserClicked(User user, int position) {
        ARouter.getInstance().build("/profile/personActivity")
            .withSerializable("user", user)
            .navigation();
    }

    @Override
    public void onCommentRemindClicked(CommentRemind remind, int position) {

    }

    public static void forwardShowLikes(MessageLikeActivity activity, List list, boolean hasMore, String commentId) {
        activity.showLikes(list, hasMore, commentId);
    }

    public final void showLikes(List<AggLikeRemind> list, boolean hasMore, String commentId) {
        // Page 0 replaces the adapter data and closes the refresh indicator. Later pages are
        // appended and close the load-more indicator. Both close after a 2000 ms delay.
        if (viewModel.getPage() == 0) {
            getRefreshLayout().finishRefresh(2000);
            adapter3.setData(list, commentId);
        } else {
            getRefreshLayout().finishLoadMore(2000);
            adapter3.addData(list, commentId);
        }
        refreshAdapter();
        finishRefresh(hasMore);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent("2017");
    }

    public static MessageLikeViewModel getViewModel(MessageLikeActivity activity) {
        return activity.viewModel;
    }
}
