/*
 * Stands in for the vendor account SDK's entry point (com.heytap.usercenter.accountsdk.AccountAgent), which no
 * registry serves. There is no account app here: nobody is signed in until the app asks to sign in; a
 * sign-in request then signs in the one local account that the system properties below name (the tests and
 * the start set them), and the account calls answer from it. signOut is what the account app does when the
 * user signs out there: it forgets the account and sends the log-out broadcast.
 */
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;

public class AccountAgent {
    /** The local account: name, ssoid and token are needed for a sign-in to succeed; avatar is optional. */
    public static final String PROP_ACCOUNT_NAME = "stub.account.name";
    public static final String PROP_SSOID = "stub.account.ssoid";
    public static final String PROP_TOKEN = "stub.account.token";
    public static final String PROP_AVATAR = "stub.account.avatar";

    static AccountSDKConfig sdkConfig;
    static volatile AccountEntity signedIn;
    static volatile String avatar;

    public static void config(AccountSDKConfig.Builder builder) {
        sdkConfig = new AccountSDKConfig(builder.env);
    }

    public static void register(Context context, AccountAgentWrapper wrapper) {
    }

    public static String getToken(Context context, String appId) {
        AccountEntity account = signedIn;
        return account == null ? null : account.authToken;
    }

    public static boolean isLogin(Context context, String appId) {
        return signedIn != null;
    }

    /** The settings screen belongs to the account app, which is not here. */
    public static void startAccountSettingActivity(Context context, String appId) {
    }

    public static void reqSignInAccount(Context context, String appId,
            AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        callback.onReqStart();
        String name = System.getProperty(PROP_ACCOUNT_NAME);
        String ssoid = System.getProperty(PROP_SSOID);
        String token = System.getProperty(PROP_TOKEN);
        if (signedIn == null && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(ssoid) && !TextUtils.isEmpty(token)) {
            AccountEntity account = new AccountEntity();
            account.accountName = name;
            account.ssoid = ssoid;
            account.authToken = token;
            avatar = System.getProperty(PROP_AVATAR);
            signedIn = account;
        }
        callback.onReqLoading();
        callback.onReqFinish(answer(signedIn == null ? "1002" : "1000"));
    }

    public static void getSignInAccount(Context context, String appId,
            AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        callback.onReqStart();
        callback.onReqLoading();
        callback.onReqFinish(answer(signedIn == null ? "1001" : "1000"));
    }

    public static AccountResult getAccountResult(Context context, String appId) {
        AccountEntity account = signedIn;
        return account == null ? new AccountResult(null, null) : new AccountResult(account.accountName, avatar);
    }

    public static void signOut(Context context) {
        signedIn = null;
        avatar = null;
        context.sendBroadcast(new Intent("com.heytap.usercenter.account_logout"));
    }

    /** The answer for the signed-in account under the given code, or a logged-out answer when nobody is. */
    static SignInAccount answer(String code) {
        AccountEntity account = signedIn;
        SignInAccount result = new SignInAccount();
        result.resultCode = code;
        result.resultMsg = StatusCodeUtil.matchResultMsg(code);
        if (account != null) {
            BasicUserInfo info = new BasicUserInfo();
            info.accountName = account.accountName;
            info.userName = account.accountName;
            info.ssoid = account.ssoid;
            info.avatarUrl = avatar;
            info.jsonString = info.toJson();
            result.isLogin = true;
            result.token = account.authToken;
            result.deviceId = account.deviceId;
            result.userInfo = info;
            result.jsonString = info.jsonString;
        }
        return result;
    }
}
