/*
 * Adapts the SDK's request callback. Start and loading events are ignored. On finish, the raw SDK
 * result is logged under the "account" tag, converted by AccountInfo.fromSignInAccount and passed
 * to the subclass's onAccountResult.
 */
package app.account;

import app.log.LogHelper;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;

/**
 * 登录账户信息回调
 */
public abstract class SignInAccountCallback implements AccountNameTask.onReqAccountCallback<SignInAccount> {

    @Override
    public void onReqStart() {
        // 开始
    }

    @Override
    public void onReqLoading() {
        // 正在读取
    }

    @Override
    public void onReqFinish(SignInAccount result) {
        LogHelper.logInfo("account", result);
        onAccountResult(AccountInfo.fromSignInAccount(result));
    }

    public abstract void onAccountResult(AccountInfo accountInfo);
}
