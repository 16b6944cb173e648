/*
 * A raw-typed observer that casts each emitted value to Integer and passes it to the main fragment
 * as the unread count.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.fragment.MainFragment;

public final class TabIndexObserver implements Observer {
    private final MainFragment fragment;

    public TabIndexObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not an Integer throws ClassCastException, and null throws on intValue.
        this.fragment.updateUnreadCount(((Integer) obj).intValue());
    }
}
