package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.heytap.ugcvideo.StartHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

import stubserver.ApiStubServer;
import stubserver.CloudConfigStubServer;
import stubserver.TraceCollector;

/**
 * The trace's cloud config (StartHost publishes sample ratio 100 and the collector's address) and the trace, with
 * the app started against the stand-ins. The SDK uses the cloud-config test server in the test environment with
 * logging on (the .test and .log markers); the API host is named, so that it is in the HTTP-DNS white list whose
 * hosts take the trace headers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own: the app's statics start fresh, as in a new process
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "cloudtrace.process")
public class CloudConfigTraceTest {
    final StartHost host = new StartHost();
    ApiStubServer api;
    CloudConfigStubServer cloud;
    TraceCollector collector;

    @Before
    public void device() throws Exception {
        new File(Environment.getExternalStorageDirectory(), ".log").createNewFile();
        api = StartHost.server();
        cloud = StartHost.cloudServer;
        collector = StartHost.traceCollector;
        ApiUrls.testHostAddress = "ugc-test.example" + api.address.substring(api.address.indexOf(':'));
    }

    /** Starts the app and reopens it until an API call from this start carried a traceId; returns that id. */
    private String tracedApiCall() throws Exception {
        int before = api.traceIds.size();
        host.agreeAndAllow();
        assertTrue(host.reopenUntil(() -> api.traceIds.size() > before));
        String call = api.traceIds.get(api.traceIds.size() - 1);
        return call.substring(call.indexOf(' ') + 1);
    }

    @Test
    public void configReachesTheTraceSoSampledApiCallsCarryTraceHeaders() throws Exception {
        assertFalse(tracedApiCall().isEmpty());
        assertTrue(cloud.requests.contains("/file/0/0/1"));
    }

    @Test
    public void traceOfTheCallReachesTheCollector() throws Exception {
        String traceId = tracedApiCall();
        assertTrue(host.reopenUntil(() -> !collector.segments(traceId).isEmpty()));
        assertEquals("/trace", collector.segments(traceId).get(0).get("path"));
    }

    @Test
    @Config(instrumentedPackages = "cloudtrace.badsign") // stand-ins of its own, offering version 2 of the item
    public void downloadWithABadSignatureIsRefusedAndTheValuesStay() throws Exception {
        // version 2 samples every call too, but is signed with a key other than the one the SDK was given
        cloud.putSignedByAnother(0, 0, "100", "0", collector.url("/v2"));
        host.agreeAndAllow();
        assertTrue(host.reopenUntil(() -> cloud.requests.contains("/file/0/0/2")));
        Thread.sleep(1000);
        host.top().finish();
        host.settle();
        host.launchApp();
        assertTrue(host.reopenUntil(() -> host.findText("Spicy tofu") != null));
        // the API was called, and no call was sampled: the ratio stays 0
        assertTrue(api.traceIds.isEmpty());
        assertTrue(collector.segments.isEmpty());
    }
}
