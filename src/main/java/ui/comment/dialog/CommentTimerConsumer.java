/*
 * Runs on a timer tick. It first loads the comments for the dialog's current info through its
 * adapter, then puts the stored source id back into the input hint view.
 */
package ui.comment.dialog;

import android.text.TextUtils;

import com.heytap.ugcvideo.libhome.dialog.CommentDialog;

public class CommentTimerConsumer implements io.reactivex.functions.Consumer<Long> {

    public final CommentDialog dialog;

    public CommentTimerConsumer(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Long aLong) {
        // Both the adapter and the info must be present. If either is missing the load is skipped,
        // but the hint step below still runs.
        if (CommentDialog.getAdapter(dialog) != null && CommentDialog.getInfo(dialog) != null) {
            CommentDialog.getAdapter(dialog).loadComments(CommentDialog.getInfo(dialog).getId(), CommentDialog.getInfo(dialog)
                    .getTitle(), CommentDialog.getInfo(dialog).getComment());
        }
        // An empty or missing source id leaves the current hint unchanged.
        if (!TextUtils.isEmpty(CommentDialog.getSourceId())) {
            CommentDialog.getInputHintView(dialog).setText(CommentDialog.getSourceId());
        }
    }
}
