/*
 * Handles a throttled banner tap. It looks up the banner at the tapped index in the fragment's
 * banners list and opens that banner's URL in the web activity route for types 1 and 2. It then
 * reports the tap.
 */
package app.topic.fragment;

import app.topic.banner.ThrottledBannerListener;
import app.stats2.UiEventReporter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.topic.fragment.DiscoveryFragment;

public class BannerClickListener extends ThrottledBannerListener {
    public final DiscoveryFragment fragment;

    public BannerClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickThrottled(int position) {
        int type = fragment.banners.get(position).getType();
        // Any other type gets no navigation, but it still reaches the report below.
        switch (type) {
            case 1:
                ARouter.getInstance().build("/setting/webActivity")
                        .withString("url", fragment.banners.get(position).getUrl())
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/setting/webActivity")
                        .withString("url", fragment.banners.get(position).getUrl())
                        .navigation();
                break;
        }
        // The report runs for every type, with both values sent as strings. For example, a tap on
        // index 0 with type 2 sends "2" and "0".
        UiEventReporter.reportTopicClick(fragment.getActivity(), String.valueOf(type), "3049", String.valueOf(position),
                "", "");
    }
}
