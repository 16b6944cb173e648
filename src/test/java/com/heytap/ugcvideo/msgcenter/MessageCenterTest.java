/*
 * Signs a local account in, opens the Message tab, and checks the unread counts, the like and
 * comment lists, and recovery from a failed load against StartHost's ApiStubServer. Before each
 * test the account is named, the app started, the Mine tab tapped to sign in and then the Message
 * tab, with three seconds of settling after each tap. After each test the account is signed out
 * and cleared, so the next test starts signed out. Counts and names come from the server's seeded
 * data as the assertions read it: three likes, two comments and two unread notices.
 */
package com.heytap.ugcvideo.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.heytap.ugcvideo.R;
import com.heytap.ugcvideo.StartHost;
import com.heytap.ugcvideo.libprofile.activity.UgcVideoDetailActivity;
import com.heytap.ugcvideo.msgcenter.activity.MessageComActivity;
import com.heytap.ugcvideo.msgcenter.activity.MessageLikeActivity;
import com.heytap.usercenter.accountsdk.AccountAgent;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.ApiStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The Message tab of a signed-in user (sign-in stand-in) and its comment and like lists, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "start.process")
public class MessageCenterTest {
    final StartHost host = new StartHost();

    @Before
    public void signInAndOpenMessages() {
        // Named before the app starts, so the sign-in through the Mine tab finds this account.
        StartHost.localAccount("Me", "u1000");
        host.agreeAndAllow();
        assertTrue(host.tap(host.app().getString(R.string.main_tab_mine))); // signs in
        host.settle(3000);
        assertTrue(host.tap(host.app().getString(R.string.main_tab_message)));
        host.settle(3000);
    }

    @After
    public void signOut() {
        AccountAgent.signOut(host.app());
        StartHost.localAccount(null, null);
    }

    /**
     * A visible badge must hold plain digits, or parseInt throws; a hidden one counts as zero.
     */
    private int badge() {
        TextView badge = host.top().findViewById(R.id.main_bottom_msg_unread);
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /**
     * A visible dot must be a NearHintRedDot for the cast; a hidden one counts as zero.
     */
    private static int count(View dot) {
        return dot.getVisibility() == View.VISIBLE ? ((NearHintRedDot) dot).getPointNumber() : 0;
    }

    /** Entries of this year: the seed's likes and comments are from the last hour. */
    private void assertDatedThisYear(String date) {
        // The year is taken from an hour earlier, so a run just after midnight on New Year's Day
        // still expects last year, when the seeded entries were made.
        String year = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis() - 3600_000L));
        assertTrue(date, date.startsWith(year + "年"));
    }

    @Test
    public void badgeCountsUnreadAndReadingANoticeLowersIt() {
        List<String> texts = host.visibleTexts();
        // Exactly two rows must carry this title, one for each notice.
        assertEquals(2, texts.stream().filter("UGC Team"::equals).count()); // the notices' titles
        assertTrue(texts.contains("New topic: Cats"));
        View welcome = host.findText("Welcome! Post your first video to join a topic.");
        // The red point is looked up in the notice's own row, not anywhere on the screen.
        View welcomeDot = ((View) welcome.getParent()).findViewById(R.id.red_point);
        assertEquals(View.VISIBLE, welcomeDot.getVisibility());
        int likes = count(host.top().findViewById(R.id.zan_red_point));
        int comments = count(host.top().findViewById(R.id.com_red_point));
        assertEquals(3, likes);
        assertEquals(2, comments);
        // With the seeded data the badge reads 3 + 2 + 2 = 7.
        assertEquals(likes + comments + 2, badge()); // and the two unread notices

        host.touch(welcome);
        // Reading one notice lowers it to 6 and hides that row's dot as INVISIBLE, not GONE.
        assertEquals(likes + comments + 1, badge());
        assertEquals(View.INVISIBLE, welcomeDot.getVisibility());
    }

    @Test
    public void likeAndCommentListsShowThisYearsEntriesAndOpenTheVideo() {
        host.touch(host.findText(host.app().getString(R.string.msg_center_likes)));
        assertTrue(host.top() instanceof MessageLikeActivity);
        assertNotNull(host.findText("Mei"));
        assertNotNull(host.findText("Tom"));
        assertDatedThisYear(((TextView) host.top().findViewById(R.id.tv_date)).getText().toString());
        assertTrue(host.tap("赞了你的视频")); // Mei liked "Lemon cake"
        assertTrue(host.top() instanceof UgcVideoDetailActivity);
        assertNotNull(host.findText("Lemon cake"));
        // Two finishes close the detail screen and then the like list, so the comments entry is
        // tapped on the Message tab again.
        host.top().finish();
        host.settle();
        host.top().finish();
        host.settle();

        host.touch(host.findText(host.app().getString(R.string.msg_center_comments)));
        assertTrue(host.top() instanceof MessageComActivity);
        assertNotNull(host.findText("Tom"));
        assertDatedThisYear(((TextView) host.top().findViewById(R.id.tv_date)).getText().toString());
        assertTrue(host.tap("评论了你的视频: What a view!"));
        assertTrue(host.top() instanceof UgcVideoDetailActivity);
        assertNotNull(host.findText("Mountain sunrise"));
    }

    @Test
    public void aLikeListWhoseFirstLoadFailedShowsAfterARetry() throws Exception {
        ApiStubServer server = StartHost.server();
        InetSocketAddress at = server.http.getAddress();
        // The address is kept first so the server can come back on the same host and port the app
        // calls.
        server.stop();                                                   // the first load fails
        host.touch(host.findText(host.app().getString(R.string.msg_center_likes)));
        assertTrue(host.top() instanceof MessageLikeActivity);
        // While the server is down the list shows no entries.
        assertNull(host.findText("Mei"));
        StartHost.restartServer(at);
        // The retry on the failed list must load again from the restarted server.
        assertTrue(host.tap(host.app().getString(R.string.retry)));
        host.settle(3000);
        assertNotNull(host.findText("Mei"));
    }
}
