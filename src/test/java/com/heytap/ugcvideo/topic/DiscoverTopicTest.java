/*
 * Drives the app in Robolectric through a StartHost: before each test it accepts the start
 * prompts, taps the Discover tab and waits, then the tests check the Discover screen and a topic
 * page opened from its grid. loadMoreTopics scrolls the grid's NestedScrollView to its end and
 * swipes to fetch another page, then reads the names from the DiscoverTopicAdapter's own list.
 * videoTitles does the same for the play page's adapter items. The counts and names expected (10
 * then 12 topics, 11 videos then one more) depend on what the server at StartHost.server()
 * returns.
 */
package com.heytap.ugcvideo.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.VideoFeed;

import com.heytap.ugcvideo.R;
import com.heytap.ugcvideo.StartHost;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.pb.discover.DiscoverTopic;
import com.heytap.ugcvideo.topic.activity.TopicActivity;
import com.heytap.ugcvideo.topic.adapter.DiscoverTopicAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The Discover tab (banners, topic grid and its pages) and a topic page opened from it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "start.process")
public class DiscoverTopicTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh host and no
     * screen state carries over.
     */
    final StartHost host = new StartHost();

    @Before
    public void openDiscover() {
        host.agreeAndAllow();
        // tap gives a boolean, and it is asserted so that a missing tab label fails here rather
        // than at a later lookup.
        assertTrue(host.tap(host.app().getString(R.string.main_tab_discover)));
        host.settle(3000);
    }

    /** Scrolls the grid to its end and pulls up: the next page of topics. */
    private List<String> loadMoreTopics() {
        NestedScrollView scroll = host.top().findViewById(R.id.scrollView);
        // Integer.MAX_VALUE / 2 is only a far offset: NestedScrollView.scrollTo clamps it to the
        // end of its content, which brings the grid's last row into view.
        scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        host.settle();
        // The swipe by -600 vertically happens at the end of the content, and the longer settle
        // after it waits for the page that this swipe asks for.
        host.swipe(scroll, 0, -600);
        host.settle(3000);
        List<String> names = new ArrayList<>();
        RecyclerView grid = host.top().findViewById(R.id.recyclerview);
        // Names are taken from the adapter's topics list rather than from views, so rows that are
        // off screen are counted too.
        for (DiscoverTopic t : ((DiscoverTopicAdapter) grid.getAdapter()).topics) names.add(t.getTopicName());
        return names;
    }

    private List<String> videoTitles(UgcPlayPageView page) {
        List<String> titles = new ArrayList<>();
        // Each item is cast to VideoFeed.VideoInfo, so an item of any other type fails the test
        // with a ClassCastException.
        for (Object v : page.adapter.getItems()) titles.add(((VideoFeed.VideoInfo) v).getItem().getTitle());
        return titles;
    }

    @Test
    public void discoverShowsBannersAndTopicsAndLoadsTheNextTopics() {
        View banner = host.top().findViewById(R.id.banner);
        RecyclerView grid = host.top().findViewById(R.id.recyclerview);
        // the banner is wider than high, so the grid starts on the first screen
        assertTrue(banner.getHeight() < banner.getWidth());
        assertNotNull(host.findText("#Pets"));
        // The grid's top lying above half the window's height shows that it begins on the first
        // screen.
        assertTrue(grid.getTop() < host.top().getWindow().getDecorView().getHeight() / 2);
        assertEquals(10, grid.getAdapter().getItemCount());

        host.touch(banner); // the first banner opens its page, on the stand-in
        // host.started records the launched intents. The last one is the banner's page, and its
        // url extra is built from the server's address and the path /topic/t3.
        Intent web = host.started.get(host.started.size() - 1);
        assertEquals("http://" + StartHost.server().address + "/topic/t3", web.getStringExtra("url"));
        // The started page is finished to return to Discover before more topics are loaded.
        host.top().finish();
        host.settle();

        List<String> names = loadMoreTopics();
        // 10 topics plus a page of 2 gives 12. The HashSet also sizes 12, so the new page repeats
        // none of the first ten, and Knitting at index 11 shows that it was appended.
        assertEquals(12, names.size());
        assertEquals(12, new HashSet<>(names).size());
        assertEquals("Knitting", names.get(11));
    }

    @Test
    public void topicPageShowsTagsAndVideosAndLoadsTheNextOnes() {
        // Discover then holds 12 topics before the tap.
        loadMoreTopics();
        host.touch(host.findText("#Skateboarding"));
        host.settle(3000);
        assertTrue(host.top() instanceof TopicActivity);
        assertNotNull(host.findText("Skateboarding 丨")); // the title, with its fever after it
        assertNotNull(host.findText("Pets"));       // tags of the other topics
        assertNotNull(host.findText("Shove-it basics")); // the topic's video from Discover plays first
        UgcPlayPageView page = host.top().findViewById(R.id.playerview);
        List<String> first = videoTitles(page);
        // Eleven titles, all distinct according to the HashSet.
        assertEquals(11, first.size());
        assertEquals(11, new HashSet<>(first).size());

        host.top().findViewById(R.id.scroll_guide_anim_view).performClick();   // the first visit's guide
        RecyclerView videos = host.top().findViewById(R.id.recyclerview_main);
        // Scrolling to index 10, the last of the 11, puts the end of the list in view so that the
        // swipe after it asks for more.
        videos.scrollToPosition(first.size() - 1);
        host.settle();
        host.swipe(videos, 0, -700);
        host.settle(3000);
        List<String> next = videoTitles(page);
        // The first 11 titles must stay in order, and the list of what follows must print as
        // exactly one title: the toString comparison checks both the count and the text.
        assertEquals(first, next.subList(0, first.size()));
        assertEquals("[Kickflip try]", next.subList(first.size(), next.size()).toString());
    }
}
