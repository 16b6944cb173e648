/*
 * Maps an account result to its isLogin value for the wrapped observer, and checkLogin uses it
 * around a non-forced refresh. With a null observer nothing happens.
 */
package app.account;

import androidx.lifecycle.Observer;

/**
 * 获取当前登录状态
 */
public class LoginStatusObserver implements Observer<AccountInfo> {

    public final AccountManager manager;
    public final Observer observer;

    public LoginStatusObserver(AccountManager manager, Observer observer) {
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
