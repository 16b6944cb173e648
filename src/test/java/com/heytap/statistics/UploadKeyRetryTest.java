/*
 * Records one custom event through the statistics SDK, then checks that an upload refused because
 * the collector revoked its keys is repaired by a single key refresh and one retry. The event
 * first has to reach the SDK's local table, so a later upload has something to send. After the
 * revoke, the upload call must draw exactly one 440 answer and a second key request. The upload
 * that does arrive must use key id 2 and still carry the event's ID and fields. The collector is
 * stopped in the finally block even when an assertion fails.
 */
package com.heytap.statistics;

import android.content.Context;

import com.heytap.statistics.event.CustomEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StatsCollector;

import static com.heytap.statistics.StatsTestSupport.await;
import static com.heytap.statistics.StatsTestSupport.first;
import static com.heytap.statistics.StatsTestSupport.rows;
import static com.heytap.statistics.StatsTestSupport.startSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class UploadKeyRetryTest {

    @Test
    public void rejectedKeyIsRefreshedAndTheUploadRetriedOnce() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final StatsCollector collector = startSdk(context, false);
        try {
            Map<String, String> fields = new HashMap<>();
            fields.put("type", "like");
            NearMeStatistics.onBaseEvent(context, new CustomEvent("10", "10_1007", fields));
            // Waits until the event is stored; by then the SDK has fetched its first key, which
            // the next assertion counts.
            await("the event's row", () -> first(rows(context, "table_base_event", "base_event_body")));
            assertEquals(1, collector.count("POST /v1/conf/key 200"));

            // Revoking only after the first key is in use means the next upload is signed with a
            // key the collector now rejects.
            collector.revokeKeys();
            NearMeStatistics.startUpload(context);
            // Waits up to 20000 ms; null means no upload to this path was accepted in that time.
            StatsCollector.Upload upload = collector.awaitUpload("/v1/stat/event", 20000);
            assertNotNull("the retried upload did not reach the collector", upload);
            // One 440 and two key fetches in all show the SDK refreshed the key once and did not
            // loop.
            assertEquals(1, collector.count("POST /v1/stat/event 440"));
            assertEquals(2, collector.count("POST /v1/conf/key 200"));
            assertEquals(2, upload.keyId);
            // The retried body keeps the event under body.ekv, so the first entry is the one
            // recorded before the revoke.
            JSONObject event = upload.json.getJSONObject("body").getJSONArray("ekv").getJSONObject(0);
            assertEquals("10_1007", event.getString("eventID"));
            assertEquals("like", event.getString("type"));
        } finally {
            collector.stop();
        }
    }
}
