/*
 * Keeps the app's single in-memory copy of the signed-in account and passes account events on to
 * registered listeners. The account SDK is configured for the current environment when the
 * singleton is first built. register then listens for logout and user-info broadcasts, registers
 * the SDK agent and loads the current account. SDK requests finish in one of three callbacks,
 * which store the result through setAccountInfo and tell the caller's observer. For the refresh
 * paths they also call onAccountUpdated, which reports the login and notifies listeners.
 * checkLogin and ensureLogin turn those results into a plain logged-in Boolean.
 */
package app.account;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.account.AccountInfo.UserInfo2;
import app.api.ApiClientManager;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.api2.VideoApi;
import app.env.EnvConfig;
import app.stats2.StatsHelper;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import com.heytap.ugcvideo.libpublic.login.AccountBroadcastReceiver;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;

import java.util.LinkedHashSet;

/**
 * Implements AccountListener itself so the refresh callbacks report to it, and it forwards each
 * event to the registered listeners after its own work.
 */
public class AccountManager implements AccountListener {

    // 账号信息更新
    public LinkedHashSet<AccountListener> listeners;
    /**
     * Cached account: null until the first SDK result arrives and again after logout. Each
     * callback replaces it whole rather than merging fields.
     */
    public AccountInfo accountInfo;
    public AccountBroadcastReceiver mAccountBroadcastReceiver;
    /**
     * Set to true once the receiver is registered, so later register calls skip registering it
     * again; nothing here sets it back.
     */
    public boolean mReceiverUnregistered = false;

    /**
     * Runs once, on the first getInstance call, so the SDK is configured before register or any
     * request can use it.
     */
    public AccountManager() {
        mAccountBroadcastReceiver = new AccountBroadcastReceiver();
        // 获取账号环境
        AccountSDKConfig.ENV env;
        switch (EnvConfig.environment) {
            case envOnline:
                env = AccountSDKConfig.ENV.ENV_RELEASE;
                break;
            case envTest:
                env = AccountSDKConfig.ENV.ENV_TEST_1;
                break;
            case envDev:
                env = AccountSDKConfig.ENV.ENV_DEV;
                break;
            // Any other environment value falls back to the release SDK environment, the same as
            // online.
            default:
                env = AccountSDKConfig.ENV.ENV_RELEASE;
                break;
        }
        AccountAgent.config(new AccountSDKConfig.Builder().env(env));
        listeners = new LinkedHashSet<>();
    }

    /**
     * Static setter used by the callback classes; it returns the stored value so a caller can
     * chain it.
     */
    public static AccountInfo setAccountInfo(AccountManager manager, AccountInfo accountInfo) {
        manager.accountInfo = accountInfo;
        return accountInfo;
    }

    public static AccountInfo getAccountInfo(AccountManager manager) {
        return manager.accountInfo;
    }

    public static AccountManager getInstance() {
        return AccountManagerHolder.getInstance();
    }

    /**
     * Repeated calls skip the receiver but register the agent and reload the account again.
     */
    public void register(Context context) {
        if (!mReceiverUnregistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.heytap.usercenter.account_logout");
            intentFilter.addAction("com.oppo.usercenter.account_logout");
            intentFilter.addAction("com.usercenter.action.broadcast.USERINFO_CHANGED");
            // Registered on the application context so it is not tied to the lifetime of the
            // passed Activity or Service.
            context.getApplicationContext().registerReceiver(mAccountBroadcastReceiver, intentFilter);
            mReceiverUnregistered = true;
        }
        AccountAgent.register(context, new AccountAgentWrapper());

        // There is no observer, and SignInCallback does not call onAccountUpdated, so this first
        // load only fills the cache. No stats, login report or listener calls happen.
        loadSignInAccount(context, null);
    }

    @Nullable
    public AccountInfo getCurrentAccountInfo() {
        return accountInfo;
    }

    @Nullable
    public UserInfo2 getUserInfo() {
        AccountInfo accountInfo = getCurrentAccountInfo();
        if (accountInfo != null) {
            return accountInfo.getUserInfo();
        }
        return null;
    }

    /**
     * Returns an empty string instead of null when there is no account, no user info or no ssoid,
     * so callers can pass it on directly.
     */
    public String getSsoId() {
        UserInfo2 userInfo = getUserInfo();
        if (userInfo == null || userInfo.getSsoid() == null || TextUtils.isEmpty(userInfo.getSsoid())) {
            return "";
        }
        return userInfo.getSsoid();
    }

