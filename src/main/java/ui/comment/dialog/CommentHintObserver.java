/*
 * Turns each string resource id posted by the dialog's view model into the text of the dialog's
 * input hint view.
 */
package ui.comment.dialog;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.dialog.CommentDialog;

public class CommentHintObserver implements Observer<Integer> {

    public final CommentDialog dialog;

    public CommentHintObserver(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Integer stringId) {
        String hint = dialog.getContext().getResources().getString(stringId);
        // An id that resolves to empty text falls back to comment_input_hint1, so the hint view
        // never ends up blank.
        if (TextUtils.isEmpty(hint)) {
            hint = dialog.getContext().getResources().getString(R.string.comment_input_hint1);
        }
        CommentDialog.getInputHintView(dialog).setText(hint);
    }
}
