/*
 * Lazily created singleton that picks push credentials for the build environment, registers with
 * the push SDK in init and keeps the server's token-to-account mapping in step with account
 * changes. Its retry counter and enabled flag are changed by init and by static helpers that
 * PushCallback calls.
 */
package app.push;

import android.content.Context;

import app.account.AccountInfo;
import app.account.AccountListener;
import app.account.AccountManager;
import app.env.EnvConfig;
import app.util2.ChannelUtil;
import pushsdk.PushClient;

public class PushManager implements AccountListener {
    private final String appId;
    private final String appSecret;

    private boolean enabled;
    private int retryCount;

    private PushManager() {
        // Dev and test share one credential pair; any unlisted environment falls back to the
        // online pair.
        switch (EnvConfig.environment) {
            case envDev:
                appId = "YOUR_DEV_APP_ID";
                appSecret = "YOUR_DEV_APP_SECRET";
                break;
            case envTest:
                appId = "YOUR_DEV_APP_ID";
                appSecret = "YOUR_DEV_APP_SECRET";
                break;
            case envOnline:
                appId = "YOUR_APP_ID";
                appSecret = "YOUR_APP_SECRET";
                break;
            default:
                appId = "YOUR_APP_ID";
                appSecret = "YOUR_APP_SECRET";
                break;
        }
    }

    public static PushManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void init(Context context) {
        // Resetting here gives each init call a fresh budget of re-registrations.
        retryCount = 0;
        AccountManager.getInstance().addListener(this);

        Context applicationContext = context.getApplicationContext();

        ChannelUtil.createChannel(applicationContext, "push_video", "推送消息");

        // On unsupported devices no callback is registered, so enabled keeps its default false and
        // retries never run.
        if (PushClient.isSupported(applicationContext)) {
            PushCallback callback = new PushCallback(this);
            PushClient.getInstance().register(context, appId, appSecret, callback);
        }
    }

    @Override
    public void onAccountUpdated(AccountInfo account, boolean isSwitched) {
        // Runs on both profile updates and account switches, rebinding the current sso id to the
        // token.
        PushSender.sendReadReport();
    }

    @Override
    public void onLogout() {
        PushSender.sendDeleteReport();
    }

    @Override
    public void onUsernameChanged(String username) {

    }

    @Override
    public void onAvatarChanged(String avatarUrl) {

    }

    public static int getRetryCount(PushManager manager) {
        return manager.retryCount;
    }

    public static int nextRetry(PushManager manager) {
        // Post-increment returns the old count: a count of 2 returns 2 and leaves 3.
        return manager.retryCount++;
    }

    public static boolean setEnabled(PushManager manager, boolean enabled) {
        manager.enabled = enabled;
        return enabled;
    }

    private static class InstanceHolder {
        /**
         * Class initialisation creates the instance on the first getInstance call, and the JVM
         * makes that creation happen once across threads.
         */
        private static final PushManager instance = new PushManager();

        static PushManager getInstance() {
            return instance;
        }
    }
}
