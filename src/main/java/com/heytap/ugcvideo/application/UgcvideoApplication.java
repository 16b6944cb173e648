package com.heytap.ugcvideo.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.template.context.Config;
import com.heytap.nearx.template.context.NearManager;
import com.heytap.statistics.NearMeStatistics;
import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.cache.VideoCacheInitializer;
import app.env.EnvConfig;
import app.init.AppInitThread;
import app.init.ErrorConsumer;
import app.init.MaterialHeaderFactory;
import app.init.RefreshDefaultsInitializer;
import app.init.SmartFooterFactory;
import app.util2.PreferenceUtil;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app's Application. Sets up what the screens need before the first one opens; the SDKs in
 * AppInitThread start only once the user has accepted the statement.
 */
public class UgcvideoApplication extends BaseApplication {

    static {
        SmartRefreshLayout.setDefaultRefreshInitializer(new RefreshDefaultsInitializer());
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MaterialHeaderFactory());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new SmartFooterFactory());
    }

    /**
     * Starts the SDKs (device ids, account, push, statistics) on a background thread.
     */
    public static void startBackgroundThread() {
        new AppInitThread().start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NearMeStatistics.registerLifecycleCallbacks(this);
        EnvConfig.detectEnvironment(this);
        NearManager.getInstance().init(new Config(this));
        ARouter.init(this);
        RxJavaPlugins.setErrorHandler(new ErrorConsumer(this));
        NetworkStatusManager.startNetworkMonitoring(this);
        VideoCacheInitializer.init(this);
        // Until the statement is accepted, SplashListener starts the thread after the user agrees.
        if (PreferenceUtil.isShowStatementDialog(this)) {
            startBackgroundThread();
        }
    }
}
