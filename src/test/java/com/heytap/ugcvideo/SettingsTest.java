/*
 * Opens the settings page from the Me tab as the store's own user and checks its rows. One test
 * writes a cache file, checks the size shown, clears it and expects 0 bytes. Others tap the
 * agreement rows, or withdraw network consent first, and read the URL the WebView loaded. The last
 * opens the debug menu and checks the shared log file is a non-empty zip. Each test sets up a
 * local account for server.me and clears it afterwards. One test runs in a package of its own so
 * its log folder follows that process's storage.
 */
package com.heytap.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.ugcvideo.libprofile.activity.SettingActivity;
import com.heytap.ugcvideo.libprofile.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.api.ApiUrls;
import app.util2.PreferenceUtil;
import stubserver.ApiStubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

/** The settings page reached from the Me tab: cache, agreement pages (and their network consent), debug menu. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a sandbox of its own (see StartTest), with a stand-in server of its own
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "jobs.settings")
public class SettingsTest {
    /**
     * Launches the app, finds and taps its views, and records the intents it starts.
     */
    final StartHost host = new StartHost();

    @Before
    public void device() {
        ApiStubServer server = StartHost.server();
        // Signs in as the store's own user so the Me tab and its settings menu are available.
        StartHost.localAccount(server.user(server.me).getName(), server.me);
    }

    @After
    public void signOff() {
        StartHost.localAccount(null, null);
    }

    /** A signed-in user (the Me tab signs in) opens the settings. */
    private void openSettings() {
        host.agreeAndAllow();
        openSettingsFromMain();
    }

    /**
     * Expects the main screen already shown; the settings icon sits on the Me tab.
     */
    private void openSettingsFromMain() {
        assertTrue(host.tap(host.app().getString(R.string.main_tab_mine)));
        host.touch(host.find(R.id.iv_menu_setting));
        assertTrue(host.top() instanceof SettingActivity);
    }

    private static long bytes(File dir) throws Exception {
        // A missing folder counts as 0 bytes rather than failing the walk.
        if (!dir.exists()) return 0;
        // Walks the folder recursively and sums only regular files; the try block closes the
        // stream.
        try (Stream<Path> files = Files.walk(dir.toPath())) {
            return files.mapToLong(f -> f.toFile().isFile() ? f.toFile().length() : 0).sum();
        }
    }

    @Test
    public void clearCacheShowsTheSizeAndRemovesTheFiles() throws Exception {
        host.agreeAndAllow();
        File dir = new File(host.app().getExternalCacheDir(), "video");
        dir.mkdirs();
        // Writes 300000 zero bytes before settings open, so the page computes its size with this
        // file present.
        Files.write(new File(dir, "clip.cache").toPath(), new byte[300_000]);
        long bytes = bytes(dir);
        openSettingsFromMain();
        // The expected text is formatted the same way the device formats sizes, so units and
        // rounding match.
        String size = Formatter.formatFileSize(host.app(), bytes);
        assertNotNull(host.findText(size));
        host.touch(host.findText(host.app().getString(R.string.me_clear_cache)));
        // Clearing removes the file contents from disk, and the page then shows "0B" instead of
        // the old size.
        assertEquals(0, bytes(dir));
        assertNull(host.findText(size));
        assertNotNull(host.findText("0B"));
    }

    private String title() {
        return ((AppCompatActivity) host.top()).getSupportActionBar().getTitle().toString();
    }

    /** Taps a row and returns the URL its web page loaded. */
    private String openedUrl(String row, String title) {
        host.touch(host.findText(row));
        assertTrue(host.top() instanceof WebActivity);
        assertEquals(title, title());
        // The URL is read before finishing, because the WebView goes away with the activity.
        String url = shadowOf((WebView) host.top().findViewById(R.id.web_view)).getLastLoadedUrl();
        // Finishing and settling returns to the settings page, so the next row can be tapped.
        host.top().finish();
        host.settle();
        return url;
    }

    @Test
    public void theAgreementRowsOpenTheirPages() {
        openSettings();
        assertEquals(ApiUrls.getSupportUrl(), openedUrl("用户协议", "\"爆赞\"用户服务协议"));
        assertEquals(ApiUrls.getPrivacyUrl(), openedUrl("隐私政策", "\"爆赞\"隐私政策"));
    }

    @Test
    public void withConsentWithdrawnAPageAsksAndLoadsOnlyAfterAgreeing() {
        openSettings();
        // Consent is withdrawn after settings are open, so only the web page asks for it.
        PreferenceUtil.setGetInternetPermission(host.app(), false);
        host.touch(host.findText("隐私政策"));
        WebView web = host.top().findViewById(R.id.web_view);
        assertNotNull(host.findText(host.app().getString(R.string.permission_declaration_network)));
        // No URL is loaded while the consent dialog waits.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertTrue(host.tap(host.app().getString(R.string.permission_agree)));
        assertEquals(ApiUrls.getPrivacyUrl(), shadowOf(web).getLastLoadedUrl());
        // Delivers a page title, as a load would; the action bar must keep the app's own title
        // rather than take the page's.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "privacy.html");
        assertEquals("\"爆赞\"隐私政策", title());
    }

    @Test
    // a process of its own: FileLogger fixes its folder from the external storage of the process's first test
    @Config(instrumentedPackages = "jobs.logshare")
    public void sixTapsOnTheVersionOpenTheDebugMenuWhoseLogShareSendsAZip() throws Exception {
        openSettings();
        View version = host.find(R.id.tv_setting_message);
        // Six clicks on the version row unlock the debug menu.
        for (int i = 0; i < 6; i++) version.performClick();
        host.settle();
        // Earlier intents are dropped so that index 0 is the share intent.
        host.started.clear();
        host.touch(host.findText("日志分享"));
        Intent share = host.started.get(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream URI's path names the zip file on disk.
        File zip = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        try (ZipFile z = new ZipFile(zip)) {
            assertTrue(z.size() > 0);
        }
    }
}
