package com.heytap.ugcvideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Start harness (README: {@code mvn -B -o test -Dtest=StartApp}). Starts the app as a device would on a first
 * start, prints each screen's visible texts and writes its PNG under target/screens/: the launcher screen with
 * the statement dialog, then, as the user agrees and allows storage, the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// instrumentedPackages names no class: it only gives these tests a sandbox (class loader) of their own, so the
// app's static state (ARouter's routes, SDK singletons) starts fresh as in a new process, apart from other tests
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "start.process")
public class StartApp {
    @Test
    public void start() throws Exception {
        StartHost host = new StartHost();
        host.launchApp();
        host.report("1-launch");
        if (host.tap(host.app().getString(R.string.boot_agree))) {
            host.report("2-permission");
            host.allowPermissions();
            host.settle(3000);
        }
        host.report("3-main");
    }
}
