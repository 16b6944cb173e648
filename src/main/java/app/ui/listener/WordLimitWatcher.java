/*
 * Text watcher for the post text field. After every edit it runs hashtag detection on the full
 * text, then shows a toast naming the limit once the text length reaches getMaxWords.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.ToastUtils;

import com.heytap.ugcvideo.libshot.R;
import com.heytap.ugcvideo.libshot.view.PostVideoEditText;

public class WordLimitWatcher implements TextWatcher {

    public final PostVideoEditText editText;

    public WordLimitWatcher(PostVideoEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        PostVideoEditText.detectHashtag(editText, s.toString());
        // The check uses >=, so the toast appears at exactly the limit and again after every later
        // edit while the text stays there. For example, 30 chars against a limit of 30 shows it.
        if (s.length() >= editText.getMaxWords()) {
            ToastUtils.showToast(editText.getContext(), editText.getContext().getResources().getString(R.string.can_exceed) + editText.getMaxWords() + editText.getContext().getResources().getString(R.string.number_int));
        }
    }
}
