/*
 * Receives account broadcasts and forwards them to AccountManager. Either logout action triggers
 * onLogout, and a user-info change is routed by its business_type extra to the avatar handler or
 * the username handler.
 */
package com.heytap.ugcvideo.libpublic.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.account.AccountManager;

public class AccountBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        final String action = intent.getAction();
        if ("com.heytap.usercenter.account_logout".equals(action)
                || "com.oppo.usercenter.account_logout".equals(action)) {
            AccountManager.getInstance().onLogout();
        } else if ("com.usercenter.action.broadcast.USERINFO_CHANGED".equals(action)) {
            // Other business_type values are ignored; a missing newValue extra arrives as null and
            // is passed on unchanged.
            final String businessType = intent.getStringExtra("business_type");
            final String newValue = intent.getStringExtra("newValue");
            if ("avatar".equals(businessType)) {
                AccountManager.getInstance().onAvatarChanged(newValue);
            } else if ("userName".equals(businessType)) {
                AccountManager.getInstance().onUsernameChanged(newValue);
            }
        }
    }
}
