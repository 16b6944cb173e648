/*
 * Chrome-side WebView callbacks for the feedback activity. They log console output, show
 * JavaScript alerts in a dialog that cannot be dismissed, send file-chooser requests to an image
 * picker and raise the app-cache quota. When progress reaches 100%, they update the activity's
 * status view. The static loadCount is shared with FeedbackWebViewClient, which increments it on
 * each page start; here it is decremented or reset to 0.
 */
package app.feedback.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.feedback.notify.NetworkUtils;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class FeedbackChromeClient extends WebChromeClient {
    public final FeedbackActivity activity;

    public FeedbackChromeClient(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        FeedbackActivity.logDebug(message + " -- From line " + lineNumber + " of " + sourceID);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        FeedbackActivity.logDebug("onJsAlert : " + message + "," + FeedbackActivity.loadCount);
        // With two or more starts counted, no dialog is built: the count drops by one and the
        // default handling runs instead. For example, a loadCount of 3 becomes 2.
        if (FeedbackActivity.loadCount >= 2) {
            FeedbackActivity.loadCount = FeedbackActivity.loadCount - 1;
            return super.onJsAlert(view, url, message, result);
        }
        // The OK button confirms the JsResult so the page's alert call can return. Returning true
        // tells WebView that this client settles the result.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsAlertOkListener(FeedbackChromeClient.this, result));
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            FeedbackActivity.onPageLoadDone(activity);
            // The rest runs only once the load stage has reached 2. Resetting the stage to 0 stops
            // a later 100% progress from repeating this work.
            if (FeedbackActivity.getLoadStage(activity) < 2) {
                return;
            }
            FeedbackActivity.setLoadStage(activity, 0);
            // On API 28 and below, the finish handling lives here; newer versions do it in
            // FeedbackWebViewClient.onPageFinished.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // 当前显示的是错误页面
                if (FeedbackActivity.isErrorPageShown(activity)) {
                    FeedbackActivity.getStatusView(activity).setStatus(0);
                    FeedbackActivity.setErrorPageShown(activity, false);
                    FeedbackActivity.setErrorFlag(activity, false);
                    return;
                }
                // A load counts as good only when no failure is flagged and Wi-Fi or mobile data
                // is connected. Otherwise only the error flag is cleared and the status view is
                // left unchanged.
                if (!FeedbackActivity.isLoadFailed(activity) &&
                        (NetworkUtils.isWifiConnected(FeedbackActivity.getContext(activity)) ||
                                NetworkUtils.isMobileConnected(FeedbackActivity.getContext(activity)))) {
                    FeedbackActivity.loadCount = 0;
                    FeedbackActivity.getStatusView(activity).setStatus(0);
                } else {
                    FeedbackActivity.setErrorFlag(activity, false);
                }
            }
        }
    }

    /**
     * H5缓存
     */
    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the required size: a request for 5 MB yields a quota of 10 MB.
        quotaUpdater.updateQuota(requiredStorage * 2L);
    }

    /**
     * H5网页中文件上传
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The callback is kept on the activity so the picked image can be delivered when the
        // chooser started with request code 2 returns. Returning true tells WebView this client
        // will answer the callback.
        FeedbackActivity.setUploadCallback(activity, filePathCallback);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(intent, "");
        activity.startActivityForResult(chooserIntent, 2);
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        // Returning true marks the message as handled by this client.
        FeedbackActivity.logDebug(cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
        return true;
    }
}
