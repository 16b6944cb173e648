/*
 * Stands in for the vendor account SDK's AccountAgentWrapper (com.heytap.usercenter.accountsdk), which no
 * registry serves. The tree's account/signin tasks extend its inner task a_2, which loads the stored account
 * of the signed-in user (null when nobody is); the account-info requests answer from that account.
 */
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCCommonResponse;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;

public class AccountAgentWrapper {

    public class a_2 extends AsyncTask<Void, Void, Object> {
        protected final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return AccountAgent.signedIn;
        }
    }

    /** Answers the user info of the signed-in account when the token is its token. */
    public void reqAccountInfo(Context context, String token, String appId,
            AccountNameTask.onReqAccountCallback callback) {
        AccountEntity account = AccountAgent.signedIn;
        boolean match = account != null && TextUtils.equals(token, account.authToken);
        callback.onReqFinish(AccountAgent.answer(match ? "1000" : "1002"));
    }

    public void postReqAccountInfoResult(Context context, UCCommonResponse response, String appId,
            String clientId, AccountNameTask.onReqAccountCallback callback) {
        SignInAccount result = AccountAgent.answer(AccountAgent.signedIn == null ? "1002" : "1000");
        if (result.isLogin && response != null && response.data instanceof BasicUserInfo) {
            result.userInfo = (BasicUserInfo) response.data;
        }
        callback.onReqFinish(result);
    }

    public void postReqAccountInfoCache(Context context, String appId,
            AccountNameTask.onReqAccountCallback callback) {
        callback.onReqFinish(AccountAgent.answer(AccountAgent.signedIn == null ? "2001" : "2000"));
    }
}
