/*
 * Retry action for the empty view. Rather than reloading, it opens the system wireless settings
 * screen through the fragment, using the standard Settings.ACTION_WIRELESS_SETTINGS intent.
 */
package app.profile.feed.ui;

import android.content.Intent;
import android.provider.Settings;

import com.heytap.ugcvideo.libprofile.base.FeedListFragment;
import com.heytap.ugcvideo.libpublic.view.EmptyView;

/**
 * 重试页面点击事件
 */
public class EmptyViewRetryListener implements EmptyView.RetryListener {

    public final FeedListFragment fragment;

    public EmptyViewRetryListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
