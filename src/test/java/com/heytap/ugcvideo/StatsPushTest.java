package com.heytap.ugcvideo;

import static com.heytap.statistics.StatsTestSupport.await;
import static com.heytap.statistics.StatsTestSupport.uploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.heytap.mcssdk.AppPushService;
import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.StatsTestSupport;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.StrategyManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.function.Predicate;

import stubserver.StatsCollector;

/** What the app reports and receives around its starts: statistics on going to the background, and pushes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own (see StartTest): the app's static state starts fresh as in a new process
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "stats.process")
public class StatsPushTest {
    final StartHost host = new StartHost();
    StatsCollector collector;

    @Before
    public void device() throws Exception {
        StatsTestSupport.reset();
        collector = StatsTestSupport.startCollector();
        // as right after an upload: nothing is sent before the app goes to the background
        PreferenceHandler.refreshLastUploadTime(host.app());
    }

    @After
    public void stop() {
        collector.stop();
    }

    /** First start up to the main screen: agree, read the permission prompt while the SDKs start, allow storage. */
    private void startAndAgree() throws Exception {
        host.launchApp();
        assertTrue(host.tap(host.app().getString(R.string.boot_agree)));
        await("the SDKs to start", NearMeStatistics::isEnabled);
        assertTrue(host.allowPermissions());
    }

    /** The user leaves the main screen with back. */
    private void back() {
        host.top().onBackPressed();
        host.settle();
    }

    /** The first event that reached the collector and matches, waited for. */
    private JSONObject uploadedEvent(String what, Predicate<JSONObject> match) throws Exception {
        return await(what, () -> {
            for (JSONObject upload : uploads(collector, "/event")) {
                JSONArray events = upload.getJSONObject("body").getJSONArray("ekv");
                for (int i = 0; i < events.length(); i++) {
                    if (match.test(events.getJSONObject(i))) return events.getJSONObject(i);
                }
            }
            return null;
        });
    }

    /** The push service hands the app a message push. */
    private Notification push(String title, String content) {
        Intent push = new Intent(host.app(), AppPushService.class).putExtra("type", "message")
                .putExtra("title", title).putExtra("content", content)
                .putExtra("resourceId", "video-7").putExtra("resourceType", "video");
        Robolectric.buildService(AppPushService.class, push).create().startCommand(0, 1);
        List<Notification> shown = shadowOf(host.app().getSystemService(NotificationManager.class)).getAllNotifications();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void startsAndPageVisitsReachTheCollectorWhenTheAppGoesToTheBackground() throws Exception {
        // the collector wants no pause timeout: every start is a new session
        collector.setGlobalConfig(new JSONObject().put("checksum", "global-1").put("appPauseTimeout", 0));
        startAndAgree();
        back();
        await("the collector's config", () -> StrategyManager.getInstance(host.app()).getAppPauseTimeout() == 0);
        host.launchApp();
        back();
        await("the start's upload", () -> !uploads(collector, "/clientStart").isEmpty());
        List<JSONObject> visits = await("the page visits", () -> uploads(collector, "/pageVisit").isEmpty() ? null : uploads(collector, "/pageVisit"));
        assertTrue(visits.toString(), visits.toString().contains("MainActivity"));
    }

    @Test
    public void onePlayOfASeededVideoReportsItsShareAndNoReplay() throws Exception {
        startAndAgree();
        host.dismissGuide();
        host.settle(1000);                             // the first video plays for a second
        host.touch(host.find(R.id.heytap_container_view));     // and the user pauses it
        back();
        JSONObject play = uploadedEvent("the play's pause", e -> e.optString("eventID").equals("10_1005") && e.optString("play_stage").equals("pause"));
        assertTrue(play.toString(), play.getInt("rate") <= 100);
        assertEquals(play.toString(), "0", play.getString("replay_times"));
    }

    @Test
    public void aMessagePushShowsItsTitleAndContent() throws Exception {
        startAndAgree();
        Notification shown = push("New likes", "Your video got 3 likes");
        assertNotNull("not on a channel of the app", host.app().getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
        assertEquals("New likes", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your video got 3 likes", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aStartFromAPushIsReportedAsOne() throws Exception {
        startAndAgree();
        back();
        push("New likes", "Your video got 3 likes").contentIntent.send();
        host.settle();
        back();
        JSONObject start = uploadedEvent("the push start's event", e -> e.optString("enter_id").startsWith("push"));
        assertEquals("10_1000", start.getString("eventID"));
        assertEquals("push\u0001video-7\u0002video", start.getString("enter_id"));
        assertEquals("pull\u0001direct_launch", start.getString("start_mode"));
    }
}
