/*
 * Follows a topic click from UiEventReporter through the statistics SDK. It checks the row stored
 * in table_base_event, the upload the StatsCollector receives, and the row's deletion after
 * upload. The reporter is looked up by name and called by reflection, so the test is skipped
 * through Assume when the class can't be loaded. startSdk resets the SDK and starts the collector.
 * The collector is stopped in finally whether or not the assertions pass.
 */
package app.stats2;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;

import org.json.JSONObject;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StatsCollector;

import static com.heytap.statistics.StatsTestSupport.await;
import static com.heytap.statistics.StatsTestSupport.first;
import static com.heytap.statistics.StatsTestSupport.rows;
import static com.heytap.statistics.StatsTestSupport.startSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class UiEventReporterStatsTest {

    @Test
    public void topicClickIsStoredThenUploadedAndDecodedByTheCollector() throws Exception {
        // UiEventReporter stays out of the build until StatsHelper's DeviceIds and BuuidManager come in
        Class<?> reporter;
        try {
            reporter = Class.forName("app.stats2.UiEventReporter");
        } catch (ClassNotFoundException e) {
            // assumeNoException ends the test as skipped. The return keeps reporter definitely
            // assigned for the compiler.
            Assume.assumeNoException("UiEventReporter is not in the build yet", e);
            return;
        }
        final Context context = RuntimeEnvironment.getApplication();
        StatsCollector collector = startSdk(context, false);
        try {
            // reportTopicClick is static, so invoke gets a null receiver followed by the context
            // and five strings.
            reporter.getMethod("reportTopicClick", Context.class, String.class, String.class, String.class, String.class, String.class)
                    .invoke(null, context, "topic-7", "card-3", "2", "video-9", "alg-1");

            // first returns null while the table is empty, so await keeps polling until the
            // click's row is written.
            JSONObject stored = await("the event's row", () -> first(rows(context, "table_base_event", "base_event_body")));
            assertEquals("10_1002", stored.getString("eventID"));
            assertEquals("10", stored.getString("eventTag"));
            assertEquals("topic-7", stored.getString("resource_id"));
            assertEquals("alg-1", stored.getString("algorithm_id"));

            // startSdk had just refreshed the last upload time, so the row stays stored until this
            // explicit upload.
            NearMeStatistics.startUpload(context);
            // Waits up to 20000 ms for an upload on the event path and yields null if none
            // arrives, hence the check below.
            StatsCollector.Upload upload = collector.awaitUpload("/v1/stat/event", 20000);
            assertNotNull("no event upload reached the collector", upload);
            // 20219 is the app code startSdk registers.
            assertEquals("20219", upload.query.get("appid"));
            // The first ekv entry's JSON equals the stored row's exactly, so the row is uploaded
            // as stored.
            assertEquals(stored.toString(), upload.json.getJSONObject("body").getJSONArray("ekv").getJSONObject(0).toString());
            // The probe's false keeps await polling until the uploaded row has been deleted.
            await("the uploaded row to go", () -> rows(context, "table_base_event", "base_event_body").isEmpty());
        } finally {
            collector.stop();
        }
    }
}
