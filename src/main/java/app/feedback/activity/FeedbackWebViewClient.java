/*
 * Keeps the feedback activity's status view and load flags in step with WebView navigation. Each
 * page start increments the shared loadCount and sets the load-failed flag. On API 29 and above,
 * the finish callback settles the flags and status; older versions leave that to
 * FeedbackChromeClient's progress callback. Load errors set the error flag, record the failing URL
 * and start a RetryTask, while SSL errors store the handler after the default handling. Below API
 * 26, while PrefUtils.hasAgreed() is false, navigations are taken over and routed through
 * loadUrlOrRefresh.
 */
package app.feedback.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.feedback.notify.NetworkStatus;
import app.feedback.notify.PrefUtils;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class FeedbackWebViewClient extends WebViewClient {
    public final FeedbackActivity activity;

    public FeedbackWebViewClient(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * A URL ending in /refresh reloads the activity's feedback URL when a connection exists, or
     * the bundled error page from assets when there is none. Any other URL loads as given. Every
     * load sends the activity's extra headers.
     */
    public final void loadUrlOrRefresh(WebView view, String url) {
        if (url.endsWith("/refresh")) {
            if (NetworkStatus.isConnected(FeedbackActivity.getContext(activity))) {
                FeedbackActivity.getWebView(activity).loadUrl(FeedbackActivity.getFeedbackUrl(activity),
                        FeedbackActivity.getExtraHeaders(activity));
            } else {
                view.loadUrl("file:///android_asset/feedback_html/err.html",
                        FeedbackActivity.getExtraHeaders(activity));
            }
        } else {
            FeedbackActivity.getWebView(activity).loadUrl(url, FeedbackActivity.getExtraHeaders(activity));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        FeedbackActivity.logDebug("onPageFinished");
        super.onPageFinished(view, url);
        // Only API 29 and above handle the finish here; older versions handle it in
        // FeedbackChromeClient.onProgressChanged at 100% progress.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (!FeedbackActivity.isLoadFailed(activity) && !FeedbackActivity.isErrorPageShown(activity)) {
                FeedbackActivity.loadCount = 0;
                if (FeedbackActivity.shouldShowRetry(activity)) {
                    FeedbackActivity.setShowRetry(activity, false);
                }
                // 如果有刷新请求，刷新成功，则清除加载失败标志位
                if (FeedbackActivity.isRefreshPending(activity)) {
                    FeedbackActivity.setLoadFailed(activity, false);
                    FeedbackActivity.getStatusView(activity).setStatus(0);
                }
            } else {
                // On the failure path the error flag is always cleared. The status view is reset
                // only if the error page was showing.
                FeedbackActivity.setErrorFlag(activity, false);
                // 当前显示的是错误页面，且加载成功
                if (FeedbackActivity.isErrorPageShown(activity)) {
                    FeedbackActivity.getStatusView(activity).setStatus(0);
                    FeedbackActivity.setErrorPageShown(activity, false);
                }
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        FeedbackActivity.logDebug("onPageStarted url=" + url);
        // resumeTimers restarts JavaScript timers for all WebViews, so the new page's scripts run.
        view.resumeTimers();
        // FeedbackChromeClient reads this count to decide whether an alert gets a dialog.
        FeedbackActivity.loadCount++;
        FeedbackActivity.setLoadFailed(activity, true);
        // During a redirect, the status view keeps its state unless the error page is showing, and
        // the redirect flag is cleared so only one start is treated this way.
        if (!FeedbackActivity.isRedirecting(activity)) {
            FeedbackActivity.getStatusView(activity).setStatus(3);
        } else {
            FeedbackActivity.setRedirecting(activity, false);
            if (FeedbackActivity.isErrorPageShown(activity)) {
                FeedbackActivity.getStatusView(activity).setStatus(3);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errCode, String description, String failingUrl) {
        FeedbackActivity.getStatusView(activity).setStatus(2);
        FeedbackActivity.logDebug("errcode=" + errCode + " description=" + description);
        FeedbackActivity.setErrorUrl(activity, failingUrl);
        FeedbackActivity.setErrorFlag(activity, true);
        // A new RetryTask starts on every call of this callback.
        new FeedbackActivity.RetryTask(activity).execute();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The superclass cancels the request by default, so the page does not load over the failed
        // connection; the handler is still kept on the activity.
        super.onReceivedSslError(view, handler, error);
        FeedbackActivity.getStatusView(activity).setStatus(2);
        FeedbackActivity.logDebug("onReceivedSslError -------------------- " + error.toString());
        FeedbackActivity.setErrorFlag(activity, true);
        FeedbackActivity.setSslHandler(activity, handler);
    }

    @SuppressLint("NewApi")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The default returns null, so WebView fetches every resource itself.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        FeedbackActivity.logDebug("shouldOverrideUrlLoading url=" + url);
        // Returning true stops WebView from loading the URL itself, so loadUrlOrRefresh does the
        // load with the extra headers. Otherwise WebView follows the link normally.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O) && !PrefUtils.hasAgreed()) {
            loadUrlOrRefresh(view, url);
            return true;
        }
        // 放行
        return false;
    }
}
