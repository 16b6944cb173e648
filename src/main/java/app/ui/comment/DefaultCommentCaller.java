/*
 * Implements CommentCaller by keeping at most one comment input popup and one cached comment
 * dialog fragment per instance, each behind a time throttle on repeated calls. showVideoComment
 * builds the popup and shows it only on a live Activity, and updateCommentPopup forwards send
 * results to whichever popup is current. CommentDismissListener calls setPopup to clear that
 * reference when the popup closes. showCommentDialog rebuilds the fragment only when the comment
 * id changes.
 */
package app.ui.comment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.log.LogHelper;
import ui.comment.dialog.CommentInputDialog;

import com.heytap.ugcvideo.libhome.dialog.CommentDialogFragment;

public class DefaultCommentCaller implements CommentCaller {

    /**
     * Static and not final, so it is shared by every instance, and a change affects both
     * throttles.
     */
    public static long minInterval = 1000L;
    public long lastPopupTime, lastDialogTime;
    public String lastCommentId;

    public CommentInputDialog popup;

    public CommentDialogFragment dialogFragment;

    @Override
    public void showVideoComment(@NonNull Context context, @NonNull CommentParams params, CommentCallback callback) {
        LogHelper.logInfo("CommentCallerImpl", "call comment2Video");
        long curTime = System.currentTimeMillis();
        // 以毫秒为单位判断间隔
        if ((curTime - lastPopupTime) <= minInterval) {
            return;
        }

        if (popup != null && popup.isShowing()) {
            // 防止重复调用
            return;
        }

        // A popup that exists but is not showing is dismissed and dropped before a new one
        // replaces it.
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        popup = new CommentInputDialog(context, callback, params.getUserId(), params.getVideoId(), "3035", params.getTitle());
        // Without this listener the field would keep pointing at a closed popup, and
        // updateCommentPopup would report into it.
        popup.setOnDismissListener(new CommentDismissListener(this));

        // If the context is not an Activity, or the Activity is finishing, the popup is built but
        // not shown, yet the throttle time below is still updated.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                popup.showNewComment(params.getId(), params.getTitle(), params.getContent(), params.getParentId());
            }
        }
        lastPopupTime = curTime;
    }

    @Override
    public void updateCommentPopup(int code, String errorMsg) {
        if (popup != null) {
            popup.reportSendResult(code, errorMsg);
        }
    }

    @Override
    public void showCommentDialog(@NonNull FragmentManager fragmentManager, @NonNull CommentParams params) {
        LogHelper.logInfo("CommentCallerImpl", "call showComment");
        long curTime = System.currentTimeMillis();
        if ((curTime - lastDialogTime) <= minInterval) {
            return;
        }

        // The fragment is reused while the id matches the last one; getId() must not return null
        // here, or the equals call throws.
        if (!params.getId().equals(lastCommentId)) {
            lastCommentId = params.getId();
            dialogFragment = CommentDialogFragment.newInstance(params);
        }

        if (dialogFragment != null) {
            dialogFragment.show(fragmentManager, "comment_dialog");
        }
        lastDialogTime = curTime;
    }

    /**
     * Static helper called by CommentDismissListener; it returns the popup it stored.
     */
    public static CommentInputDialog setPopup(DefaultCommentCaller caller, CommentInputDialog popup) {
        caller.popup = popup;
        return popup;
    }
}
