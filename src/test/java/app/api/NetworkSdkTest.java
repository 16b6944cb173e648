package app.api;

import static org.junit.Assert.assertTrue;

import com.heytap.ugcvideo.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The network SDK as HttpClientFactory joins it to the API client: with the API's test host named (not an IP),
 * only the SDK's HTTP DNS (the stand-in DNS server) can resolve it; local DNS can't.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own: the app's statics start fresh, as in a new process
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "netsdk.process")
public class NetworkSdkTest {
    final StartHost host = new StartHost();

    /**
     * Starts the app with the API at apiHost (port of the API stand-in). The SDK answers a host's first lookups
     * through local DNS while it fetches the host's IPs, so the user reopens the app until the feed shows.
     */
    private boolean feedShowsVia(String apiHost) throws Exception {
        String api = StartHost.server().address;
        ApiUrls.testHostAddress = apiHost + api.substring(api.indexOf(':'));
        host.agreeAndAllow();
        return host.reopenUntil(() -> host.findText("Spicy tofu") != null);
    }

    @Test
    public void apiCallIsResolvedThroughTheStandInDnsServer() throws Exception {
        assertTrue(feedShowsVia("ugc-test.example"));
        assertTrue(StartHost.dnsServer.wasAsked("/v1/ips", "ugc-test.example"));
    }

    @Test
    @Config(instrumentedPackages = "netsdk.nextip") // a process of its own: its white list is pulled afresh
    public void hostWhoseFirstIpRefusesIsReachedThroughTheNext() throws Exception {
        // nothing listens on 127.0.0.2 (loopback); the SDK puts an unexpired IP before an expired one
        StartHost.dnsServer.add("ugc-next.example", "127.0.0.2", 600);
        StartHost.dnsServer.add("ugc-next.example", "127.0.0.1", 0);
        assertTrue(feedShowsVia("ugc-next.example"));
    }
}
