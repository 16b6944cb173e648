/*
 * Handles user actions on play-page video items for one bound activity: it opens report or
 * feedback dialogs, routes to the topic screen, gates feedback and reporting behind login checks,
 * and sends like and feedback requests together with analytics events. bind must run first,
 * because the dialog, state and feedback handlers return early while the activity is null, and
 * release puts it back to null. Static accessors let the separate observer and callback classes
 * read fields and call back into the instance. The isLike flag blocks repeated like requests until
 * it is reset through setLike.
 */
package app.playpage.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.heytap.ugcvideo.libplaypage.R;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.pb.like.LikeReq;
import com.heytap.ugcvideo.pb.report.FeedBackReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.AccountManager;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.events.EventBus;
import app.network.NetworkType;
import app.stats.TrafficInfo;
import app.stats2.ReportEvents;
import app.stats2.UiEventReporter;
import app.ui.model.VideoFeed;
import app.util2.DialogHelper;
import app.util2.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 视频操作控制器
 */
public class VideoActionPresenter implements VideoActionListener {

    /**
     * Dialog from createReportDialog shown by showMoreDialog; it is replaced on each call after
     * dismissing any still showing.
     */
    public AppCompatDialog reportDialog;
    /**
     * Dialog from createFeedbackDialog shown by showReportDialog; it is replaced on each call the
     * same way.
     */
    public AppCompatDialog likeDialog;
    /**
     * Set by bind; chooses the dialog in onLikeClick and is passed to analytics and to the report
     * screen.
     */
    public String moduleId;
    public String sourceId;
    /**
     * Guard set by sendLike; while true, further sendLike calls return without sending, and in
     * this code only setLike clears it.
     */
    public boolean isLike;
    /**
     * Null until bind and again after release; the guarded handlers check it before use.
     */
    public FragmentActivity activity;

    /**
     * Static bridges like this one let the helper observers and callbacks reach instance members
     * through a presenter reference.
     */
    public static void sendLike(VideoActionPresenter presenter, VideoFeed.VideoInfo item, String pageReason) {
        presenter.sendLike(item, pageReason);
    }

    public static String getModuleId(VideoActionPresenter presenter) {
        return presenter.moduleId;
    }

    public static String getSourceId(VideoActionPresenter presenter) {
        return presenter.sourceId;
    }

    @Override
    public void onStateChanged(View view, int position, VideoFeed.VideoInfo item) {
        if (activity == null) {
            return;
        }
        // Publishes a traffic snapshot built from the item into the activity-scoped global view
        // model, so any observer in the same activity receives it.
        GlobalViewModel.getGlobalViewModel(activity).getAccountInfo().setValue(TrafficInfo.fromSnapshot(item));
    }

    public static FragmentActivity getActivity(VideoActionPresenter presenter) {
        return presenter.activity;
    }

    @Override
    public void onLikeClick(View view, int position, VideoFeed.VideoInfo item) {
        // Module "1001" gets the feedback dialog through showReportDialog; any other module id,
        // including null, gets the report dialog.
        if ("1001".equals(moduleId)) {
            showReportDialog(position, item);
        } else {
            showMoreDialog(item);
        }

    }

    /**
     * Stores the flag and returns the same value.
     */
    public static boolean setLike(VideoActionPresenter presenter, boolean isLike) {
        presenter.isLike = isLike;
        return isLike;
    }

    public static void reportPlayResult(VideoActionPresenter presenter, VideoFeed.VideoInfo item, boolean isSuccess,
                                        String reason, int pageReason) {
        presenter.reportPlayResult(item, isSuccess, reason, pageReason);
    }

    public static void requireLogin(VideoActionPresenter presenter, VideoFeed.VideoInfo item) {
        presenter.requireLogin(item);
    }