    public String getAvatarUrl() {
        UserInfo2 userInfo = getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAvatar())) {
            return "";
        }
        return userInfo.getAvatar();
    }

    public String getUsername() {
        UserInfo2 userInfo = getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUsername())) {
            return "";
        }
        return userInfo.getUsername();
    }

    public final void clearAccountInfo() {
        accountInfo = null;
    }

    /**
     * With no cached account the token comes straight from the SDK. Once an account is cached, its
     * token is returned as is, even if it is null.
     */
    public String getToken(Context context) {
        if (accountInfo == null) {
            return AccountAgent.getToken(context.getApplicationContext(), context.getPackageName());
        }
        return accountInfo.getToken();
    }

    /**
     * Always asks the SDK rather than the cache, so it reflects the SDK's state even before the
     * first load completes.
     */
    public boolean isLogin(Context context) {
        return AccountAgent.isLogin(context, context.getPackageName());
    }

    /**
     * 账号信息页面
     */
    public void openAccountSettings(@Nullable Context context) {
        if (context == null) {
            return;
        }
        AccountAgent.startAccountSettingActivity(context.getApplicationContext(), context.getPackageName());
    }

    /**
     * 请求登录
     */
    public void requestSignIn(Context context, @Nullable Observer<AccountInfo> observer) {
        AccountAgent.reqSignInAccount(context.getApplicationContext(), context.getPackageName(), new AccountRefreshCallback(this, observer));
    }

    /**
     * 获取当前账号信息
     */
    public void loadSignInAccount(Context context, @Nullable Observer<AccountInfo> observer) {
        AccountAgent.getSignInAccount(context.getApplicationContext(), context.getPackageName(), new SignInCallback(this, observer));
    }

    /**
     * 刷新账号及更新登录状态
     */
    public void requestAccountRefresh(Context context, boolean forceRefresh, @Nullable Observer<AccountInfo> observer) {
        // forceRefresh is not sent to the SDK; it only becomes the hasNetworkOp flag that
        // ForcedRefreshCallback gives to listeners.
        AccountAgent.reqSignInAccount(context.getApplicationContext(), context.getPackageName(), new ForcedRefreshCallback(this, observer, forceRefresh));
    }

    /**
     * Backed by a LinkedHashSet, so listeners are called in the order they were first added, and
     * adding the same one twice keeps one entry. A listener must not add or remove listeners
     * inside a callback, because the set is walked with for-each loops that throw on such changes.
     */
    public void addListener(AccountListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(AccountListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * 检查登录状态
     *
     * @param observer result - true if logged in
     */
    public void checkLogin(Context context, @Nullable Observer<Boolean> observer) {
        // A null context is answered false without touching the SDK.
        if (context == null) {
            if (observer != null) {
                observer.onChanged(false);
            }
            return;
        }
        // If already logged in, the answer is true at once. Otherwise a non-forced refresh asks
        // the SDK, and LoginStatusObserver reduces the returned account to its isLogin value.
        boolean login = isLogin(context);
        if (login) {
            if (observer != null) {
                observer.onChanged(true);
            }
        } else {
            requestAccountRefresh(context, false, new LoginStatusObserver(this, observer));
        }
    }

    /**
     * 确保登录状态，未登录 -> 请求登录
     */
    public void ensureLogin(Context context, @Nullable Observer<Boolean> observer) {
        if (context == null) {
            if (observer != null) {
                observer.onChanged(false);
            }
            return;
        }
        // Unlike checkLogin, a logged-out state here starts a sign-in request.
        // AccountRefreshCallback reports the result to LoginStatusNotifier first, then to
        // listeners with hasNetworkOp true.
        boolean login = isLogin(context);
        if (login) {
            if (observer != null) {
                observer.onChanged(true);
            }
        } else {
            requestSignIn(context, new LoginStatusNotifier(this, observer));
        }
    }

    @Override
    public void onAccountUpdated(AccountInfo accountInfo, boolean hasNetworkOp) {
        // Logged-out results stop here, so listeners, stats and the login report only ever see
        // logged-in accounts. accountInfo must be non-null; the callbacks always pass the object
        // built by fromSignInAccount.
        if (!accountInfo.isLogin()) {
            return;
        }
        // Reads the ssoid from the cache, which every callback sets before calling this method,
        // and runs before any listener is called.
        StatsHelper.setSsoId(BaseApplication.getAppContext(), getSsoId());

        // The report runs on the IO scheduler. Its result goes only to FeedbackCallback, and the
        // listener loop does not wait for it.
        ApiClientManager.getInstance().getClient().create(VideoApi.class).reportUserLogin().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new FeedbackCallback());

        if (listeners.isEmpty()) {
            return;
        }
        for (AccountListener listener : listeners) {
            listener.onAccountUpdated(accountInfo, hasNetworkOp);
        }
    }

    @Override
    public void onAvatarChanged(String url) {
        ApiClientManager.getInstance().getClient().create(VideoApi.class).reportUserLogin().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new FeedbackCallback());
        // Edits the cached user info in place, so later getAvatarUrl calls return the new URL.
        // With no cached account, only the listeners learn of the change.
        UserInfo2 userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setAvatar(url);
        }
        if (listeners.isEmpty()) {
            return;
        }
        for (AccountListener listener : listeners) {
            listener.onAvatarChanged(url);
        }
    }

    @Override
    public void onUsernameChanged(String username) {
        ApiClientManager.getInstance().getClient().create(VideoApi.class).reportUserLogin().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new FeedbackCallback());
        UserInfo2 userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setUsername(username);
        }
        if (listeners.isEmpty()) {
            return;
        }
        for (AccountListener listener : listeners) {
            listener.onUsernameChanged(username);
        }
    }

    @Override
    public void onLogout() {
        // Listeners run before the cache is cleared, so they can still read the old account from
        // getCurrentAccountInfo during onLogout.
        for (AccountListener listener : listeners) {
            listener.onLogout();
        }
        StatsHelper.removeSsoId(BaseApplication.getAppContext());
        clearAccountInfo();
    }

    /// 静态内部类单例模式
    private static class AccountManagerHolder {
        /**
         * Built when the holder class is first initialized, which is the first getInstance call,
         * so the constructor and its SDK config run then and only once.
         */
        public static final AccountManager instance = new AccountManager();

        public static AccountManager getInstance() {
            return instance;
        }
    }
}
