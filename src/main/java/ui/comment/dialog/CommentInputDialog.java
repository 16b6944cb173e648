/*
 * Bottom-anchored input dialog for writing either a comment on a video or a reply to an existing
 * comment. openDialog records the target and draft text and shows the dialog. onCreate fills the
 * input from the draft, the length watcher toggles the send button, and trySend checks login
 * before sendCommentAfterLogin builds the outgoing Comment for the callback. Every dismiss passes
 * the current text to the callback. reportSendResult logs the server outcome and closes the dialog
 * on success. Stats events share the openTime taken in show as their session id.
 */
package ui.comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.account.AccountManager;
import app.network.NetworkType;
import app.stats2.StatsHelper;
import app.ui.comment.CommentCallback;
import app.util2.ToastUtils;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentType;
import com.heytap.ugcvideo.pb.commons.User;

/**
 * 视频评论输入。
 */
public class CommentInputDialog extends Dialog {

    public String statsSource;
    public CommentCallback callback;
    public Comment comment;
    public EditText inputView;
    public ImageView sendView;
    /**
     * True when the target is the video itself rather than a comment. It decides the hint, the
     * outgoing CommentType, and the stats comment_level.
     */
    public boolean isVideoComment;
    /**
     * Tracks the send icon's state and starts false, so trySend refuses to send until the watcher
     * has seen text.
     */
    public boolean sendEnabled;
    /**
     * Draft text held until onCreate copies it into the input; it is reset to empty after use.
     */
    public String pendingText;
    public String pageId;
    public String cardId;
    /**
     * Milliseconds of the latest show, sent as scenes_session_id so that events from one opening
     * share a value.
     */
    public long openTime;
    public String topicId;

