/*
 * Stands in for the vendor account SDK's SignInAccount (com.heytap.usercenter.accountsdk.model), which no
 * registry serves: the answer to a sign-in or account request.
 */
package com.heytap.usercenter.accountsdk.model;

public class SignInAccount {
    public boolean isLogin;
    public String resultCode;
    public String resultMsg;
    public BasicUserInfo userInfo;
    public String token;
    public String deviceId;
    public String jsonString;

    @Override
    public String toString() {
        return "SignInAccount{isLogin=" + isLogin + ", resultCode=" + resultCode + ", resultMsg=" + resultMsg + '}';
    }
}
