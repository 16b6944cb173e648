/*
 * A background thread that, when run, sets up device IDs, registers the account manager,
 * initialises push and starts the stats SDK, in that order, each with the application context.
 */
package app.init;

import app.account.AccountManager;
import app.deviceid2.DeviceIds;
import app.push.PushManager;
import app.stats2.StatsHelper;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;

public final class AppInitThread extends Thread {
    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        DeviceIds.init(BaseApplication.getAppContext());
        AccountManager.getInstance().register(BaseApplication.getAppContext());
        PushManager.getInstance().init(BaseApplication.getAppContext());
        StatsHelper.initSdk(BaseApplication.getAppContext(), false, 30);
    }
}