    public CommentInputDialog(@NonNull Context context, @NonNull CommentCallback callback,
                              String pageId, String statsSource, String cardId, String topicId) {
        super(context, R.style.CommentInputDialogTheme);
        this.callback = callback;
        this.pageId = pageId;
        this.statsSource = statsSource;
        this.cardId = cardId;
        this.topicId = topicId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_input);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the full width, sits at the bottom, and asks for the soft keyboard to
        // be visible.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputView = findViewById(R.id.et_comment);
        // Input is capped at 200 characters here. CommentLengthWatcher checks the same number.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        inputView.addTextChangedListener(new CommentLengthWatcher(this));
        sendView = findViewById(R.id.send);
        sendView.setOnClickListener(new CommentSendClickListener(this));
        if (!TextUtils.isEmpty(pendingText)) {
            inputView.setText(pendingText);
            pendingText = "";
        }
        focusInput();
    }

    @Override
    public void show() {
        super.show();
        if (comment != null) {
            String name = comment.getFromUser().getName();
            if (inputView != null) {
                // A video comment, or a target without an author name, gets the generic
                // comments_hint. Otherwise the hint is the fixed reply prefix, then @, the
                // author's name and a colon, so a name x yields the prefix followed by "@x : ".
                inputView.setHint((TextUtils.isEmpty(name) || isVideoComment) ?
                        getContext().getString(R.string.comments_hint) : "回复 @" + name + " : ");
            }
        }
        // openTime is set after super.show, so the open event and every later event of this
        // opening carry the same session value.
        openTime = System.currentTimeMillis();
        reportCommentEvent("open");
    }

    @Override
    public void dismiss() {
        // Each dismiss hands the current text to onCommentFailed, letting the callback keep an
        // unsent draft. After a successful send the input is cleared first, so the callback
        // receives empty text.
        if (callback != null && inputView != null) {
            callback.onCommentFailed(inputView.getText().toString());
        }
        reportCommentEvent("close");
        super.dismiss();
    }

    public final void focusInput() {
        inputView.setFocusable(true);
        inputView.requestFocus();
    }

    public final void trySend() {
        // sendEnabled is true only after text of 1 to 200 characters was seen, so empty input
        // shows a toast instead. Login is checked asynchronously, and CommentLoginObserver sends
        // only when the result is true.
        if (sendEnabled) {
            reportCommentEvent("send");
            AccountManager.getInstance().checkLogin(getContext().getApplicationContext(),
                    new CommentLoginObserver(this));
        } else {
            ToastUtils.showToast(getContext(),
                    getContext().getResources().getString(R.string.msg_is_empty));
        }
    }

    public void clearInput() {
        if (inputView != null) {
            inputView.setText("");
        }
    }

    public void showNewComment(String videoId, String topId, String fromUid, String content) {
        // The placeholder target carries only the video id, top id, the given uid as both sender
        // and receiver, and the current time.
        User user = User.newBuilder().setUid(fromUid).build();
        Comment comment = Comment.newBuilder()
                .setVideoId(videoId)
                .setTopId(topId)
                .setFromUser(user)
                .setToUser(user)
                .setCommentTime(System.currentTimeMillis())
                .build();
        openDialog(comment, true, content);
    }

    /**
     * 显示指定评论的回复。
     *
     * @param comment 评论。
     * @param content 草稿信息。
     */
    public void showReply(Comment comment, String content) {
        if (comment == null) {
            return;
        }
        openDialog(comment, false, content);
    }

    /**
     * Does nothing while showing. The input is cleared when the target kind changes or another
     * comment or video is targeted, so text survives only for the same target.
     */
    public final void openDialog(@NonNull Comment comment, boolean isVideoComment, String content) {
        if (isShowing()) {
            return;
        }
        // For the same target kind, the draft is cleared only when a previous target exists and
        // its id or video id differs. Reopening a reply to the same comment keeps the typed text,
        // while switching between a video comment and a reply always clears it.
        if (this.isVideoComment == isVideoComment) {
            if (this.comment != null && (!this.comment.getId().equals(comment.getId())
                    || !this.comment.getVideoId().equals(comment.getVideoId()))) {
                clearInput();
            }
        } else {
            clearInput();
        }
        // The target and draft are stored before show, so both onCreate and the hint logic in show
        // see the new values.
        pendingText = content;
        this.comment = comment;
        this.isVideoComment = isVideoComment;
        show();
    }

    public final void sendCommentAfterLogin() {
        // A missing account name or avatar becomes an empty string, because protobuf builder
        // setters throw on null.
        String toName = AccountManager.getInstance().getUsername();
        if (TextUtils.isEmpty(toName)) {
            toName = "";
        }
        String picUrl = AccountManager.getInstance().getAvatarUrl();
        if (TextUtils.isEmpty(picUrl)) {
            picUrl = "";
        }
        User fromUser = User.newBuilder()
                .setUid(AccountManager.getInstance().getSsoId())
                .setName(toName)
                .setAvatar(picUrl)
                .build();
        CommentType type;
        String comId;
        // A video comment gets TO_VIDEO with commentId -1. Replying to a top-level comment gives
        // TO_COMMENT with that comment's id. Replying to a reply gives TO_REPLY with the reply's
        // commentId. In both reply cases, commentId ends up as the top-level comment's id.
        CommentType commentType = comment.getCommentType();
        if (isVideoComment) {
            type = CommentType.TO_VIDEO;
            comId = "-1";
        } else if (commentType == CommentType.TO_VIDEO) {
            type = CommentType.TO_COMMENT;
            comId = comment.getId();
        } else {
            type = CommentType.TO_REPLY;
            comId = comment.getCommentId();
        }
        // Whatever the type, replayId is the target's own id and toUser is the target's author.
        Comment result = Comment.newBuilder()
                .setVideoId(comment.getVideoId())
                .setTopId(comment.getTopId())
                .setCommentId(comId)
                .setReplayId(comment.getId())
                .setContent(inputView.getText().toString())
                .setFromUser(fromUser)
                .setToUser(comment.getFromUser())
                .setCommentType(type)
                .setCommentTime(System.currentTimeMillis())
                .build();
        // The built comment only goes to onCommentSuccess; this class sends nothing over the
        // network itself.
        if (callback != null) {
            callback.onCommentSuccess(result);
        }
    }

    public final void updateSendButton(boolean enable) {
        // The icon is swapped between the enabled and disabled drawables only when the state
        // actually changes.
        if (sendEnabled != enable) {
            sendEnabled = enable;
            sendView.setBackgroundResource(enable ? R.drawable.icon_send_comment_enable : R.drawable
                    .icon_send_comment_unenable);
        }
    }

    /**
     * Builds one page event per action: open, close or send. Replies report the target id as
     * to_comment_id with comment_level 2, while video comments report "video" with level 1. Empty
     * user, topic and video ids are sent as null.
     */
    public final void reportCommentEvent(String actType) {
        StatsHelper.StatEvent event = StatsHelper.createPageEvent("10_1007", "10", pageId, "2001");
        event.addParam("type", "comment");
        event.addParam("act_type", actType);
        event.addParam("card_id", cardId);
        event.addParam("to_comment_id", isVideoComment ? "video" : comment.getId());
        event.addParam("content", inputView.getText().toString());
        event.addParam("scenes_session_id", String.valueOf(openTime));
        event.addParam("comment_level", isVideoComment ? "1" : "2");
        event.addParam("user_id", TextUtils.isEmpty(AccountManager.getInstance()
                .getSsoId()) ? null : AccountManager.getInstance().getSsoId());
        event.addParam("topic_id", TextUtils.isEmpty(topicId) ? null : topicId);
        event.addParam("video_id", TextUtils.isEmpty(comment.getVideoId()) ? null :
                comment.getVideoId());
        event.addParam("resource_position", null);
        event.reportWithAlgorithm(getContext(), statsSource);
    }

    public void reportSendResult(int resultCode, String commentId) {
        // Only resultCode 0 counts as success. Any other code is reported with status 0 and an
        // error_reason from toErrorCode. On success the input is cleared before dismiss, so the
        // dismiss callback and the close event both see empty text.
        boolean isSuccess = (resultCode == 0);
        String errorCode = isSuccess ? "" : toErrorCode(resultCode);
        StatsHelper.StatEvent event = StatsHelper.createPageEvent("10_1007", "10", pageId, "2001");
        event.addParam("type", "comment");
        event.addParam("act_type", "send");
        event.addParam("card_id", cardId);
        event.addParam("resource_id", TextUtils.isEmpty(comment.getVideoId()) ?
                null : comment.getVideoId());
        event.addParam("to_comment_id", isVideoComment ? "video" : comment.getId());
        event.addParam("comment_id", TextUtils.isEmpty(commentId) ? null : commentId);
        event.addParam("content", inputView.getText().toString());
        event.addParam("scenes_session_id", String.valueOf(openTime));
        event.addParam("comment_level", isVideoComment ? "1" : "2");
        event.addParam("user_id", TextUtils.isEmpty(AccountManager.getInstance()
                .getSsoId()) ? null : AccountManager.getInstance().getSsoId());
        event.addParam("status", isSuccess ? "1" : "0");
        event.addParam("topic_id", TextUtils.isEmpty(topicId) ? null : topicId);
        event.addParam("error_reason", errorCode);
        event.addParam("video_id", TextUtils.isEmpty(comment.getVideoId()) ? null :
                comment.getVideoId());
        event.addParam("resource_position", null);
        event.reportWithAlgorithm(getContext(), statsSource);
        if (isSuccess) {
            clearInput();
            dismiss();
        }
    }

    /**
     * Maps the listed result codes to fixed report codes and otherwise falls back on the network
     * state. For example, 9998 gives 5004, while an unlisted code such as 42 gives 5001 when the
     * network type is unknown and 5002 otherwise.
     */
    public final String toErrorCode(int resultCode) {
        String errorCode;
        if (resultCode == 9999) {
            errorCode = "5003";
        } else if (resultCode == 9998) {
            errorCode = "5004";
        } else if (resultCode == 1000) {
            errorCode = "5005";
        } else if (resultCode == 1001) {
            errorCode = "5006";
        } else if (NetworkStatusManager.getNetworkType(getContext()) == NetworkType.NETWORK_UNKNOWN) {
            errorCode = "5001";
        } else {
            errorCode = "5002";
        }
        return errorCode;
    }
}
