/*
 * Checks the comment input's length after each edit and keeps the send button in step with it.
 */
package ui.comment.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.ToastUtils;

import com.heytap.ugcvideo.libhome.R;

public class CommentLengthWatcher implements TextWatcher {

    public final CommentInputDialog inputDialog;

    public CommentLengthWatcher(CommentInputDialog inputDialog) {
        this.inputDialog = inputDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Above 200 characters only a toast appears and the button state is left unchanged.
        // Otherwise the button is enabled for 1 to 200 characters and disabled when empty. The
        // toast joins two string resources around the literal 200.
        if (editable.length() > 200) {
            ToastUtils.showToast(this.inputDialog.getContext(), this.inputDialog.getContext().getResources().getString(R.string.can_exceed) +
                    "200" + this.inputDialog.getContext().getResources().getString(R.string.number_int));
        } else {
            this.inputDialog.updateSendButton(editable.length() > 0);
        }
    }
}
