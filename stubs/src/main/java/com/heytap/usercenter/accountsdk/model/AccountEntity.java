/*
 * Stands in for the vendor account SDK's AccountEntity (com.heytap.usercenter.accountsdk.model), which no
 * registry serves: the stored credentials of the signed-in account.
 */
package com.heytap.usercenter.accountsdk.model;

public class AccountEntity {
    public String authToken;
    public String ssoid;
    public String accountName;
    public String deviceId;
}
