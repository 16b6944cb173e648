/*
 * Completes a refresh started by requestAccountRefresh. It caches the account in the manager,
 * reports it to the optional observer, then calls onAccountUpdated with the caller's forceRefresh
 * flag as hasNetworkOp; checkLogin passes false.
 */
package app.account;

import androidx.lifecycle.Observer;

public class ForcedRefreshCallback extends SignInAccountCallback {

    public final AccountManager manager;
    public final Observer observer;
    public final boolean forceRefresh;

    public ForcedRefreshCallback(AccountManager manager, Observer observer, boolean forceRefresh) {
        this.manager = manager;
        this.observer = observer;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onAccountResult(AccountInfo accountInfo) {
        AccountManager.setAccountInfo(manager, accountInfo);
        if (observer != null) {
            observer.onChanged(AccountManager.getAccountInfo(manager));
        }
        manager.onAccountUpdated(AccountManager.getAccountInfo(manager), forceRefresh);
    }
}
