/*
 * Drives the app to other users' pages the way a person would, and checks each page against the
 * stub server's store. Before each test, a local account is set up for the store's own user
 * (server.me), and it is cleared again afterwards. The works helper filters the store's videos by
 * uid, and assertUserPage checks the name, the summed like count, the works count and the works
 * list against it. The tests reach a user page from a feed author, a comment notice, the avatar
 * and the Me tab's own works, where a delete must drop the video from the store and from the list.
 */
package com.heytap.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.activity.MainActivity;
import com.heytap.ugcvideo.libprofile.activity.PersonActivity;
import com.heytap.ugcvideo.libprofile.activity.PhotoActivity;
import com.heytap.ugcvideo.libprofile.activity.VideoListActivity;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.ApiStubServer;

import java.util.ArrayList;
import java.util.List;

/** Users' pages as a person reaches them: a video's author, a comment notice's name, the avatar, one's own works. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own (see StartTest), with a stand-in server and store of its own
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "jobs.author")
public class AuthorPageTest {
    /**
     * Drives the app for the test: launching, tapping, swiping, settling and reading what is on
     * screen.
     */
    final StartHost host = new StartHost();
    ApiStubServer server;

    @Before
    public void device() {
        // Each test takes the server fresh in its setup, so its store reflects this test's state.
        server = StartHost.server();
        // The local account uses the name and uid of the store's own user, so the Me tab's works
        // are that user's videos.
        StartHost.localAccount(server.user(server.me).getName(), server.me);
    }

    @After
    public void signOff() {
        // The local account is cleared so later tests start with no signed-in user.
        StartHost.localAccount(null, null);
    }

    /** The store's videos of this user, newest first. */
    private List<FatVideo> works(String uid) {
        List<FatVideo> out = new ArrayList<>();
        // The order of server.all() is kept, so the list matches the order the page is compared
        // in.
        for (ApiStubServer.VideoRec v : server.all()) {
            if (server.fat(v).getUser().getUid().equals(uid)) out.add(server.fat(v));
        }
        return out;
    }

    private static List<String> ids(List<FatVideo> videos) {
        List<String> out = new ArrayList<>();
        for (FatVideo v : videos) out.add(v.getVideo().getId());
        return out;
    }

    /** Taps the author of the feed's first video (the first-start guides tapped away) and returns them. */
    private User openFirstAuthor() {
        host.dismissGuides();
        // Assumes the feed shows the store's first video first, so its author's handle is the one
        // on screen.
        User author = server.fat(server.all().get(0)).getUser();
        // The author's handle is shown as "@" plus the name, so the tap lands on the name label.
        host.touch(host.findText("@" + author.getName()));
        return author;
    }

    /** The user page on screen shows the user's name, likes received, works count and works. */
    private void assertUserPage(User user) {
        List<FatVideo> works = works(user.getUid());
        long likes = 0;
        // The praise figure is the sum of likes over all the user's works; for example, three
        // works with 2, 5 and 0 likes give "7".
        for (FatVideo v : works) likes += v.getStatistics().getLikeCount();
        assertEquals(user.getName(), ((TextView) host.find(R.id.tv_display_name)).getText().toString());
        assertEquals(String.valueOf(likes), ((TextView) host.find(R.id.tv_display_praise_number)).getText().toString());
        // The works label joins the string with the count and no separator, for example "Works"
        // and 7 make "Works7".
        assertNotNull(host.findText(host.app().getString(R.string.me_works) + works.size()));
        assertEquals(ids(works), host.shownWorks());
    }

    @Test
    public void aVideosAuthorOpensAsTheSecondPage() {
        MainActivity main = (MainActivity) host.agreeAndAllow();
        User author = openFirstAuthor();
        // The author page opens inside the main pager as its second item (index 1), not as a new
        // activity.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertUserPage(author);
    }

    @Test
    public void aCommentNoticesNameOpensPersonPage() {
        host.agreeAndAllow();
        assertTrue(host.tap(host.app().getString(R.string.main_tab_message)));
        host.touch(host.findText(host.app().getString(R.string.msg_center_comments)));
        TextView name = host.find(R.id.tv_name);
        User user = null;
        // Finds the store user whose name matches the notice's name; user stays null if none
        // match, and the last match wins if several share a name.
        for (String uid : server.users.keySet()) {
            if (server.user(uid).getName().contentEquals(name.getText())) user = server.user(uid);
        }
        host.touch(name);
        assertTrue(host.top() instanceof PersonActivity);
        assertUserPage(user);
    }

    @Test
    public void theAvatarOpensFullSizeAndATapCloses() {
        host.agreeAndAllow();
        openFirstAuthor();
        host.touch(host.find(R.id.iv_avatar_big));
        assertTrue(host.top() instanceof PhotoActivity);
        Bitmap shown = ((BitmapDrawable) ((ImageView) host.find(R.id.photo_view)).getDrawable()).getBitmap();
        // Decodes the PNG the server sends and compares the top-left pixel, showing the full-size
        // view holds the served image.
        Bitmap served = BitmapFactory.decodeByteArray(ApiStubServer.PNG, 0, ApiStubServer.PNG.length);
        assertEquals(served.getPixel(0, 0), shown.getPixel(0, 0));
        host.touch(host.find(R.id.photo_view));
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aWorkOpensThePagerAndDeletingRemovesIt() {
        host.agreeAndAllow();
        assertTrue(host.tap(host.app().getString(R.string.main_tab_mine)));
        // Read before deleting, so mine.get(0) is the video that is opened and then deleted.
        List<FatVideo> mine = works(server.me);
        RecyclerView list = host.find(R.id.feed_list);
        host.touch(list.getChildAt(0));
        assertTrue(host.top() instanceof VideoListActivity);
        assertNotNull(host.findText(mine.get(0).getVideo().getTitle()));
        RecyclerView pager = host.find(R.id.recyclerview_main);
        // An upward drag of 800 px moves the pager to the next work; the drag back of 800 returns
        // to the first before deleting.
        host.swipe(pager, 0, -800);
        assertNotNull(host.findText(mine.get(1).getVideo().getTitle()));
        host.swipe(pager, 0, 800);

        host.touch(host.find(R.id.iv_more));
        assertTrue(host.tap(host.app().getString(R.string.me_delete)));
        assertTrue(host.tap(host.app().getString(R.string.me_exit_confirmed)));
        // The delete goes to the server asynchronously, so the test settles until the store no
        // longer holds the video.
        assertTrue(host.settleUntil(() -> !server.videos.containsKey(mine.get(0).getVideo().getId())));
        host.top().onBackPressed();
        host.settle();
        // One work fewer is shown; with 7 works before the delete, the label ends in 6 and the
        // list is works 1 to 6 in their old order.
        assertNotNull(host.findText(host.app().getString(R.string.me_works) + (mine.size() - 1)));
        assertEquals(ids(mine.subList(1, mine.size())), host.shownWorks());
    }
}
