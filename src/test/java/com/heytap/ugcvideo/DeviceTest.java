/*
 * Covers app behaviour that depends on the device: environment marker files, losing and regaining
 * the network, storage permission, playing a local file, and the exposure logs sent while
 * scrolling the feed. Each test gets the server in setup and drives the app through the shared
 * host helper. The network is switched through Robolectric's connectivity shadow plus a
 * connectivity broadcast. Exposure is checked by collecting every docId from the server's "expose"
 * logs and comparing that set with the videos seen on screen.
 */
package com.heytap.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.Player;
import com.heytap.ugcvideo.activity.MainActivity;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageViewAdapter;
import com.heytap.ugcvideo.libprofile.activity.LocalVideoActivity;
import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiUrls;
import app.env.EnvConfig;
import app.stats2.BuuidManager;
import jalvimex.exo.manager.PlayerController;
import stubserver.ApiStubServer;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Jobs that meet the device: marker files, the network, runtime permissions, local files, and the feed's logs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own (see StartTest), with a stand-in server and store of its own
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "jobs.device")
public class DeviceTest {
    /**
     * Drives the app in these tests and keeps the started intents and the activity stack they
     * check.
     */
    final StartHost host = new StartHost();
    ApiStubServer server;

    @Before
    public void device() {
        // The server is taken in setup so each test reads the same store the app talks to.
        server = StartHost.server();
    }

    /**
     * Resolves a string resource through the app's context, so expected texts follow the app's
     * resources.
     */
    private String text(int id) {
        return host.app().getString(id);
    }

    @Test
    public void markerFilesSelectTheEnvironmentAndItsHosts() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        // The .test marker must already exist, or delete returns false and the test fails; the
        // .dev marker is then created before launch, because the environment is chosen at start.
        assertTrue(new File(dir, ".test").delete());
        assertTrue(new File(dir, ".dev").createNewFile());
        host.agreeAndAllow();
        assertEquals(EnvConfig.Environment.envDev, EnvConfig.environment);
        // In the dev environment the feeds URL points at the stub server's address.
        assertEquals("http://" + server.address + "/", ApiUrls.getUrl("feeds"));
        assertNotNull(host.findText(server.fat(server.all().get(0)).getVideo().getTitle()));
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The device's network goes (null) or comes back, and the system says so. */
    private void network(NetworkInfo info) {
        // Sets what getActiveNetworkInfo returns; the broadcast tells the app, and settle lets its
        // receivers run. Passing null means no network.
        shadowOf(connectivity()).setActiveNetworkInfo(info);
        host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.settle();
    }

    @Test
    public void losingTheNetworkShowsTheFeedsTipUntilItIsBack() {
        host.agreeAndAllow();
        // The active network is saved before it is removed, so it can be restored exactly.
        NetworkInfo net = connectivity().getActiveNetworkInfo();
        assertNull(host.findText(text(R.string.no_net_toast)));
        network(null);
        assertNotNull(host.findText(text(R.string.no_net_toast)));
        network(net);
        assertNull(host.findText(text(R.string.no_net_toast)));
    }

    @Test
    public void shootWithStorageDeniedSendsToSettingsAndAllowedOpensThePicker() {
        // Launches without the agreeAndAllow helper, so the permission prompt can be denied
        // instead of allowed.
        host.launchApp();
        assertTrue(host.tap(text(R.string.boot_agree)));
        assertTrue(host.denyPermissions());
        assertTrue(host.top() instanceof MainActivity);
        host.touch(host.find(R.id.main_bottom_shoot));
        assertTrue(host.denyPermissions());
        assertEquals(text(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        // The settings intent is the last one started, right after the denied request.
        Intent settings = host.started.get(host.started.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The details screen must be for this app's package, given as a package: URI.
        assertEquals("package:" + StartHost.PKG, settings.getDataString());
        host.touch(host.find(R.id.main_bottom_shoot));
        assertTrue(host.allowPermissions());
        assertTrue(host.top() instanceof SelectVideoActivity);
    }

    @Test
    public void aLocalVideoPlaysUntilBack() {
        host.agreeAndAllow();
        // The clip path is relative to the working directory, and is made absolute so it matches
        // the URL the player stores.
        File clip = new File("stubs/server/media.mp4").getAbsoluteFile();
        ARouter.getInstance().build("/local/localVideoActivity").withString("videoPath", clip.getPath()).navigation();
        host.settle();
        assertTrue(host.top() instanceof LocalVideoActivity);
        PlayerController player = PlayerController.getInstance(host.app());
        assertEquals(clip.getPath(), player.url);
        // Preparing the player is asynchronous, so the test settles until the state is ready
        // before reading the duration.
        assertTrue(host.settleUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));
        // The test clip lasts 2000 ms.
        assertEquals(2000, player.player.getDuration());
        assertTrue(player.isPlaying());
        host.touch(host.find(R.id.iv_video_back));
        assertTrue(host.top() instanceof MainActivity);
        // After going back, the player has either switched to another URL or is no longer playing
        // this clip.
        assertFalse(clip.getPath().equals(player.url) && player.isPlaying());
    }

    /** The videos named by the exposure logs the stand-in server received. */
    private Set<String> exposed() {
        Set<String> ids = new HashSet<>();
        // Each exposure log holds a docIds array of objects; every docId across all logs goes into
        // one set, so a video reported twice counts once.
        for (JSONObject log : StartHost.logs("expose")) {
            try {
                JSONArray docs = log.getJSONArray("docIds");
                for (int i = 0; i < docs.length(); i++) ids.add(docs.getJSONObject(i).getString("docId"));
            } catch (JSONException e) {
                // A log without the expected fields fails the test instead of being skipped.
                throw new AssertionError(e);
            }
        }
        return ids;
    }

    @Test
    public void theStartFetchesTheBuuidAndScrollingReportsTheVideosShown() throws Exception {
        host.agreeAndAllow();
        host.dismissGuides();
        assertEquals(server.me, BuuidManager.buuidInfo.getUsername());
        assertNotEquals("", BuuidManager.getBuuidString());
        RecyclerView feed = host.find(R.id.recyclerview_main);
        Set<String> shown = new HashSet<>();
        // Records the fully visible item at five positions; the first is read before any swipe,
        // and each later one after an 800 px upward drag.
        for (int i = 0; i < 5; i++) {
            if (i > 0) host.swipe(feed, 0, -800);
            int at = ((LinearLayoutManager) feed.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            shown.add(((UgcPlayPageViewAdapter) feed.getAdapter()).getItem(at).getItem().getId());
        }
        // Five distinct IDs show that each swipe moved to a new video.
        assertEquals(5, shown.size());
        // Exposure logs arrive asynchronously; the equality check below does the asserting.
        host.settleUntil(() -> !exposed().isEmpty());
        assertEquals(shown, exposed());
    }
}
