/*
 * Turns an account result into its isLogin Boolean for the wrapped observer; ensureLogin uses it
 * around a sign-in request. With a null observer nothing happens.
 */
package app.account;

import androidx.lifecycle.Observer;

public class LoginStatusNotifier implements Observer<AccountInfo> {

    public final AccountManager manager;
    public final Observer observer;

    public LoginStatusNotifier(AccountManager manager, Observer observer) {
        this.manager = manager;
        this.observer = observer;
    }

    @Override
    public void onChanged(AccountInfo accountInfo) {
        if (observer != null) {
            observer.onChanged(accountInfo.isLogin());
        }
    }
}
