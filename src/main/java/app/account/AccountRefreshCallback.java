/*
 * Completes a sign-in request: it stores the account in the manager, hands it to the optional
 * observer, then calls manager.onAccountUpdated with hasNetworkOp always true. The observer
 * therefore hears of the result before any listener.
 */
package app.account;

import androidx.lifecycle.Observer;

public class AccountRefreshCallback extends SignInAccountCallback {

    public final AccountManager manager;
    public final Observer observer;

    public AccountRefreshCallback(AccountManager manager, Observer observer) {
        this.manager = manager;
        this.observer = observer;
    }

    @Override
    public void onAccountResult(AccountInfo accountInfo) {
        AccountManager.setAccountInfo(manager, accountInfo);
        if (observer != null) {
            observer.onChanged(AccountManager.getAccountInfo(manager));
        }
        manager.onAccountUpdated(AccountManager.getAccountInfo(manager), true);
    }
}
