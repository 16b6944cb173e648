/*
 * Stands in for the vendor account SDK's AccountResult (com.heytap.usercenter.accountsdk), which no registry
 * serves: the name and avatar of the signed-in account, null when nobody is signed in.
 */
package com.heytap.usercenter.accountsdk;

public class AccountResult {
    private final String accountName;
    private final String avatar;

    public AccountResult(String accountName, String avatar) {
        this.accountName = accountName;
        this.avatar = avatar;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }
}
