/*
 * Settings screen that builds seven preference rows, rebuilt on every resume so the cache-size row
 * stays current, and dispatches taps by row position. Taps open account settings, open routed web
 * pages, toggle switches, or clear the cache on the RxJava io scheduler with results delivered on
 * the main thread. A version line at the bottom copies the BUUID on long press and opens a hidden
 * debug menu after six quick taps; that menu offers log sharing and cache clearing. Static helpers
 * let the external listener classes, which hold the activity, reach its adapter, dialog, log
 * sharing, cache clearing and clipboard copy. The activity registers with the account manager in
 * onCreate, removes itself in onDestroy, and closes on logout.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.profile.listener.CacheClearEmitterSubscriber;
import app.profile.listener.CacheClearSubscriber;
import app.profile.listener.CacheClearSuccessConsumer;
import app.profile.listener.CacheClearToastConsumer;
import app.profile.listener.DebugOptionClickListener;
import app.profile.listener.EmptyDialogClickListener;
import app.profile.adapter.listener.OnItemClickListener;
import app.log.FileLogger;
import app.account.AccountInfo;
import app.account.AccountListener;
import app.account.AccountManager;
import app.util2.DeviceInfo2;
import app.util2.ExposureReporter;
import app.util2.FileUtil;
import app.util2.ScreenUtil;
import app.util2.ToastUtils;
import app.stats2.BuuidManager;
import app.init2.AppInitializer;
import app.tab.TabInfo;
import app.api.ApiUrls;

import io.reactivex.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.adapter.PreferenceAdapter;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;
import com.brivozo.dialog.NearAlertDialog;
import com.brivozo.widget.NearSwitch;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/setting/settingActivity")
public class SettingActivity extends BaseActivity implements OnItemClickListener, AccountListener, View.OnLongClickListener {

    /**
     * Created in initView, which onCreate runs before the first onResume replaces its items.
     */
    public PreferenceAdapter adapter;
    /**
     * Created lazily by showLoadingDialog and shared by both cache-clear paths; it stays null
     * until the first show.
     */
    public NearRotatingSpinnerDialog loadingDialog;

    /**
     * Static forwarders let the external listener and subscriber classes reach members of a given
     * activity instance.
     */
    public static PreferenceAdapter getAdapter(SettingActivity activity) {
        return activity.adapter;
    }

    public static void hideLoadingDialog(SettingActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static void startShareLog(SettingActivity activity) {
        activity.shareLog();
    }

    public static void startClearCache(SettingActivity activity) {
        activity.clearCache();
    }

    public static void copyText(SettingActivity activity, String label, String text) {
        activity.copyToClipboard(label, text);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Paired with removeListener in onDestroy, so the manager stops calling this activity once
        // it is destroyed.
        AccountManager.getInstance().addListener((AccountListener) this);
        initView();
        // An empty VM policy turns off the file:// URI exposure check used when sharing logs
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().removeListener((AccountListener) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume rather than once, so the cache-size row reflects files removed
        // while the screen was away or by a clear.
        adapter.setItems(buildSettingItems());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each stop sends an exposure report carrying the stay duration from the base activity.
        ExposureReporter.reportExposure(this, "1005", "2014", "", getStayDuration());
    }

    public final void initView() {
        // Below API 21 neither call runs; the top padding equals the status bar height, so the app
        // bar starts under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
            NearAppBarLayout appBarLayout = findViewById(R.id.appbar);
            appBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight((Context) this), 0, 0);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.me_setting);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        NearRecyclerView rvSetting = findViewById(R.id.rv_setting);
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreferenceAdapter();
        adapter.setDataListener(this);
        rvSetting.setAdapter(adapter);

        TextView tvMessage = findViewById(R.id.tv_setting_message);
        // Example: version name 1.2, model X1, code 12 and BUUID ab give the text "v1.2 Build
        // X1_r_12_ab".
        tvMessage.setText(String.format(Locale.getDefault(), "v%s Build %s_%s_%d_%s",
                DeviceInfo2.getVersionName(this),Build.MODEL,"r",DeviceInfo2.getVersionCode(this), BuuidManager.getBuuidString()));
        // The same view takes both listeners: a long press copies the BUUID, short taps feed the
        // six-tap counter.
        tvMessage.setOnLongClickListener(this);
        tvMessage.setOnClickListener(new SecretClickListener());
    }

    /**
     * Row order must match the position cases in onItemClick: 0 account, 1 feedback, 2 user
     * agreement, 3 privacy policy, 4 and 5 the rows created with type 1 whose views hold a switch,
     * 6 clear cache.
     */
    public final List<TabInfo> buildSettingItems() {
        List<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo(0, getString(R.string.me_account)));
        list.add(new TabInfo(0, getString(R.string.feedback)));
        list.add(new TabInfo(0, "用户协议"));
        list.add(new TabInfo(0, "隐私政策"));
        list.add(new TabInfo(1, "通知推送"));
        list.add(new TabInfo(1, "推荐视频"));

        // Only the video subfolder of the external cache directory is measured, and its formatted
        // size travels in the last row's tag.
        File folder = new File(getExternalCacheDir(), "video");
        String fileSizeString = Formatter.formatFileSize(this, FileUtil.folderSize(folder));
        TabInfo tabInfo = new TabInfo(0, getString(R.string.me_clear_cache));
        tabInfo.setTag(fileSizeString);
        list.add(tabInfo);
        return list;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so the click listener on the same view does not
        // also count a tap.
        copyToClipboard("Buuid", BuuidManager.getBuuidString());
        return true;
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
    public void onItemClick(@NonNull View itemView, int position) {
        // Positions without a case, such as 7 or -1, are ignored.
        switch (position) {
            case 0:
                AccountManager.getInstance().openAccountSettings(this);
                break;
            case 1:
                AppInitializer.init(this);
                break;
            case 2:
                // Both legal rows open the routed web activity with a fixed title extra, which
                // WebActivity keeps in place of the page's own title.
                ARouter.getInstance().build("/setting/webActivity")
                        .withString("url", ApiUrls.getSupportUrl())
                        .withString("title", "\"爆赞\"用户服务协议").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/setting/webActivity")
                        .withString("url", ApiUrls.getPrivacyUrl())
                        .withString("title", "\"爆赞\"隐私政策").navigation();

                break;
            case 4:
                // Rows 4 and 5 look up the same id, but inside the tapped row view, so only that
                // row's switch toggles.
                NearSwitch switch1 = itemView.findViewById(com.heytap.ugcvideo.libprofile.R.id.switch1);
                switch1.toggle();

                break;
            case 5:
                NearSwitch switch2 = itemView.findViewById(com.heytap.ugcvideo.libprofile.R.id.switch1);
                switch2.toggle();
                break;
            case 6:
                // The dialog title is the clear-cache label; the subscriber runs on an io thread
                // and its consumer gets the activity and the row position on the main thread.
                showLoadingDialog(getString(R.string.me_clear_cache));
                Observable
                        .create(new CacheClearSubscriber(this))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CacheClearSuccessConsumer(this, position));
                break;
        }
    }

    /**
     * One dialog is reused: the title is replaced on every call, and show is skipped when it is
     * already visible, so repeated calls never stack dialogs.
     */
    public final void showLoadingDialog(String content) {
        if (loadingDialog == null) {
            loadingDialog = new NearRotatingSpinnerDialog(this);
        }
        loadingDialog.setTitle(content);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Debug-menu path: the dialog shows the success string as its title while the emitter runs on
     * an io thread, and a toast consumer gets the result on the main thread.
     */
    public final void clearCache() {
        showLoadingDialog(getString(R.string.me_clear_cache_success));
        Observable
                .create(new CacheClearEmitterSubscriber(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CacheClearToastConsumer(this));
    }

    /**
     * Empty; account changes other than logout do not touch the list, which is rebuilt only in
     * onResume.
     */
    @Override
    public void onAccountUpdated(AccountInfo accountInfo, boolean isLoggedIn) {

    }

    @Override
    public void onUsernameChanged(String username) {

    }

    @Override
    public void onAvatarChanged(String url) {

    }

    @Override
    public void onLogout() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts taps on the version line. Example: taps at 0, 500, 1000, 1500, 2000 and 2500 ms reach
     * six on the last one, but a gap of 2001 ms resets the count.
     */
    public class SecretClickListener implements View.OnClickListener {
        public final SettingActivity activity = SettingActivity.this;
        public int clickCount = 0;
        public long lastClickTime = 0;
        private static final int REQUIRED_CLICKS = 6;
        private static final long TIME_INTERVAL = 2000; // 2秒

        @Override
        public void onClick(View view) {
            long currentTime = System.currentTimeMillis();

            // 检查是否在时间间隔内
            if (lastClickTime == 0 || currentTime - lastClickTime <= TIME_INTERVAL) {
                clickCount++;
                lastClickTime = currentTime;

                if (clickCount == REQUIRED_CLICKS) {
                    ToastUtils.showToast(view.getContext(), "连续点击了6次");
                    // Both counters reset before the dialog is built, so the next sequence starts
                    // again from zero.
                    clickCount = 0;
                    lastClickTime = 0;
                    // The oaid value is shown labelled UUID, and DebugOptionClickListener gets
                    // this listener and that same oaid string; the four items keep this order.
                    String oaid = DeviceInfo2.getOaid(getApplicationContext());
                    String buuid = BuuidManager.getBuuidString();
                    List<String> items = new ArrayList<>();
                    items.add("UUID:" + oaid);
                    items.add("BUUID:" + buuid);
                    items.add("日志分享");
                    items.add("清除缓存");
                    new NearAlertDialog.NearAlertDialogBuilder(view.getContext())
                            .setDeleteDialogOption(2)
                            .setItems(items.toArray(new String[items.size()]), new DebugOptionClickListener(this,oaid),null)
                            .setNegativeButton(R.string.cancel, new EmptyDialogClickListener(this))
                            .create()
                            .show();
                }
            } else {
                // 时间超过了2秒，重置计数器
                clickCount = 0;
                // The tap that breaks the window is not counted; because lastClickTime returns to
                // 0, the next tap starts a fresh count of one.
                lastClickTime = 0;
            }
        }
    }


    /**
     * With no clipboard service nothing is copied and no toast appears; otherwise the toast shows
     * the label followed by the success text, e.g. "Buuid" for the long-press copy.
     */
    public final void copyToClipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast(this, label + "复制成功");
        }
    }


    public final void shareLog() {
        // An empty or null path shows a compression-failure toast, while a path whose file does
        // not exist does nothing.
        String path = FileLogger.zipLogs();
        if (!TextUtils.isEmpty(path)) {
            File zipFile = new File(path);
            if (zipFile.exists()) {
                ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
                builder.setText("share log");
                builder.setSubject("share log");
                // The stream is a plain file Uri, tied to the VM policy set in onCreate.
                builder.setStream(Uri.fromFile(zipFile));
                // The wildcard MIME type lets any app that accepts a shared stream be offered.
                builder.setType("*/*");
                startActivity(builder.getIntent());
            }
        } else {
            ToastUtils.showCenterToast(this,"压缩失败");
        }
    }
}
