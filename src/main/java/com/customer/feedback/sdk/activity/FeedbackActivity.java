/*
 * Hosts the feedback page in a WebView covered by a StatusView inside one FrameLayout, and loads
 * it in stages. onCreate collects the request headers and target URL, builds the views, shows the
 * loading state and starts the runtime permission check with an AgreeListener. loadFeedbackPage
 * requests the device id through IdProvider, and message 1010 on the main-thread handler then adds
 * it as a header and calls loadPage with the real URL or, offline, null for the bundled error
 * page. RetryTask chooses between reloading the failed URL and that error page. The static
 * accessors expose the views, headers and load-state fields through the activity reference.
 */
package com.customer.feedback.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.customer.feedback.sdk.R;

import java.util.Map;

import app.feedback.activity.AgreeListener;
import app.feedback.activity.FeedbackChromeClient;
import app.feedback.activity.FeedbackWebViewClient;
import app.feedback.activity.LoginClickListener;
import app.feedback.activity.LongClickBlocker;
import app.feedback.activity.PrivacyAgreeListener;
import app.feedback.activity.RefreshClickListener;
import app.feedback.activity.ResultUrlListener;
import app.feedback.notify.AppInfoHelper;
import app.feedback.notify.FeedbackLog;
import app.feedback.notify.IdProvider;
import app.feedback.notify.NetworkStatus;
import app.feedback.notify.NetworkUtils;
import app.feedback.notify.ResultCallback;
import app.feedback.notify.RuntimePermissionHelper;
import app.feedback.sdk.core.dialog.PermissionDialogFragment;
import b.e.a.a.config.FeedbackUrls;
import feedback.log.FeedbackUploader;

/**
 * The feedback screen: a WebView showing the feedback page with the SDK's extra headers, under a
 * status view (0 hidden, 2 error, 3 loading). The page loads once the runtime permissions are
 * settled and the user has agreed to the network use; offline it shows the bundled error page.
 * Opened from the host app (SdkBootstrap) or from a new-reply notification (extras
 * "fromNotification" and "url").
 */
public class FeedbackActivity extends Activity {
    /**
     * Asset URL of the bundled offline page; loadPage sets errorPageShown and showRetry each time
     * it loads it.
     */
    public static final String ERROR_PAGE = "file:///android_asset/feedback_html/err.html";
    /** A failed page is retried while fewer page loads than this have started since the last success. */
    public static final int MAX_RETRIES = 3;

    /**
     * Static, so it is shared by every instance of the activity; RetryTask compares it with
     * MAX_RETRIES to choose between a reload and the error page.
     */
    public static int loadCount = 0;
    /**
     * Read by the 1010 handler, which adds it as the "oaid" header only when it is neither null
     * nor empty.
     */
    public static String oaid;

