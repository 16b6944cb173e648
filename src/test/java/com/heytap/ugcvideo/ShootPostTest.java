/*
 * Robolectric tests that drive the app as a user would, through a StartHost per test. Each test
 * writes clips to external storage with video(), gets to the home screen with start(), and opens
 * the shoot screen with shoot(). They then check the picker's folder tabs and lists, the post
 * screen's description limit and topic search, and posting through the stub API server. myVideos()
 * reads that server's store for the account that device() signs in before each test, and
 * awaitPosted() waits for that store to grow. forgetTheAccount() undoes the system properties and
 * default time zone afterwards.
 */
package com.heytap.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.provider.MediaStore;

import app.api.ApiUrls;
import app.cache.VideoCacheManager;
import app.upload.post.VideoPostManager;
import app.util2.DateUtil;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.heytap.ugcvideo.libshot.activity.PostVideoActivity;
import com.heytap.ugcvideo.libshot.activity.SearchTopicActivity;
import com.heytap.ugcvideo.libshot.activity.SelectVideoActivity;
import com.heytap.ugcvideo.libshot.fragment.LastVideoFragment;
import com.heytap.ugcvideo.libshot.view.PostVideoEditText;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.schedulers.Schedulers;
import stubserver.ApiStubServer;

/** Shooting and posting as a person does it: the picker's folders, the post screen with a topic, a failed post. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own, as in StartTest
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "shoot.process")
public class ShootPostTest {
    /**
     * Folder paths under external storage; video() appends the file name directly, so each ends
     * with a slash.
     */
    static final String QQ = "/Android/data/com.tencent.mobileqq/qq/video/Source/", DOUYU = "/DCIM/douyu/";
    /**
     * One MiB, 1,048,576 bytes; the clips are 2 MiB except tiny.mp4 at 512 KiB.
     */
    static final int MIB = 1 << 20;
    /**
     * JUnit makes a new instance per test, so every test gets a fresh StartHost, built before
     * device() runs.
     */
    final StartHost host = new StartHost();

    @Before
    public void device() {
        VideoCacheManager.instance = null;          // a new process (the sandbox outlives a test): no folder scanned,
        VideoPostManager.instance = null;           // no post under way
        // The ssoid u1000 is the one myVideos() queries and the prefix of the draft file checked
        // in the retry test.
        StartHost.localAccount("Me", "u1000");
    }

    @After
    public void forgetTheAccount() {                 // system properties outlive this class's sandbox
        StartHost.localAccount(null, null);
        // A null default returns the JVM to its own zone, undoing the picker test's Kolkata
        // setting.
        TimeZone.setDefault(null);
    }

    /** A clip (the stand-in's 2 s MP4, cut or padded to the size) in a folder, as the media framework reads it. */
    static void video(String dir, String name, int bytes, int millis) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), dir + name);
        f.getParentFile().mkdirs();
        // copyOf cuts the sample file or pads it with zero bytes to exactly the requested size, so
        // size tests see the number given.
        Files.write(f.toPath(), Arrays.copyOf(Files.readAllBytes(new File("stubs/server/media.mp4").toPath()), bytes));
        // The player shadow reports this duration, with no preparation delay, whatever the bytes
        // hold.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    private String text(int id) {
        return host.app().getString(id);
    }

    /** First start: agree, answer the storage request, sign in on the Me tab, back to home. */
    private void start(boolean allowStorage) {
        // agreeAndAllow throws if either prompt is missing; the deny path asserts each step
        // itself.
        if (allowStorage) {
            host.agreeAndAllow();
        } else {
            host.launchApp();
            assertTrue(host.tap(text(R.string.boot_agree)));
            assertTrue(host.denyPermissions());
        }
        // Both tabs must be shown for tap() to succeed; ending on home leaves the bottom shoot
        // button findable.
        assertTrue(host.tap(text(R.string.main_tab_mine)));
        assertTrue(host.tap(text(R.string.main_tab_home)));
    }

    private Activity shoot() {
        // find() only returns a visible view, and touch() settles, so top() is whatever the shoot
        // button opened.
        host.touch(host.find(R.id.main_bottom_shoot));
        return host.top();
    }

    /** The signed-in user's videos in the server's store, newest first. */
    static FeedVideo myVideos() {
        // The request runs on an io thread while the test thread blocks for the first response.
        return ApiUrls.getApi().getUserVideos("u1000", 0).subscribeOn(Schedulers.io()).blockingFirst().getData();
    }

    private FatVideo awaitPosted(int before) {
        // settleUntil keeps the main looper running so the upload and commit can progress; it
        // gives up after 20 s, and the next line then fails.
        host.settleUntil(() -> myVideos().getFatVideosCount() != before);
        // Exactly one new video: with 3 before, the count must be 4, and index 0 is the newest.
        assertEquals(before + 1, myVideos().getFatVideosCount());
        return myVideos().getFatVideos(0);
    }

    @Test
    public void pickerListsTheVideosOfEachFolderButNotTheRejectedOnes() throws Exception {
        // Each rejected clip differs from an accepted one in one way only: short.mp4 by duration
        // (4 s against 6 s), tiny.mp4 by size (half a MiB against 2 MiB).
        video(QQ, "a.mp4", 2 * MIB, 6000);
        video(QQ, "short.mp4", 2 * MIB, 4000);
        video(DOUYU, "b.mp4", 2 * MIB, 9000);
        video(DOUYU, "tiny.mp4", MIB / 2, 7000);
        // The literal "00:06" below pins the text independently of DateUtil. A duration formatted
        // through the default zone would be shifted by this UTC+5:30 offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));   // a device in a half-hour zone
        start(true);
        assertTrue(shoot() instanceof SelectVideoActivity);
        for (String folder : new String[] {"最近", "QQ", "斗鱼"}) assertNotNull(folder, host.findText(folder));
        // the recent page lists every folder's videos
        assertNotNull(host.findText(DateUtil.formatDuration(6000)));
        assertNotNull(host.findText("00:06"));
        assertNotNull(host.findText(DateUtil.formatDuration(9000)));
        // Absent durations mean the 4 s and 7 s clips got no row.
        assertNull(host.findText(DateUtil.formatDuration(4000)));
        assertNull(host.findText(DateUtil.formatDuration(7000)));
    }

    @Test
    public void videosDeletedWhileThePickerIsOpenLeaveTheRecentPage() throws Exception {
        video(QQ, "a.mp4", 2 * MIB, 6000);
        video(DOUYU, "b.mp4", 2 * MIB, 9000);
        video(DOUYU, "c.mp4", 2 * MIB, 8000);
        start(true);
        SelectVideoActivity picker = (SelectVideoActivity) shoot();
        LastVideoFragment recent = null;
        // The last LastVideoFragment found wins; if none is found, the next line fails with a
        // NullPointerException.
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) if (f instanceof LastVideoFragment) recent = (LastVideoFragment) f;
        // One row per clip across both folders: 1 from QQ plus 2 from DOUYU.
        assertEquals(3, recent.adapter.getItemCount());
        for (String path : new String[] {QQ + "a.mp4", DOUYU + "b.mp4", DOUYU + "c.mp4"}) new File(Environment.getExternalStorageDirectory(), path).delete();
        // Signals a change to the media store's video collection after the files are deleted.
        host.app().getContentResolver().notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
        host.settle();
        // Every remaining row must be of view type 1.
        for (int i = 0; i < recent.adapter.getItemCount(); i++) assertEquals("only the empty placeholder stays", 1, recent.adapter.getItemViewType(i));
    }

    /** The picker's tab titles in order, the selected one marked with "*". */
    private List<String> tabs() {
        TabLayout tabs = host.find(R.id.tab);
        List<String> titles = new ArrayList<>();
        // Because the marker is part of each title, comparing two lists also compares which tab is
        // selected, e.g. ["最近*", "QQ"].
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText() + (i == tabs.getSelectedTabPosition() ? "*" : ""));
        return titles;
    }

    @Test
    public void pickerOpenedBeforeTheScanEndsListsTheFoldersAsOneOpenedAfterIt() throws Exception {
        video(QQ, "a.mp4", 2 * MIB, 6000);
        video("/tencent/MicroMsg/user1/video/", "b.mp4", 2 * MIB, 7000);
        // Storage is denied at first start, so granting it on the shoot screen is what starts the
        // folder scan.
        start(false);
        shoot();
        synchronized (VideoCacheManager.getInstance().categories) {     // the scan's first step waits
            assertTrue(host.allowPermissions());
            assertTrue(host.top() instanceof SelectVideoActivity);
            // With the scan held, the QQ folder has no tab yet.
            assertNull(host.findText("QQ"));
        }
        // Leaving the synchronized block lets the scan finish while this picker stays open.
        host.settle();
        List<String> openedDuringTheScan = tabs();
        // Back, then shoot again, gives a picker opened after the scan ended.
        host.top().onBackPressed();
        host.settle();
        shoot();
        assertEquals(tabs(), openedDuringTheScan);
    }

    @Test
    public void typingHashThenATagOpensTheTopicSearchOnce() throws Exception {
        video(QQ, "a.mp4", 2 * MIB, 6000);
        start(true);
        shoot();
        assertTrue(host.tap(text(R.string.menu_next)));
        PostVideoEditText description = host.top().findViewById(R.id.searchView);
        description.setText("Sunset over the bay ");
        // The cursor is put at the end so the inserts below go after the existing text.
        description.setSelection(description.length());
        // One character per insert, as typing does, so every keystroke after '#' reaches the
        // field's listeners separately.
        for (char c : "#sunset".toCharArray()) description.getText().insert(description.getSelectionStart(), String.valueOf(c));
        host.settle();
        // Only intents recorded by settle() are counted; intents without a component are skipped.
        assertEquals(1, host.started.stream().filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(SearchTopicActivity.class.getName())).count());
    }

    @Test
    public void postWithDescriptionAndTopicReachesTheServer() throws Exception {
        video(QQ, "a.mp4", 2 * MIB, 6000);
        start(true);
        shoot();
        int before = myVideos().getFatVideosCount();
        assertTrue(host.tap(text(R.string.menu_next)));
        PostVideoEditText description = host.top().findViewById(R.id.searchView);
        char[] full = new char[200];
        Arrays.fill(full, 'a');
        description.setText(new String(full));
        // Setting 200 characters must show this exact toast, built from two strings around the
        // number.
        assertEquals(text(R.string.can_exceed) + 200 + text(R.string.number_int), ShadowToast.getTextOfLatestToast());
        // A trailing '#' is what opens the topic search.
        description.setText("Sunset at the pier #");
        host.settle();
        assertTrue(host.top() instanceof SearchTopicActivity);
        host.touch(host.findText("#Street food"));
        assertTrue(host.top() instanceof PostVideoActivity);
        // The chosen topic shows on the post screen with a space after the hash, unlike the search
        // row's "#Street food".
        assertNotNull(host.findText("# Street food"));
        host.top().findViewById(R.id.post_action).performClick();
        FatVideo posted = awaitPosted(before);
        // The title keeps the '#' as typed; the topic arrives as its own field.
        assertEquals("Sunset at the pier #", posted.getVideo().getTitle());
        assertEquals("Street food", posted.getTopic().getName());
        // the Me tab's works list shows the server's copy in place of the uploading row
        assertTrue(host.settleUntil(() -> host.shownWorks().indexOf(posted.getVideo().getId()) == 0));
    }

    @Test
    public void uploadGoesToTheFirstOfTheListedIps() throws Exception {
        video(QQ, "a.mp4", 2 * MIB, 6000);
        start(true);
        shoot();
        int before = myVideos().getFatVideosCount();
        ApiStubServer server = StartHost.server();
        server.uploadIps = Arrays.asList(server.address, "127.0.0.1:1");   // the last one takes no connection
        try {
            assertTrue(host.tap(text(R.string.menu_next)));
            host.top().findViewById(R.id.post_action).performClick();
            awaitPosted(before);
        } finally {
            // The server is shared by the sandbox's tests, so its address list is reset even when
            // the post fails.
            server.uploadIps = null;
        }
    }

    @Test
    public void failedCommitKeepsTheDraftAndRetryPostsIt() throws Exception {
        video(QQ, "a.mp4", 2 * MIB, 6000);
        start(true);
        shoot();
        int before = myVideos().getFatVideosCount();
        ApiStubServer server = StartHost.server();
        int uploads = server.media.size();
        assertTrue(host.tap(text(R.string.menu_next)));
        // The file upload must finish before the stop, so that only the commit fails.
        host.settleUntil(() -> server.media.size() != uploads);                      // the file is up
        // Kept so the restart reuses the same port, which the app's configured host still points
        // to.
        InetSocketAddress at = server.http.getAddress();
        server.stop();                                                   // the server is gone for the commit
        ((PostVideoEditText) host.top().findViewById(R.id.searchView)).setText("Retried");
        host.top().findViewById(R.id.post_action).performClick();
        // Three simulated seconds let the commit fail and the failure show.
        host.settle(3000);
        // The draft is saved in the app's files directory under the signed-in ssoid.
        assertTrue(Arrays.stream(host.app().fileList()).anyMatch(n -> n.startsWith("u1000draft_video_")));
        assertNotNull(host.findText(text(R.string.me_post_failed)));
        StartHost.restartServer(at);                                     // and back, with its store
        host.touch(host.findText(text(R.string.retry)));
        // The title set before the failure survives in the draft and reaches the server on retry.
        assertEquals("Retried", awaitPosted(before).getVideo().getTitle());
    }
}
