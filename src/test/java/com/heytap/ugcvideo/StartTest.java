/*
 * Drives the app's first and later starts through StartHost. On first launch the splash shows the
 * statement with agree and quit. Agreeing leads to the permission screen and then to the main
 * screen with its four labelled tabs, and quitting leaves no activity on top. Later tests reach
 * the main screen through agreeAndAllow and check three things: a relaunch skips the statement,
 * the shoot item with storage allowed starts no app-details settings intent, and each bottom item
 * makes its tagged child fragment visible. The @Config sandbox keeps static app state apart from
 * other test classes.
 */
package com.heytap.ugcvideo;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.ugcvideo.activity.MainActivity;
import com.heytap.ugcvideo.activity.SplashActivity;
import com.heytap.ugcvideo.libpublic.permission.PermissionActivity;
import com.heytap.ugcvideo.view.MainBottomLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start chain as a person meets it: statement, permission, main screen and its bottom bar. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// instrumentedPackages names no class: it only gives these tests a sandbox (class loader) of their own, so the
// app's static state (ARouter's routes, SDK singletons) starts fresh as in a new process, apart from other tests
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "start.process")
public class StartTest {
    /**
     * JUnit builds a new StartTest for each test method, so every test gets a fresh host and
     * nothing recorded in it carries over.
     */
    final StartHost host = new StartHost();

    /**
     * Resolves through the app's resources, so assertions compare against the same localized text
     * the screens draw.
     */
    private String text(int id) {
        return host.app().getString(id);
    }

    @Test
    public void firstStartShowsTheStatement() {
        Activity splash = host.launchApp();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(host.findText(text(R.string.boot_app_declaration)));
        assertNotNull(host.findText(text(R.string.boot_agree)));
        assertNotNull(host.findText(text(R.string.boot_quit)));
    }

    @Test
    public void agreeingAsksForStorageThenOpensTheHomeTab() {
        host.launchApp();
        // The assertion expects the tap on the visible agree text to succeed before the permission
        // screen is checked.
        assertTrue(host.tap(text(R.string.boot_agree)));
        assertTrue(host.top() instanceof PermissionActivity);
        assertTrue(host.allowPermissions());
        Activity main = host.top();
        assertTrue(main instanceof MainActivity);
        // Taken from the main activity's own layout, so the selected state below is read on its
        // home item and not on a view that merely has the same text.
        MainBottomLayout bar = main.findViewById(R.id.main_botton_layout);
        // The label's text is the failure message, so a missing tab names itself.
        for (int id : new int[] {R.string.main_tab_home, R.string.main_tab_discover, R.string.main_tab_message, R.string.main_tab_mine}) {
            assertNotNull(text(id), host.findText(text(id)));
        }
        assertTrue(bar.findViewById(R.id.main_bottom_home).isSelected());
    }

    @Test
    public void quittingFinishes() {
        Activity splash = host.launchApp();
        assertTrue(host.tap(text(R.string.boot_quit)));
        // Either state passes, since the splash may be only finishing or already destroyed once
        // the host has settled.
        assertTrue(splash.isFinishing() || splash.isDestroyed());
        assertNull(host.top());
    }

    @Test
    public void laterStartGoesStraightOn() {
        // The first start agrees and allows, then finishing the main screen and settling leaves
        // nothing on top, as if the app was closed.
        host.agreeAndAllow().finish();
        host.settle();
        assertNull(host.top());
        Activity again = host.launchApp();
        // No agree button means the statement was skipped on this start.
        assertNull(host.findText(text(R.string.boot_agree)));
        assertTrue(again instanceof MainActivity);
    }

    @Test
    public void shootWithStorageAllowedDoesNotSendToSettings() {
        host.agreeAndAllow();
        // Drops the intents recorded while starting, so the loop sees only those started by the
        // shoot touch; with none recorded it passes.
        host.started.clear();
        host.touch(host.find(R.id.main_bottom_shoot));
        for (Intent i : host.started) {
            assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.getAction());
        }
    }

    @Test
    public void bottomItemsSwitchTheTab() {
        Activity main = host.agreeAndAllow();
        // Parallel arrays: index i pairs a tab's label with the tag of the child fragment it must
        // show.
        String[] tags = {"sFRAGMENT_TAG_DISCOVER", "sFRAGMENT_TAG_MESSAGE", "sFRAGMENT_TAG_MINEPROFILE"};
        int[] items = {R.string.main_tab_discover, R.string.main_tab_message, R.string.main_tab_mine};
        for (int i = 0; i < items.length; i++) {
            assertTrue(host.tap(text(items[i])));
            View item = host.findText(text(items[i]));
            assertTrue(item.isSelected());
            // The first fragment in the activity's manager is taken as the one hosting the tabs as
            // child fragments.
            Fragment mainFragment = ((MainActivity) main).getSupportFragmentManager().getFragments().get(0);
            Fragment tab = mainFragment.getChildFragmentManager().findFragmentByTag(tags[i]);
            assertNotNull(tags[i], tab);
            assertTrue(tags[i], tab.isVisible());
        }
    }
}
