/*
 * Text field for post text that applies a WordLimitWatcher once inflated and reports the hashtag
 * being typed at the cursor through HashtagCallback. It can also show or hide the soft keyboard,
 * and getMaxWords reads the length limit from the field's filters.
 */
package com.heytap.ugcvideo.libshot.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import app.ui.listener.WordLimitWatcher;

import com.brivozo.widget.NearEditText;

public class PostVideoEditText extends NearEditText {
    public HashtagCallback callback;


    public PostVideoEditText(Context context) {
        super(context);
    }

    public PostVideoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostVideoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void detectHashtag(PostVideoEditText text, String input) {
        text.detectHashtag(input);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The watcher is added only here, so a field built in code rather than inflated from XML
        // gets none.
        addTextWatcher();
    }

    public final void addTextWatcher() {
        addTextChangedListener(new WordLimitWatcher(this));
    }

    public final void detectHashtag(String input) {
        // Any text with a # raises the keyboard, even when no callback is set. input must be the
        // field's current text, since it is cut at the selection start. Example: "hi #fun" with
        // the cursor at the end gives "fun". "#ab cd" gives "ab cd", which holds a space and is
        // dropped. "hi #" reports an empty tag.
        if (!TextUtils.isEmpty(input) && input.contains("#")) {
            setKeyboardVisible(true);

            String typed = input.substring(0, getSelectionStart());

            int lastHashIndex = typed.lastIndexOf("#");

            String hashtag = typed.substring(lastHashIndex + 1);

            if (hashtag.contains(" ")) {
                return;
            }
            if (callback != null) {
                callback.onHashtagTyped(hashtag);
            }
        }
    }

    public final void setKeyboardVisible(boolean visible) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            focusEditText();
            if (imm != null) {
                imm.showSoftInput(this, 0);
            }
        } else {
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }


    public final void focusEditText() {
        // requestFocus does nothing on a view that isn't focusable, so both flags are set first.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /**
     * The length limit set by android:maxLength or setFilters, or Integer.MAX_VALUE without one.
     */
    public int getMaxWords() {
        // The first LengthFilter found decides the result; any later ones are not read.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    public void setCallback(HashtagCallback callback) {
        this.callback = callback;
    }

    public interface HashtagCallback {
        void onHashtagTyped(String hashtag);
    }


}