    public WebView webView;
    public StatusView statusView;
    /**
     * Sent with every loadPage of a real URL; the handler calls put on it, so the map returned by
     * AppInfoHelper must accept additions.
     */
    public Map<String, String> extraHeaders;
    public String feedbackUrl;
    public Handler handler;
    public ResultCallback agreeResultListener;
    public RuntimePermissionHelper permissionHelper;
    /**
     * While set, onPageLoadDone leaves the status view showing and does not clear loadFailed.
     */
    public boolean errorFlag;
    public boolean errorPageShown;
    public boolean loadFailed;
    public boolean redirecting;
    public boolean refreshPending;
    public boolean showRetry;
    /**
     * Raised by one in onPageLoadDone for each page that reaches 100 percent, and settable through
     * setLoadStage.
     */
    public int loadStage;
    /**
     * When set, RetryTask reloads this URL in preference to feedbackUrl.
     */
    public String errorUrl;
    public SslErrorHandler sslHandler;
    /**
     * Pending file-chooser answer, passed the chosen files and then cleared in onActivityResult
     * for request 2.
     */
    public ValueCallback<Uri[]> uploadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Headers are collected first because both the 1010 handler and loadPage use this map.
        extraHeaders = AppInfoHelper.getRequestHeaders(this);
        String url = getIntent().getStringExtra("url");
        // A notification's url extra is used only when fromNotification is true and the url is
        // non-empty; for example, fromNotification true with no url still opens
        // FeedbackUrls.feedbackUrl().
        feedbackUrl = getIntent().getBooleanExtra("fromNotification", false) && !TextUtils.isEmpty(url)
                ? url : FeedbackUrls.feedbackUrl();
        // Bound to the main looper, so loadPage, which drives the WebView, runs on the UI thread
        // no matter which thread sends 1010.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 1010: the device id has been fetched (ResultUrlListener), the page can load.
                if (msg.what == 1010) {
                    if (!TextUtils.isEmpty(oaid)) {
                        extraHeaders.put("oaid", oaid);
                    }
                    // Connectivity is checked when the page is about to load; offline, passing
                    // null makes loadPage show the bundled error page.
                    loadPage(NetworkStatus.isConnected(FeedbackActivity.this) ? feedbackUrl : null);
                }
            }
        };

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the FeedbackUploader interface added below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new FeedbackWebViewClient(this));
        webView.setWebChromeClient(new FeedbackChromeClient(this));
        webView.setOnLongClickListener(new LongClickBlocker(this));
        // The page hands its log queries to the uploader (JS: FeedbackUploader.onReceiveJson(json)).
        webView.addJavascriptInterface(new FeedbackUploader(getApplicationContext()), "FeedbackUploader");
        statusView = new StatusView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The status view is added after the WebView and both fill the root, so it draws over the
        // page.
        root.addView(statusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Starts in the loading state (3) so the blank WebView is covered until a page finishes or
        // an error is shown.
        statusView.setStatus(3);

        permissionHelper = new RuntimePermissionHelper(this, new AgreeListener(this));
        // onCreate itself loads nothing; the page waits until this permission flow leads to
        // loadFeedbackPage.
        permissionHelper.checkAndRequest();
    }

    /**
     * Loads url with the extra headers, or the bundled error page when url is null.
     */
    public void loadPage(String url) {
        if (url != null) {
            // These headers go with this top-level request only; the WebView does not add them to
            // the requests the page makes itself.
            webView.loadUrl(url, extraHeaders);
        } else {
            // Both flags are set before the load starts, so they already hold when the error
            // page's callbacks arrive.
            errorPageShown = true;
            showRetry = true;
            webView.loadUrl(ERROR_PAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded because the helper made the permission request and must handle the answer.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseResult yields null when the chooser was cancelled, and that still goes back to the
        // page; the callback is then cleared so a later result cannot answer it a second time.
        if (requestCode == 2 && uploadCallback != null) {
            uploadCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadCallback = null;
        } else if (requestCode == 1002) {
            // Back from the app's settings page: check the permissions again.
            permissionHelper.checkAndRequest();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history and closes the screen only when there is nothing left
        // to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages such as a late 1010 are dropped before the WebView is destroyed, so
        // loadPage cannot run on a destroyed view.
        handler.removeCallbacksAndMessages(null);
        webView.destroy();
        super.onDestroy();
    }

    public static void logDebug(String msg) {
        FeedbackLog.logDebug("FeedbackActivity", msg);
    }

    /**
     * Fetches the device id first; the page loads when it arrives (message 1010).
     */
    public static void loadFeedbackPage(FeedbackActivity activity) {
        // The loading view is shown before the id request, so the screen stays covered while the
        // id and then the page load.
        activity.statusView.setStatus(3);
        IdProvider.fetchId(activity, new ResultUrlListener(activity));
    }

    /**
     * Asks the user to agree to the feedback page's network use (PrivacyAgreeListener saves the answer).
     */
    public static void showPrivacyPrompt(FeedbackActivity activity) {
        // The prompt the system recreated (on rotation) is reused, so the two don't stack.
        PermissionDialogFragment dialog = (PermissionDialogFragment) activity.getFragmentManager().findFragmentByTag("networkUserAgreeDIALOG");
        // A newly made dialog is only used when no dialog with this tag exists.
        if (dialog == null) {
            dialog = PermissionDialogFragment.newInstance();
        }
        // The listener and texts are applied whether the dialog was found or newly made, so both
        // paths show the same prompt.
        dialog.setListener(new PrivacyAgreeListener(activity));
        dialog.setTitle(activity.getString(R.string.user_network_title));
        dialog.setMessage(activity.getString(R.string.user_network_remind_info));
        dialog.setPositiveText(activity.getString(android.R.string.ok));
        dialog.setNegativeText(activity.getString(android.R.string.cancel));
        // Shown under the same tag that findFragmentByTag looks up above.
        dialog.show(activity, "networkUserAgreeDIALOG");
    }

    /**
     * A page reached 100 percent: unless an error was reported, the load counts as done and the
     * status view hides.
     */
    public static void onPageLoadDone(FeedbackActivity activity) {
        // Counted before the error check, so a page that failed but still reached 100 percent also
        // raises loadStage.
        activity.loadStage++;
        // With errorFlag set, the status view keeps showing and loadFailed keeps its value.
        if (!activity.errorFlag) {
            activity.loadFailed = false;
            activity.statusView.setStatus(0);
        }
    }

    public static StatusView getStatusView(FeedbackActivity activity) {
        return activity.statusView;
    }

    public static WebView getWebView(FeedbackActivity activity) {
        return activity.webView;
    }

    public static Context getContext(FeedbackActivity activity) {
        return activity;
    }

    public static Map<String, String> getExtraHeaders(FeedbackActivity activity) {
        return activity.extraHeaders;
    }

    public static String getFeedbackUrl(FeedbackActivity activity) {
        return activity.feedbackUrl;
    }

    public static Handler getHandler(FeedbackActivity activity) {
        return activity.handler;
    }

    public static ResultCallback getAgreeResultListener(FeedbackActivity activity) {
        return activity.agreeResultListener;
    }

    public static void setErrorFlag(FeedbackActivity activity, boolean errorFlag) {
        activity.errorFlag = errorFlag;
    }

    public static boolean isErrorPageShown(FeedbackActivity activity) {
        return activity.errorPageShown;
    }

    public static void setErrorPageShown(FeedbackActivity activity, boolean errorPageShown) {
        activity.errorPageShown = errorPageShown;
    }

    public static boolean isLoadFailed(FeedbackActivity activity) {
        return activity.loadFailed;
    }

    public static void setLoadFailed(FeedbackActivity activity, boolean loadFailed) {
        activity.loadFailed = loadFailed;
    }

    public static boolean isRedirecting(FeedbackActivity activity) {
        return activity.redirecting;
    }

    public static void setRedirecting(FeedbackActivity activity, boolean redirecting) {
        activity.redirecting = redirecting;
    }

    public static boolean isRefreshPending(FeedbackActivity activity) {
        return activity.refreshPending;
    }

    public static boolean shouldShowRetry(FeedbackActivity activity) {
        return activity.showRetry;
    }

    public static void setShowRetry(FeedbackActivity activity, boolean showRetry) {
        activity.showRetry = showRetry;
    }

    public static int getLoadStage(FeedbackActivity activity) {
        return activity.loadStage;
    }

    public static void setLoadStage(FeedbackActivity activity, int loadStage) {
        activity.loadStage = loadStage;
    }

    public static void setErrorUrl(FeedbackActivity activity, String errorUrl) {
        activity.errorUrl = errorUrl;
    }

    public static void setSslHandler(FeedbackActivity activity, SslErrorHandler sslHandler) {
        activity.sslHandler = sslHandler;
    }

    public static void setUploadCallback(FeedbackActivity activity, ValueCallback<Uri[]> uploadCallback) {
        activity.uploadCallback = uploadCallback;
    }

    /**
     * After a failed load: checks the network off the main thread, then loads the failed page
     * again, or the bundled error page when offline or after MAX_RETRIES page loads without a
     * success.
     */
    public static class RetryTask extends AsyncTask<Void, Void, Boolean> {
        public final FeedbackActivity activity;

        public RetryTask(FeedbackActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread; onPostExecute then acts on the result on the main thread.
            return NetworkStatus.isConnected(activity);
        }

        @Override
        protected void onPostExecute(Boolean connected) {
            // A finishing activity is skipped so no page is loaded into a screen that is closing.
            if (activity.isFinishing()) {
                return;
            }
            // For example, online with loadCount 1 reloads errorUrl, or feedbackUrl when no failed
            // URL was recorded; offline, or with loadCount 3 or more, the error page is shown.
            if (connected && loadCount < MAX_RETRIES) {
                // Marks the coming load as a retry before it starts, readable through
                // isRefreshPending.
                activity.refreshPending = true;
                activity.loadPage(activity.errorUrl != null ? activity.errorUrl : activity.feedbackUrl);
            } else {
                activity.loadPage(null);
            }
        }
    }

    /**
     * Covers the page while it loads (3: progress and text) or after an error (2: message, reload
     * button, and a Wi-Fi sign-in button while on Wi-Fi); 0 hides it.
     */
    public static class StatusView extends FrameLayout {
        public final LinearLayout loadingView;
        public final LinearLayout errorView;
        public final Button loginButton;

        public StatusView(FeedbackActivity activity) {
            super(activity);
            // Opaque white and clickable, so while it is showing the WebView underneath is hidden
            // and gets no touches.
            setBackgroundColor(0xFFFFFFFF);
            setClickable(true);
            loadingView = column(activity);
            loadingView.addView(new ProgressBar(activity));
            loadingView.addView(text(activity, R.string.loading));
            errorView = column(activity);
            errorView.addView(text(activity, R.string.no_network_connect_str));
            Button reload = new Button(activity);
            reload.setText(R.string.click_reload);
            reload.setOnClickListener(new RefreshClickListener(activity));
            errorView.addView(reload);
            // Kept in a field because setStatus shows or hides it according to the Wi-Fi state.
            loginButton = new Button(activity);
            loginButton.setText(R.string.wlan_need_login_str);
            loginButton.setOnClickListener(new LoginClickListener(activity));
            errorView.addView(loginButton);
            addView(loadingView);
            addView(errorView);
        }

        /**
         * Full-size centred vertical column shared by the loading and error layouts; setStatus
         * shows at most one of them at a time.
         */
        public static LinearLayout column(Context context) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            column.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return column;
        }

        public static TextView text(Context context, int resId) {
            TextView text = new TextView(context);
            text.setText(resId);
            text.setGravity(Gravity.CENTER);
            return text;
        }

        public void setStatus(int status) {
            // Any status other than 2 or 3, not only 0, hides the whole view.
            setVisibility(status == 2 || status == 3 ? VISIBLE : GONE);
            loadingView.setVisibility(status == 3 ? VISIBLE : GONE);
            errorView.setVisibility(status == 2 ? VISIBLE : GONE);
            // Re-checked on every setStatus call, including ones that hide the view, so the button
            // follows the Wi-Fi state at the last status change.
            loginButton.setVisibility(NetworkUtils.isWifiConnected(getContext()) ? VISIBLE : GONE);
        }
    }
}
