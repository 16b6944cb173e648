/*
 * View model that starts account sign-in through AccountManager and publishes the outcome as
 * LiveData. loginAccount loads the signed-in account and loginQuick requests sign-in, and each
 * passes an observer that holds this model. handleAccountResult then either retries with
 * loginQuick or sets the result on accountResult.
 */
package com.heytap.ugcvideo.libpublic.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountInfo;
import app.account.AccountManager;
import app.account.AccountViewModelObserver;
import app.account.AccountViewModelSyncObserver;

public class AccountViewModel extends AndroidViewModel {

    /**
     * Created lazily by getAccountResult; handleAccountResult writes to it with setValue, which
     * LiveData allows only on the main thread.
     */
    public MutableLiveData<AccountInfo> accountResult;

    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AccountInfo> getAccountResult() {
        if (accountResult == null) {
            accountResult = new MutableLiveData<>();
        }
        return accountResult;
    }

    public void loginAccount() {
        AccountManager.getInstance().loadSignInAccount(getApplication(),
                new AccountViewModelObserver(this));
    }

    public void loginQuick() {
        AccountManager.getInstance().requestSignIn(getApplication(),
                new AccountViewModelSyncObserver(this));
    }

    public static void dispatchAccountResult(AccountViewModel model, AccountInfo accountInfo) {
        model.handleAccountResult(accountInfo);
    }

    public final void handleAccountResult(AccountInfo accountInfo) {
        switch (accountInfo.getResultCode()) {
            // These three codes start loginQuick instead of publishing anything.
            case "1001":
            case "3040":
            case "3013":
                loginQuick();
                break;
            case "1002":
            case "1003":
                // Codes 1002 and 1003 get a login-failed, try-later message, and 2001 below gets a
                // network-error message; every other code is published untouched.
                accountInfo.setResultMsg("账号登录失败，请稍后再试~");
                accountResult.setValue(accountInfo);
                break;
            case "2001":
                accountInfo.setResultMsg("网络异常，请稍后再试~");
                accountResult.setValue(accountInfo);
                break;
            default:
                accountResult.setValue(accountInfo);
                break;
        }
    }
}
