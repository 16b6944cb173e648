/*
 * Opens the feedback page from the Mine tab through the settings button and the feedback row, in
 * Robolectric. The first test starts a FeedbackServer, hands its address to the app through the
 * feedback.test.host property, and calls the page's JavaScript bridge directly with onReceiveJson
 * queries. It then waits for the server to record a log path for each fid. uploaded looks up the
 * stored gzip by the path part of that url and unzips it to text. The second test recreates the
 * feedback activity and checks the network prompt. Every access to the server's fields is made
 * under the server's lock.
 */
package feedback.log;

import static com.heytap.statistics.StatsTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.feedback.notify.PrefUtils;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.heytap.ugcvideo.R;
import com.heytap.ugcvideo.StartHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.zip.GZIPInputStream;

import stubserver.FeedbackServer;

/** The feedback page's log upload, from Settings' feedback row to the stand-in feedback server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own (see StartTest): the app's static state (ARouter's context) starts fresh as in a new process
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "feedback.process")
public class FeedbackLogUploadTest {

    @Test
    public void aLogQueryFromThePageUploadsTheLogAndReportsItsUrl() throws Exception {
        FeedbackServer server = FeedbackServer.start(0);
        System.setProperty("feedback.test.host", server.address);
        try {
            StartHost host = new StartHost();
            host.agreeAndAllow();
            assertTrue(host.tap(host.app().getString(R.string.main_tab_mine)));
            host.touch(host.find(R.id.iv_menu_setting));
            host.touch(host.findText(host.app().getString(R.string.feedback)));
            Activity feedback = host.top();
            assertTrue(String.valueOf(feedback), feedback instanceof FeedbackActivity);

            LogUtil2.logInfo("feedback log line");
            File logs = new File(host.app().getFilesDir(), "fblog");
            // The wait lasts until the fblog directory holds exactly one file and that file
            // contains the line just logged.
            await("the SDK's log file", () -> logs.list() != null && logs.list().length == 1
                    && new String(Files.readAllBytes(logs.listFiles()[0].toPath()), "UTF-8").contains("feedback log line"));
            // the device is on Wi-Fi (the SDK uploads logs only there)
            shadowOf(host.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            // what the page's JS does with the bridge
            FeedbackUploader bridge = (FeedbackUploader) shadowOf(((FeedbackActivity) feedback).webView).getJavascriptInterface("FeedbackUploader");
            long now = System.currentTimeMillis();
            // A window from one second before to one second after now covers the line logged
            // above.
            bridge.onReceiveJson(new JSONObject().put("fid", "fb-1").put("logStartTime", now - 1000).put("logEndTime", now + 1000).toString());

            String url = await("the log path report", () -> {
                synchronized (server) {
                    return server.logPaths.get("fb-1");
                }
            });
            // The uploaded text is fetched twice, once as the assertion's message and once for the
            // check itself.
            assertTrue(uploaded(server, url), uploaded(server, url).contains("feedback log line"));

            // a window in the past sends that day's log
            long past = now - 2 * 24 * 3600 * 1000L;
            // This day file, two days back, is written by hand, and the query's window begins at
            // that same time.
            Files.write(new File(logs, "fblog" + LogRecord.formatDay(past) + ".txt").toPath(), "old log line\n".getBytes("UTF-8"));
            bridge.onReceiveJson(new JSONObject().put("fid", "fb-past").put("logStartTime", past).put("logEndTime", past + 1000).toString());
            url = await("the past log's path report", () -> {
                synchronized (server) {
                    return server.logPaths.get("fb-past");
                }
            });
            assertTrue(uploaded(server, url), uploaded(server, url).contains("old log line"));

            // a refused upload keeps the log, and the next query sends it
            synchronized (server) {
                // One refusal is queued. The wait below expects the counter to be back at 0 once
                // the server has refused an upload.
                server.rejectUploads = 1;
            }
            LogUtil2.logInfo("refused log line");
            File today = new File(logs, "fblog" + LogRecord.formatDay(System.currentTimeMillis()) + ".txt");
            // The refused line must be on disk before the query, or a missing line could not show
            // that the log was kept.
            await("the refused line in the log", () -> today.exists() && new String(Files.readAllBytes(today.toPath()), "UTF-8").contains("refused log line"));
            // The window reaches a minute past now, so it covers the line logged after now. This
            // first query with fid fb-2 meets the refusal.
            bridge.onReceiveJson(new JSONObject().put("fid", "fb-2").put("logStartTime", now - 1000).put("logEndTime", now + 60000).toString());
            await("the refusal", () -> {
                synchronized (server) {
                    return server.rejectUploads == 0;
                }
            });
            // The same fid and window again: the log path report for fb-2 must now arrive, and its
            // upload must still hold the refused line.
            bridge.onReceiveJson(new JSONObject().put("fid", "fb-2").put("logStartTime", now - 1000).put("logEndTime", now + 60000).toString());
            url = await("the second log path report", () -> {
                synchronized (server) {
                    return server.logPaths.get("fb-2");
                }
            });
            assertTrue(uploaded(server, url), uploaded(server, url).contains("refused log line"));
        } finally {
            // The property and the server are cleaned up in finally, so a failed assertion leaves
            // neither behind for later tests in the same JVM.
            System.clearProperty("feedback.test.host");
            server.stop();
        }
    }

    @Test
    public void theNetworkPromptKeepsItsTextsAndAnswerWhenTheScreenRotates() throws Exception {
        StartHost host = new StartHost();
        host.agreeAndAllow();
        assertTrue(host.tap(host.app().getString(R.string.main_tab_mine)));
        host.touch(host.find(R.id.iv_menu_setting));
        host.touch(host.findText(host.app().getString(R.string.feedback)));
        assertTrue(String.valueOf(host.top()), host.top() instanceof FeedbackActivity);
        assertNotNull(host.findText(host.app().getString(R.string.user_network_title)));

        // Recreating the last activity on host.stack rebuilds it as a rotation would.
        host.stack.get(host.stack.size() - 1).recreate();
        host.settle();
        // Two windows means the prompt came back once after recreation, neither lost nor shown
        // twice.
        assertEquals(2, host.windows().size());     // the screen and one prompt
        assertNotNull(host.findText(host.app().getString(R.string.user_network_title)));
        assertTrue(host.tap(host.app().getString(android.R.string.ok)));
        assertEquals(1, host.windows().size());
        // Pressing OK closes the prompt, leaving one window, and stores network_user_agree as
        // true.
        assertTrue(PrefUtils.getBoolean(host.app(), "network_user_agree"));
    }

    /** The text of the gzipped log the server serves at url. */
    private static String uploaded(FeedbackServer server, String url) throws Exception {
        byte[] stored;
        synchronized (server) {
            // The server keys logs by path, so the url is cut from "/logs/" on. A url without
            // "/logs/" makes substring throw.
            stored = server.logs.get(url.substring(url.indexOf("/logs/")));
        }
        // With "\\A" as the delimiter, next() returns the whole unzipped text as one token.
        return new Scanner(new GZIPInputStream(new ByteArrayInputStream(stored)), "UTF-8").useDelimiter("\\A").next();
    }
}
