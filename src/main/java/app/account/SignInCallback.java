/*
 * Completes a plain account load: it stores the result in the manager and passes it to the
 * optional observer. It does not call onAccountUpdated, so listeners, stats and the login report
 * are skipped.
 */
package app.account;

import androidx.lifecycle.Observer;

/**
 * 应用内存账号信息缓存，获取账号后更新
 */
public class SignInCallback extends SignInAccountCallback {

    public final AccountManager manager;
    public final Observer observer;

    public SignInCallback(AccountManager manager, Observer observer) {
        this.manager = manager;
        this.observer = observer;
    }

    @Override
    public void onAccountResult(AccountInfo accountInfo) {
        AccountManager.setAccountInfo(manager, accountInfo);
        if (observer != null) {
            observer.onChanged(AccountManager.getAccountInfo(manager));
        }
    }
}
