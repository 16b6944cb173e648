package com.heytap.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.pb.commons.Statistics;

import jalvimex.exo.manager.PlayerController;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiStubServer;

/** The home feed and its play page as a person uses them after the first start (agree, allow storage). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// its own sandbox (see StartTest): the app's static state starts fresh, apart from other test classes
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "home.feed")
public class HomeFeedTest {
    final StartHost host = new StartHost();

    @Before
    public void startAndDismissTheGuide() {
        StartHost.localAccount("Me", "u1000");
        host.agreeAndAllow();
        host.settle(3000);
        host.dismissGuides();
    }

    @After
    public void forgetTheAccount() {                 // system properties outlive this class's sandbox
        StartHost.localAccount(null, null);
    }

    UgcPlayPageView page() {
        View home = host.top().findViewById(R.id.pp_video_player);
        return (UgcPlayPageView) (home != null ? home : host.top().findViewById(R.id.playerview));
    }

    /** Picks an entry of the "more" dialog (a list) on the shown video. */
    void more(int entry) {
        shown(R.id.iv_more).performClick();
        host.settle();
        View item = host.findText(host.app().getResources().getStringArray(R.array.feedbackContents)[entry]);
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        host.settle();
    }

    /** The reasons of the last "dislike" log the server got: null before one came, or when they are no JSON array. */
    JSONArray dislikeReasons() {
        List<JSONObject> logs = StartHost.logs("dislike");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).optJSONArray("reason");
    }

    int current() {
        return UgcPlayPageView.getLayoutManager(page()).findFirstCompletelyVisibleItemPosition();
    }

    String id(int position) {
        return UgcPlayPageView.getAdapter(page()).getItem(position).getItem().getId();
    }

    List<String> ids() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < UgcPlayPageView.getAdapter(page()).getItemCount(); i++) out.add(id(i));
        return out;
    }

    /** A view of the item on screen. */
    View shown(int viewId) {
        return UgcPlayPageView.getLayoutManager(page()).findViewByPosition(current()).findViewById(viewId);
    }

    String likes() {
        return ((TextView) shown(R.id.tv_likeAmount)).getText().toString();
    }

    /** The video's counts in the stand-in server's store, as it would send them to the signed-in user. */
    Statistics stored(String videoId) {
        ApiStubServer server = StartHost.server();
        synchronized (server) {
            return server.fat(server.videos.get(videoId)).getStatistics();
        }
    }

    void swipeUp() {
        host.swipe(host.find(R.id.recyclerview_main), 0, -800);
    }

    /** The video at position plays: the player has its URL, is ready and playing. */
    void assertPlays(int position) {
        PlayerController player = PlayerController.getInstance(host.app());
        String url = UgcPlayPageView.getAdapter(page()).getItem(position).getItem().getVideoAddrUrls().get(0);
        assertEquals(url, player.getPlayUrl());
        assertEquals(3, player.player.getPlaybackState());
        assertTrue(player.isPlaying());
    }

    @Test
    public void firstVideoIsHandedToThePlayerAndPlays() {
        assertEquals(0, current());
        assertEquals("v12", id(0));
        assertPlays(0);
        assertNotNull(host.findText("@Tom"));
    }

    @Test
    public void swipingPlaysTheNext() {
        swipeUp();
        assertEquals(1, current());
        assertPlays(1);
    }

    @Test
    public void likeThenUnlikeChangesCountAndServer() {
        String video = id(current());
        String before = likes();
        shown(R.id.ll_like).performClick();
        host.settle();
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), likes());
        assertTrue(stored(video).getIsLike());
        shown(R.id.ll_like).performClick();
        host.settle();
        assertEquals(before, likes());
        assertFalse(stored(video).getIsLike());
    }

    @Test
    public void doubleTapLikes() {
        swipeUp();                                  // a video nobody liked by the earlier tests
        String video = id(current());
        String before = likes();
        host.doubleTap(shown(R.id.heytap_container_view));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), likes());
        assertTrue(stored(video).getIsLike());
        assertTrue(PlayerController.getInstance(host.app()).isPlaying());   // a double tap doesn't pause
    }

    @Test
    public void notInterestedRemovesThatVideoOnce() {
        List<String> before = ids();
        before.remove(id(current()));
        more(0);
        assertEquals(before, ids());
        assertTrue(host.settleUntil(() -> dislikeReasons() != null)); // the server hears why
        // the user leaves the app and comes back (the feed observes its events again): nothing more goes
        ActivityController<?> main = host.stack.get(0);
        main.pause().stop();
        host.settle();
        main.restart().resume();
        host.settle();
        assertEquals(before, ids());
        // and the next "Not interested" removes exactly that video again
        before.remove(id(current()));
        more(0);
        assertEquals(before, ids());
    }

    @Test
    public void commentShowsInTheSheetAndOnTheServerAndAnEmptyOneIsRefused() {
        String video = id(current());
        long comments = stored(video).getCommentCount();
        shown(R.id.ll_comments).performClick();
        host.settle(6000);                          // the sheet loads the video's comments
        host.find(R.id.input_entrance).performClick();
        host.settle();
        EditText input = host.find(R.id.et_comment);
        host.find(R.id.send).performClick();
        host.settle();
        assertEquals(comments, stored(video).getCommentCount());
        input.setText("Looks tasty");
        host.find(R.id.send).performClick();
        host.settle();
        assertEquals(comments + 1, stored(video).getCommentCount());
        assertTrue(String.join("|", host.visibleTexts()).contains("Looks tasty"));
    }
}
