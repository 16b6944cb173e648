/*
 * WebChromeClient that mirrors page loading into the web activity's UI: each progress update, a
 * percentage from 0 to 100, is written to its progress bar, and each received title becomes the
 * page title.
 */
package app.profile.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.heytap.ugcvideo.libprofile.activity.WebActivity;

public class WebViewChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebViewChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The superclass call keeps the default WebChromeClient handling before the activity's UI
        // is updated.
        super.onProgressChanged(view, newProgress);
        WebActivity.getProgressBar(activity).setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        WebActivity.setPageTitle(activity, title);
    }
}
