/*
 * Routed web page screen: it reads url and title extras and sets up a WebView with JavaScript and
 * DOM storage. The url loads only when a stored internet-permission flag is set; otherwise the
 * screen reports an exposure event and shows a permission dialog. The static accessors give the
 * WebView client, chrome client and dialog callback access to the view, progress bar, loader and
 * title setter. A non-empty title extra fixes the toolbar title; without one, titles passed to
 * setPageTitle are shown. The WebView pauses and resumes with the activity and is detached and
 * destroyed before super.onDestroy.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.profile.listener.WebActivityCallback;
import app.profile.listener.WebViewChromeClient;
import app.profile.listener.WebViewClientImpl;
import app.util2.DialogHelper;
import app.util2.ExposureReporter;
import app.util2.PreferenceUtil;
import app.util2.ScreenUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.heytap.webview.extension.theme.H5ThemeHelper;
import com.brivozo.widget.NearHorizontalProgressBar;

@Route(path = "/setting/webActivity")
public class WebActivity extends BaseActivity {

    public LinearLayoutCompat rootLayout;
    public NearHorizontalProgressBar progressBar;
    public WebView webView;
    /**
     * Title extra read in initToolbar; when it is non-empty, updateTitle ignores page titles.
     */
    public String title;

    public static WebView getWebView(WebActivity webActivity) {
        return webActivity.webView;
    }

    public static NearHorizontalProgressBar getProgressBar(WebActivity webActivity) {
        return webActivity.progressBar;
    }

    public static void loadUrlStatic(WebActivity webActivity) {
        webActivity.loadUrl();
    }

    public static void setPageTitle(WebActivity webActivity, String title) {
        webActivity.updateTitle(title);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change is passed on to H5ThemeHelper along with the new
        // configuration.
        H5ThemeHelper.notifyThemeChanged(this, newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initToolbar();
        initWebView();
        // Runs last, because loadUrl needs the webView field that initWebView assigns.
        checkLoginAndLoad();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy, and both steps come before
        // super.onDestroy.
        rootLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    public final void checkLoginAndLoad() {
        // When the flag is not set, exposure event 3004 is reported with the stay duration, and
        // the dialog gets a callback bound to this activity.
        if (PreferenceUtil.isGetInternetPermission(this)) {
            loadUrl();
        } else {
            ExposureReporter.reportPageExposure(this, "3004", getStayDuration());
            DialogHelper.showPermissionDialog(this, new WebActivityCallback(this));
        }
    }

    public final void loadUrl() {
        // A missing or empty url extra loads nothing and leaves the WebView blank.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public final void updateTitle(String title) {
        // Example: opened with title "Privacy", page titles never replace it; opened without one,
        // each reported page title replaces the previous.
        if (!TextUtils.isEmpty(this.title)) {
            return;
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }

    public final void initToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
            NearAppBarLayout appBarLayout = findViewById(R.id.appbar);
            appBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight((Context) this), 0, 0);
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // Stored before use so updateTitle can test it later; a null or empty extra gives an empty
        // toolbar title.
        this.title = getIntent().getStringExtra("title");
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            String str = this.title;
            if (TextUtils.isEmpty(str)) {
                str = "";
            }
            actionBar.setTitle(str);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void initWebView() {
        this.rootLayout = findViewById(R.id.ll_parent);
        this.progressBar = findViewById(R.id.progress_bar);
        this.webView = findViewById(R.id.web_view);
        // A transparent color plus zero alpha on any background drawable lets the layout behind
        // show through.
        this.webView.setBackgroundColor(0);
        if (this.webView.getBackground() != null) {
            this.webView.getBackground().setAlpha(0);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Network loads are allowed explicitly, and on API 21+ compatibility mixed-content mode
        // lets some http resources load inside https pages.
        webSettings.setBlockNetworkLoads(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        this.webView.setWebViewClient(new WebViewClientImpl(this));
        this.webView.setWebChromeClient(new WebViewChromeClient(this));
        // The theme helper is set up on this WebView, and on Android 10+ force dark is turned off
        // so the system does not darken the page itself.
        H5ThemeHelper.initTheme(this.webView, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.webView.setForceDarkAllowed(false);
        }
    }
}
