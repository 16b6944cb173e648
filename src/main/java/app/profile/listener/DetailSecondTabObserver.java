/*
 * LiveData observer that, whatever TrafficInfo arrives, switches the detail activity's view pager
 * to its second page, index 1, without a scroll animation.
 */
package app.profile.listener;

import androidx.lifecycle.Observer;

import app.stats.TrafficInfo;

import com.heytap.ugcvideo.libprofile.activity.UgcVideoDetailActivity;

public class DetailSecondTabObserver implements Observer<TrafficInfo> {

    public final UgcVideoDetailActivity activity;

    public DetailSecondTabObserver(UgcVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TrafficInfo info) {
        UgcVideoDetailActivity.getViewPager(activity).setCurrentItem(1, false);
    }
}
