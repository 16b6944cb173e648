/*
 * Abstract banner click listener that drops a click arriving too soon after the last accepted one
 * and hands the rest to onClickThrottled.
 */
package app.topic.banner;

import com.youth.banner.listener.OnBannerListener;

/**
 * 带点击时间间隔限制的 OnBannerListener
 */
public abstract class ThrottledBannerListener implements OnBannerListener {

    public long lastClickTime;
    public long intervalMillis = 1000;

    @Override
    public void OnBannerClick(int position) {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. With clicks at 5000 and 5800 ms
        // the second is dropped, since 800 is not over 1000. Dropped clicks leave lastClickTime
        // alone, so a click at 6001 passes.
        if (now - this.lastClickTime > intervalMillis) {
            onClickThrottled(position);
            this.lastClickTime = now;
        }
    }

    public abstract void onClickThrottled(int position);
}