    public final void showMoreDialog(VideoFeed.VideoInfo item) {
        if (activity == null) {
            return;
        }
        // Dismissing first keeps at most one report dialog on screen when the user taps again.
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
        }
        // The click listener captures this presenter and the item, so a choice in the dialog
        // applies to the video it was opened for.
        reportDialog = DialogHelper.createReportDialog(activity, new ReportDialogClickListener(this, item));
        // If the helper returns null, nothing is shown, but the field still holds that null.
        if (reportDialog != null) {
            reportDialog.show();
        }
    }

    public static void sendFeedback(VideoActionPresenter presenter, int position, int reason, VideoFeed.VideoInfo item) {
        presenter.sendFeedback(position, reason, item);
    }

    /**
     * Must run before the handlers are used; re-binding replaces the activity and ids without
     * touching dialogs already open.
     */
    public void bind(FragmentActivity activity, String moduleId, String sourceId) {
        this.activity = activity;
        this.moduleId = moduleId;
        this.sourceId = sourceId;
    }

    @Override
    public void onTopicClick(View view, int position, VideoFeed.VideoInfo item) {
        // Assumes the item has a tag and an item; the topic screen is always opened with module id
        // 1007, whatever the current module is.
        ARouter.getInstance().build("/topic/topicActivity")
                .withString("key_topic_id", item.getTag().getLabel())
                .withString("key_topic_name", item.getTag().getCategory())
                .withString("key_topic_video_id", item.getItem().getId())
                .withString("key_topic_module_id", "1007")
                .navigation();
        UiEventReporter.reportResourcePosition(activity, item, position, moduleId);
    }

    @Override
    public void onFeedbackClick(View view, int position, String modelName, VideoFeed.VideoInfo item) {
        if (activity == null) {
            return;
        }
        // Without a connection the user gets a retry toast, and no login check is started.
        if (!NetworkStatusManager.isNetworkConnected(activity)) {
            ToastUtils.showToast(this.activity, this.activity.getString(R.string.network_error_retry));
            return;
        }
        // The observer carries the item and model name, so the follow-up work runs there once the
        // login check reports back.
        AccountManager.getInstance().checkLogin(activity, new LoginFollowObserver(this, item, modelName));
    }

    @Override
    public void onCommentClick(View view, int position, VideoFeed.VideoInfo item) {
    }

    public final void showReportDialog(int position, VideoFeed.VideoInfo item) {
        if (activity == null) {
            return;
        }
        // Dismissing first keeps at most one feedback dialog on screen.
        if (likeDialog != null && likeDialog.isShowing()) {
            likeDialog.dismiss();
        }
        // The listener captures the item and its position, so the chosen reason can later be sent
        // for that list position.
        likeDialog = DialogHelper.createFeedbackDialog(activity, new ShareDialogClickListener(this, item, position));
        if (likeDialog != null) {
            likeDialog.show();
        }
    }


    public final void sendFeedback(int position, int reason, VideoFeed.VideoInfo item) {
        if (activity == null) {
            return;
        }
        // reason indexes the feedbackContents array, so a value outside its bounds throws
        // ArrayIndexOutOfBoundsException; the cast also assumes plain strings rather than styled
        // text.
        CharSequence[] contents = activity.getResources().getTextArray(R.array.feedbackContents);
        String content = (String) contents[reason];
        // Business type is fixed at 1; the topic id and video uid fall back to empty strings when
        // the tag or urls are missing, but item.getItem() must be non-null.
        FeedBackReq feedBackEvent = FeedBackReq.newBuilder()
                .setVideoId(item.getItem().getId())
                .setBusinessType(1)
                .setFeedbackId(reason)
                .setFeedbackContent(content)
                .setTopicId(item.getTag() == null ? "" : item.getTag().getLabel())
                .setVideoUid(item.getUrls() == null ? "" : item.getUrls().getPlayUrl())
                .build();
        // The request is asynchronous: the analytics and success event below run at once, before
        // the server responds.
        VideoRequestSender.sendFeedbackRequest(feedBackEvent, new FeedbackCallback<>());
        List<HashMap<String, String>> userFeedBackList = new ArrayList<>();
        // A single-entry map keyed by the reason index as text; for example, reason 2 gives {"2":
        // content}.
        HashMap<String, String> feedBackItem = new HashMap<>(1);
        feedBackItem.put(String.valueOf(reason), content);
        userFeedBackList.add(feedBackItem);
        String pname = item.getOwner() == null ? "" : item.getOwner().getName();
        ReportEvents.dislike(item.getItem().getId(), item.getTag() == null ? "" : item.getTag().getLabel(), pname, userFeedBackList);
        // Posts the item position on the feed_back_success_event channel so observers of that
        // channel can react to the submitted feedback.
        EventBus.getInstance().with("feed_back_success_event").setValue(position);
    }

    /**
     * 发送点赞请求并上报点赞事件，请求未完成前不重复发送
     */
    public final void sendLike(VideoFeed.VideoInfo item, String pageReason) {
        // Drops repeated taps while the guard is set, so one request is sent per guard cycle.
        if (isLike) {
            return;
        }
        isLike = true;
        // The request id is the current time in milliseconds as text; opt is -1 when the item's
        // playback is marked auto-play and 1 otherwise.
        LikeReq likeReq = LikeReq.newBuilder()
                .setReqId(System.currentTimeMillis() + "")
                .setVideoId(item.getItem().getId())
                .setTopicId(item.getTag() == null ? "" : item.getTag().getLabel())
                .setVideoUid(item.getUrls() == null ? "" : item.getUrls().getPlayUrl())
                .setOpt(item.getPlayback().isAutoPlay() ? -1 : 1)
                .build();
        // The callback keeps the presenter, item and page reason for handling the response.
        VideoRequestSender.sendLikeRequest(likeReq, new FollowRequestCallback(this, item, pageReason));
        String pname = item.getOwner() == null ? "" : item.getOwner().getName();
        // The like analytics fire when the request is sent, not on success, and use the tag's
        // category, while the request itself uses the tag's label.
        ReportEvents.thumbUp(item.getItem().getId(), item.getTag() == null ? "" : item.getTag().getCategory(), pname);
    }

    /**
     * 根据结果码上报操作结果
     */
    public final void reportPlayResult(VideoFeed.VideoInfo item, boolean isSuccess, String reason, int pageReason) {
        // The record-start value is always "0" in this code.
        String recordStart = "0";
        String action_result;
        // The page reason codes 9999, 9998, 1000 and 1001 map to 5003, 5004, 5005 and 5006. Any
        // other code gives 5001 when the network type is unknown and 5002 otherwise; for example,
        // pageReason 0 on a known network gives 5002.
        if (pageReason == 9999) {
            action_result = "5003";
        } else if (pageReason == 9998) {
            action_result = "5004";
        } else if (pageReason == 1000) {
            action_result = "5005";
        } else if (pageReason == 1001) {
            action_result = "5006";
        } else if (NetworkStatusManager.getNetworkType(this.activity) == NetworkType.NETWORK_UNKNOWN) {
            action_result = "5001";
        } else {
            action_result = "5002";
        }

        UiEventReporter.reportLikeAction(activity, moduleId, sourceId, item, isSuccess, reason, recordStart, action_result);
    }

    public final void requireLogin(VideoFeed.VideoInfo item) {
        // The observer reads the activity again when the login result arrives, so a release in
        // between is seen there.
        AccountManager.getInstance().checkLogin(activity, new LoginReportObserver(this, item));
    }

    /**
     * Dismisses any showing dialog and drops the activity and dialog references; afterwards the
     * handlers that check activity return early.
     */
    public void release() {
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
        }
        if (likeDialog != null && likeDialog.isShowing()) {
            likeDialog.dismiss();
        }
        activity = null;
        reportDialog = null;
        likeDialog = null;
    }
}
