/*
 * Checks that push registration sends the device's push token to ApiStubServer, and that signing
 * in and out adds and removes the token's mapping to the account's user. setUp points the API
 * client at a fresh server in the same order as the API tests. It then clears AccountManager's
 * mReceiverUnregistered flag and registers the singleton with the application. tearDown detaches
 * PushManager from AccountManager, signs out, idles the main looper, clears the local account and
 * stops the server. waitFor polls the server's recorded tokens and mappings, because the posts
 * reach it asynchronously.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import app.account.AccountManager;
import app.api.ApiClientManager;
import app.api.ApiUrls;
import app.env.EnvConfig;

import com.heytap.ugcvideo.StartHost;
import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import com.heytap.usercenter.accountsdk.AccountAgent;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pushsdk.PushClient;
import stubserver.ApiStubServer;

/** Push registration and the device mapping, against the push stand-in and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PushManagerTest {

    /**
     * Holds the pushTokens and deviceMappings that the assertions read.
     */
    ApiStubServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = ApiStubServer.start(0, ApiStubServer.defaultSeed());
        EnvConfig.environment = EnvConfig.Environment.envTest;
        ApiUrls.testHostAddress = server.address;
        ApiClientManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        // The AccountManager singleton outlives each test, so the flag is put back before
        // register(app) runs again.
        AccountManager.getInstance().mReceiverUnregistered = false;
        AccountManager.getInstance().register(app);
    }

    @After
    public void tearDown() {
        // Detached before signing out, so tearDown's sign-out doesn't go on to PushManager's
        // account handling.
        AccountManager.getInstance().removeListener(PushManager.getInstance());
        AccountAgent.signOut(app);
        // Lets the sign-out's main-looper work finish before the account and server go away.
        shadowOf(Looper.getMainLooper()).idle();
        StartHost.localAccount(null, null);
        server.stop();
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, and stops early once the condition holds. The
     * returned result comes from one more check made while holding server's monitor, so a
     * condition that turned true during the last sleep still passes.
     */
    boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        synchronized (server) {
            return condition.getAsBoolean();
        }
    }

    @Test
    public void registrationPostsTheTokenToTheServer() throws Exception {
        PushManager.getInstance().init(app);

        // Read after init, so this is the token that registration is expected to post.
        String token = PushClient.getInstance().getToken();
        assertTrue(waitFor(() -> server.pushTokens.contains(token)));
    }

    @Test
    public void signingInMapsTheDeviceAndSigningOutUnmapsIt() throws Exception {
        // Set before init and sign-in, so the signed-in user is u1000, the id the mapping below
        // must carry.
        StartHost.localAccount("Me", "u1000");
        PushManager.getInstance().init(app);
        String token = PushClient.getInstance().getToken();

        AccountManager.getInstance().requestSignIn(app, null);
        assertTrue(waitFor(() -> "u1000".equals(server.deviceMappings.get(token))));

        AccountAgent.signOut(app);
        // Sign-out's effects run on the main looper. Only after idling can the mapping be removed
        // and the SSO id reset to an empty string.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(waitFor(() -> !server.deviceMappings.containsKey(token)));
        assertEquals("", AccountManager.getInstance().getSsoId());
    }
}
