/*
 * Runs the API client's LiveData and RxJava endpoints against a local ApiStubServer that each test
 * starts fresh. Before each test the code starts the server, switches EnvConfig to the test
 * environment, points ApiUrls' test host at the server and nulls ApiClientManager.instance, in
 * that order, before any ApiUrls.getApi() call. LiveData results are driven to completion by
 * await, which idles Robolectric's main looper. Rx results are taken with blockingFirst on an
 * io-scheduler subscription. The tests check a seeded feed, a like that shows up in two other
 * endpoints, and how HTTP and in-reply error statuses arrive.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.client.video.common.api.result.ApiError;
import app.client.video.common.api.result.ApiResponse;
import app.common.api.resource.Resource;
import app.env.EnvConfig;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.like.LikeReq;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import stubserver.ApiStubServer;

/** Calls through ApiClientManager's clients to the stand-in API server, with the test host pointed at it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiClientTest {

    ApiStubServer server;

    @Before
    public void pointTestHostAtStandIn() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back through server.address.
        // The assertions below rely on the default seed's data.
        server = ApiStubServer.start(0, ApiStubServer.defaultSeed());
        EnvConfig.environment = EnvConfig.Environment.envTest;
        ApiUrls.testHostAddress = server.address;
        // Runs after the environment and host are set, so the next getApi() call starts from a
        // null singleton under the new host.
        ApiClientManager.instance = null;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Registers a no-op observer so the LiveData becomes active, then polls up to 1000 times at 10
     * ms. Polling stops as soon as the value is non-null and complete. On timeout it returns
     * whatever value is there, possibly null or incomplete, and the caller's assertions fail on
     * it.
     */
    static <T> Resource<T> await(LiveData<Resource<T>> live) throws InterruptedException {
        live.observeForever(r -> { });
        for (int i = 0; i < 1000 && (live.getValue() == null || !live.getValue().isComplete()); i++) {
            Thread.sleep(10);
            // Runs the work posted to the main looper, which Robolectric holds until idled;
            // without this a posted result would never land in the LiveData.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }

    @Test
    public void liveDataEndpointReturnsTheFeed() throws Exception {
        Resource<FeedVideo> res = await(ApiUrls.getApi().getMainVideos(0));
        assertTrue(res.isSuccess());
        FeedVideo feed = res.getData();
        assertEquals(10, feed.getFatVideosCount());
        assertTrue(feed.getHasNext());
        assertEquals("Spicy tofu", feed.getFatVideos(0).getVideo().getTitle());
        assertEquals("Street food", feed.getFatVideos(0).getTopic().getName());
        // Cover URLs carry the server's own host:port, so media is served by the same server.
        assertTrue(feed.getFatVideos(0).getVideo().getCoverUrls(0).startsWith("http://" + server.address + "/media/"));
    }

    @Test
    public void rxLikeShowsInTheLikedListAndTheVideo() throws Exception {
        // blockingFirst makes the test thread wait for the first emission of the call subscribed
        // on the io scheduler.
        ApiResponse liked = ApiUrls.getApi().likeVideo(LikeReq.newBuilder().setVideoId("v12").setVideoUid("u1002").setType(1).build())
                .subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue(liked.isSuccess());

        ApiResponse<FeedVideo> list = ApiUrls.getApi().getLikedVideos("u1000", 0).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(0, list.getCode());
        // u1000's liked list now starts with v12, so the like above counts for u1000.
        assertEquals("v12", list.getData().getFatVideos(0).getVideo().getId());

        FatVideo video = await(ApiUrls.getApi().getDiscoverVideo("v12")).getData();
        // The like counter went from the seed's value to 1, and the same video now reports isLike.
        assertEquals(1, video.getStatistics().getLikeCount());
        assertTrue(video.getStatistics().getIsLike());
    }

    @Test
    public void errorStatusesArriveWithTheirCode() throws Exception {
        // an HTTP error status on a stream endpoint becomes an ApiError item
        ApiResponse deleted = ApiUrls.getApi().deleteVideo("v-none").subscribeOn(Schedulers.io()).blockingFirst();
        // The Rx endpoint emits an ApiError instead of signalling onError; otherwise blockingFirst
        // would throw.
        assertTrue(deleted instanceof ApiError);
        assertEquals(404, ((HttpException) ((ApiError) deleted).getThrowable()).code());
        // The item's own code is ApiError.NETWORK, while the HTTP status 404 is only reachable
        // through the wrapped HttpException.
        assertEquals(ApiError.NETWORK, deleted.getCode());

        // a failure status in the reply (code_status) on a LiveData endpoint becomes an error Resource with that code
        Resource<FatVideo> missing = await(ApiUrls.getApi().getDiscoverVideo("v-none"));
        assertTrue(missing.isError());
        // On the LiveData path the 404 is the Resource's own code, not a wrapped exception.
        assertEquals(404, missing.getCode());
    }
}
