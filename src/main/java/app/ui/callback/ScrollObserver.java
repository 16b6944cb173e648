/*
 * A LiveData observer that turns swiping on the main activity's view pager on or off to match each
 * emitted Boolean.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.activity.MainActivity;

public class ScrollObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public ScrollObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean enabled) {
        MainActivity.getViewPager(this.activity).setScroll(enabled);
    }
}
