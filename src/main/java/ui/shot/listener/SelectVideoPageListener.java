/*
 * Records the category of the selected pager page as the current category in the VideoCacheManager
 * singleton. The scroll callbacks are left empty.
 */
package ui.shot.listener;

import androidx.viewpager.widget.ViewPager;

import app.cache.VideoCacheManager;
import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;

/**
 * 分类页切换
 */
public class SelectVideoPageListener implements ViewPager.OnPageChangeListener {

    private final SelectVideoActivity activity;

    public SelectVideoPageListener(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes the activity's pager adapter, and the category at that position
        // supplies the name.
        VideoCacheManager.getInstance().setCurrentCategory(SelectVideoActivity.accessPagerAdapter(activity).getCategory(position).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
