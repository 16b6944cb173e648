/*
 * LiveData observer that, on any change, switches the detail activity's view pager to its first
 * page without animation; the Boolean value itself is ignored.
 */
package app.profile.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libprofile.activity.UgcVideoDetailActivity;

public class DetailFirstTabObserver implements Observer<Boolean> {

    public final UgcVideoDetailActivity activity;

    public DetailFirstTabObserver(UgcVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        UgcVideoDetailActivity.getViewPager(activity).setCurrentItem(0, false);
    }
}
