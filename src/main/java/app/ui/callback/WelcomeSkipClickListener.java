/*
 * A debounced click handler on the welcome screen that goes directly to the main screen through
 * WelcomeActivity.skipToMain, for clicks the debounce base accepts as valid.
 */
package app.ui.callback;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.activity.WelcomeActivity;

public class WelcomeSkipClickListener extends DebouncedClickListener {
    public final WelcomeActivity activity;

    public WelcomeSkipClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override // app.base.DebouncedClickListener
    public void onValidClick(View view) {
        WelcomeActivity.skipToMain(this.activity);
    }
}
