/*
 * A LiveData observer that moves the main activity's view pager to its first page without
 * animation whenever any value arrives, whatever that value is.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.activity.MainActivity;

public class SelectFirstTabObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public SelectFirstTabObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean flag) {
        MainActivity.getViewPager(this.activity).setCurrentItem(0, false);
    }
}
