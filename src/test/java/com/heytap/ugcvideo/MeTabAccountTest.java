/*
 * Checks the Me tab's account handling against a local sign-in account, with a fresh sandbox per
 * test so the app's singletons start over. Each test sets the account up before it runs and clears
 * it afterwards; in between, openMe launches, agrees, allows storage and selects the tab. The
 * tests cover the name and works count appearing, signing out, signing in again, a rename
 * broadcast, and a failed sign-in retried when the tab is selected again.
 */
package com.heytap.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.heytap.usercenter.accountsdk.AccountAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The Me tab as the signed-in person sees it, with the sign-in stand-in's local account (u1001, "Lina"). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// each test names its own package so that it gets a sandbox of its own: the app's singletons (AccountManager,
// the sign-in SDK) start fresh as in a new process
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MeTabAccountTest {
    /**
     * Launches the app and performs the taps, and drives the sign-out settling.
     */
    final StartHost host = new StartHost();

    @Before
    public void device() {
        // Each test starts with the local account "Lina" (u1001) present unless it clears it
        // itself.
        StartHost.localAccount("Lina", "u1001");
    }

    @After
    public void noAccount() {
        StartHost.localAccount(null, null);
    }

    private String text(int id) {
        return host.app().getString(id);
    }

    /** Launch, agree, allow storage, then open the Me tab. */
    private void openMe() {
        host.agreeAndAllow();
        assertTrue(host.tap(text(R.string.main_tab_mine)));
    }

    private void signOut() {
        // Signs out through the account SDK; settle lets the app react before the tab is checked.
        AccountAgent.signOut(host.app());
        host.settle();
    }

    private boolean showsLina() {
        // Lina's page shows her name and a works label of "Works 7"; both must be found.
        return host.findText("Lina") != null && host.findText("Works 7") != null;
    }

    @Test
    @Config(instrumentedPackages = "me.signin")
    public void signingInShowsTheNameAndWorks() {
        openMe();
        assertTrue(showsLina());
    }

    @Test
    @Config(instrumentedPackages = "me.signout")
    public void signingOutClearsTheTabAndSendsNoSignIn() {
        openMe();
        signOut();
        assertFalse(AccountAgent.isLogin(host.app(), StartHost.PKG));
        // After signing out, the app switches back to the Home tab.
        assertTrue(host.findText(text(R.string.main_tab_home)).isSelected());
        // Clearing the local account before reopening the tab keeps it from signing straight back
        // in, so the tab must show nobody.
        StartHost.localAccount(null, null);
        assertTrue(host.tap(text(R.string.main_tab_mine)));
        assertNull(host.findText("Lina"));
        assertNull(host.findText("Works 7"));
    }

    @Test
    @Config(instrumentedPackages = "me.again")
    public void signingInAgainAfterSignOutWorks() {
        openMe();
        signOut();
        // The local account is still there, so selecting the tab signs in again; doing it twice
        // checks that a second cycle works too.
        assertTrue(host.tap(text(R.string.main_tab_mine)));
        assertTrue(showsLina());
        signOut();
        assertTrue(host.tap(text(R.string.main_tab_mine)));
        assertTrue(showsLina());
    }

    @Test
    @Config(instrumentedPackages = "me.rename")
    public void renameBroadcastChangesTheName() {
        openMe();
        // A userName change carries the new name in newValue; the tab must show it without
        // reopening.
        host.app().sendBroadcast(new Intent("com.usercenter.action.broadcast.USERINFO_CHANGED")
                .putExtra("business_type", "userName").putExtra("newValue", "Lina Li"));
        host.settle();
        assertNotNull(host.findText("Lina Li"));
    }

    @Test
    @Config(instrumentedPackages = "me.retry")
    public void failedSignInIsRetriedWhenTheTabShowsAgain() {
        // With no local account, opening the tab fails to sign in and shows the failure toast.
        StartHost.localAccount(null, null);
        openMe();
        assertEquals("账号登录失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
        assertNull(host.findText("Lina"));
        StartHost.localAccount("Lina", "u1001");
        // Leaving the tab and selecting it again triggers a new sign-in, which now finds the
        // account.
        assertTrue(host.tap(text(R.string.main_tab_home)));
        assertTrue(host.tap(text(R.string.main_tab_mine)));
        assertTrue(showsLina());
    }
}
