package app.profile.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.heytap.ugcvideo.libprofile.activity.WebActivity;

/**
 * Keeps the pages inside the activity's WebView and shows its progress bar only while a page
 * loads; WebViewChromeClient moves the bar.
 */
public class WebViewClientImpl extends WebViewClient {

    public final WebActivity activity;

    public WebViewClientImpl(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebActivity.getProgressBar(activity).setVisibility(View.GONE);
    }
}
