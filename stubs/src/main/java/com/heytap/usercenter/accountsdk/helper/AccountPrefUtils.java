/*
 * Stands in for the vendor account SDK's AccountPrefUtils (com.heytap.usercenter.accountsdk.helper), which no
 * registry serves: cached user info per account key, kept in the app's preferences.
 */
package com.heytap.usercenter.accountsdk.helper;

import android.content.Context;

import com.heytap.usercenter.accountsdk.model.BasicUserInfo;

public class AccountPrefUtils {
    private static final String PREFS = "account_sdk_user_info";

    public static BasicUserInfo getUserInfo(Context context, String key) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        return json == null ? null : BasicUserInfo.fromJson(json);
    }

    public static void saveUserInfo(Context context, String key, BasicUserInfo info) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, info.toJson()).apply();
    }
}
