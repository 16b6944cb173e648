package ui.comment.dialog;

import android.text.TextUtils;

import com.heytap.ugcvideo.libhome.dialog.CommentDialog;

/**
 * Runs on each timer emission. It reloads comments when the adapter and info exist, then shows a
 * stored source id as the hint.
 */
public class CommentTimerConsumer implements io.reactivex.functions.Consumer<Long> {

    public final CommentDialog dialog;

    public CommentTimerConsumer(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Long aLong) {
        if (dialog.getAdapter() != null && dialog.getInfo() != null) {
            dialog.getAdapter().loadComments(dialog.getInfo().getVideoId(), dialog.getInfo()
                    .getTopicId(), dialog.getInfo().getComment());
        }
        // An empty source id leaves the hint unchanged.
        if (!TextUtils.isEmpty(CommentDialog.getSourceId())) {
            dialog.getInputHintView().setText(CommentDialog.getSourceId());
        }
    }
}
