/*
 * A LiveData observer that moves the main activity's view pager to its second page without
 * animation on every TrafficInfo update, whatever the update holds.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import app.stats.TrafficInfo;

import com.heytap.ugcvideo.activity.MainActivity;

public class SelectSecondTabObserver implements Observer<TrafficInfo> {
    public final MainActivity activity;

    public SelectSecondTabObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TrafficInfo update) {
        MainActivity.getViewPager(this.activity).setCurrentItem(1, false);
    }
}
