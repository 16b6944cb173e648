/*
 * Each test starts an ApiStubServer on a free port (port 0) with its default data. It wraps the
 * user-login path so that every hit is counted. Setup points the test environment at that server
 * and clears the cached ApiClientManager. It sets a local account "u1000", registers the
 * AccountManager singleton with the application, and adds a listener that writes each update and
 * logout into heard. Teardown undoes these steps in reverse.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import app.api.ApiClientManager;
import app.api.ApiUrls;
import app.env.EnvConfig;

import com.heytap.ugcvideo.StartHost;
import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import com.heytap.usercenter.accountsdk.AccountAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ApiStubServer;

/** Signing in and out through AccountManager, with the local account of the sign-in stand-in and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountManagerTest {

    ApiStubServer server;
    /**
     * This count is atomic because the stub server's handler threads add to it while the test
     * thread reads it.
     */
    final AtomicInteger loginReports = new AtomicInteger();
    final List<String> heard = new ArrayList<>();
    final AccountListener listener = new AccountListener() {
        @Override public void onAccountUpdated(AccountInfo accountInfo, boolean hasNetworkOp) {
            heard.add("updated " + accountInfo.getUserInfo().getSsoid());
        }
        @Override public void onUsernameChanged(String username) { }
        @Override public void onAvatarChanged(String avatar) { }
        @Override public void onLogout() {
            // The listener reads the SSO id while the logout is being delivered. The second test
            // expects "u1000" here, and "" once the logout has been handled.
            heard.add("logout " + AccountManager.getInstance().getSsoId());
        }
    };
    Application app;

    @Before
    public void setUp() throws Exception {
        server = ApiStubServer.start(0, ApiStubServer.defaultSeed());
        // The counting handler passes each exchange on to server.handle, so the client still gets
        // the stub's normal reply.
        server.http.createContext("/v1/daemon/event/userlogin", ex -> {
            loginReports.incrementAndGet();
            server.handle(ex);
        });
        EnvConfig.environment = EnvConfig.Environment.envTest;
        ApiUrls.testHostAddress = server.address;
        // Clearing the cached client makes the next API call build a new client for the test host
        // set above.
        ApiClientManager.instance = null;
        StartHost.localAccount("Me", "u1000");
        app = RuntimeEnvironment.getApplication();
        // AccountManager is one instance across all tests, so this flag is set back before
        // register runs again.
        AccountManager.getInstance().mReceiverUnregistered = false;
        AccountManager.getInstance().register(app);
        AccountManager.getInstance().addListener(listener);
    }

    @After
    public void tearDown() {
        // The listener is removed before the sign-out, so the logout in teardown adds nothing to
        // heard. Idling the main looper delivers that logout before the local account and the
        // server go away.
        AccountManager.getInstance().removeListener(listener);
        AccountAgent.signOut(app);
        shadowOf(Looper.getMainLooper()).idle();
        StartHost.localAccount(null, null);
        server.stop();
    }

    @Test
    public void signInTellsListenersAndReportsTheLogin() throws Exception {
        AccountManager manager = AccountManager.getInstance();
        assertFalse(manager.isLogin(app));

        manager.ensureLogin(app, null);

        assertEquals("[updated u1000]", heard.toString());
        assertTrue(manager.isLogin(app));
        assertEquals("u1000", manager.getSsoId());
        assertEquals("token-u1000", manager.getToken(app));
        // The login report arrives on the server's threads, so the test polls for up to 500 × 10
        // ms, about 5 s, until the first hit. It then checks that exactly one report came.
        for (int i = 0; i < 500 && loginReports.get() == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, loginReports.get());
    }

    @Test
    public void logOutBroadcastSignsOutAndTellsListeners() {
        AccountManager manager = AccountManager.getInstance();
        manager.requestSignIn(app, null);

        AccountAgent.signOut(app);
        // The sign-out is handled on the main looper. Idling it runs the listeners before the
        // assertions read heard and the login state.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[updated u1000, logout u1000]", heard.toString());
        assertFalse(manager.isLogin(app));
        assertEquals("", manager.getSsoId());
    }
}
