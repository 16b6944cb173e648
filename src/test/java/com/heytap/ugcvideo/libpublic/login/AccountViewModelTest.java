package com.heytap.ugcvideo.libpublic.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;


import app.account.AccountInfo;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import com.heytap.usercenter.accountsdk.AccountAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountViewModelTest {

    @Test
    public void signInFailureCodeIsShownAsTheMessage() {
        // no local account is named, so the sign-in the view model retries with fails (1002)
        System.clearProperty(AccountAgent.PROP_ACCOUNT_NAME);
        System.clearProperty(AccountAgent.PROP_SSOID);
        System.clearProperty(AccountAgent.PROP_TOKEN);
        AccountViewModel model = new AccountViewModel(RuntimeEnvironment.getApplication());
        model.getAccountResult();

        model.loginAccount();

        AccountInfo result = model.getAccountResult().getValue();
        assertFalse(result.isLogin());
        assertEquals("1002", result.getResultCode());
        assertEquals("账号登录失败，请稍后再试~", result.getResultMsg());
    }
}
