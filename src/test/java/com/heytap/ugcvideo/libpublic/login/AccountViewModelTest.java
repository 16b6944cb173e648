/*
 * Checks that AccountViewModel turns a failed sign-in into an AccountInfo result that carries the
 * failure code and its message. With no local account named, the model is built on the Robolectric
 * application, asked to sign in, and its result value is read back.
 */
package com.heytap.ugcvideo.libpublic.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.account.AccountInfo;

import com.heytap.ugcvideo.StartHost;
import com.heytap.ugcvideo.libpublic.application.BaseApplication;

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
        StartHost.localAccount(null, null);
        AccountViewModel model = new AccountViewModel(RuntimeEnvironment.getApplication());
        model.getAccountResult();

        model.loginAccount();

        // Read right after loginAccount returns, so the failed result must already be set by then.
        AccountInfo result = model.getAccountResult().getValue();
        assertFalse(result.isLogin());
        assertEquals("1002", result.getResultCode());
        assertEquals("账号登录失败，请稍后再试~", result.getResultMsg());
    }
}
