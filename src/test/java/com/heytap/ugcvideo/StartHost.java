package com.heytap.ugcvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.VideoFeed;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.common.util.concurrent.MoreExecutors;
import com.heytap.ugcvideo.libprofile.adapter.base.RecyclerViewAdapter;
import com.heytap.ugcvideo.pb.report.LogReq;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;

import stubserver.ApiStubServer;
import stubserver.CloudConfigStubServer;
import stubserver.HttpDnsStubServer;
import stubserver.TraceCollector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The host's part of a start under Robolectric: what a device, its activity manager and its user do and the
 * app's code does not. It registers ARouter's generated route classes (a device's dex scan), starts the
 * stand-in API server and points the app at it through the app's own settings (the ".test" marker file that
 * EnvConfig reads, the ugc.test.host property), launches the launcher activity that the manifest names, starts
 * the activities the app asks for, runs their lifecycles and the main looper, answers permission requests,
 * and reads the screen (visible texts, PNG).
 */
public final class StartHost {
    public static final String PKG = "com.heytap.ugcvideo";
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every intent the app started an activity with, in order. */
    public final List<Intent> started = new ArrayList<>();
    /** Per activity in the stack: RESUMED, PAUSED or STOPPED. */
    public final List<Integer> state = new ArrayList<>();
    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;

    /**
     * A device for one test, made before the Application exists (the test class uses @LazyApplication): the app
     * starts in a new process, against the stand-ins of this sandbox.
     */
    public StartHost() {
        newProcess();
        registerRoutes();
        startServer();
        startDnsServer();
        startCloudServers();
        // EnvConfig.detectEnvironment reads marker files in the parent of the external cache dir
        try {
            File dir = Environment.getExternalStorageDirectory();
            dir.mkdirs();
            new File(dir, ".test").createNewFile();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What ARouter's dex scan finds on a device: the generated Root/Providers/Interceptors classes. */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            Enumeration<URL> dirs = StartHost.class.getClassLoader().getResources(ROUTES.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL u = dirs.nextElement();
                if (!"file".equals(u.getProtocol())) continue;
                String[] names = new File(u.toURI()).list();
                if (names == null) continue;
                for (String n : names) {
                    if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                        register.invoke(null, ROUTES + "." + n.substring(0, n.length() - 6));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts stubs/' stand-in API server once per sandbox and points the ugc.test.host setting at it. */
    private static synchronized void startServer() {
        if (apiServer != null) return;
        try {
            apiServer = ApiStubServer.start(0, ApiStubServer.defaultSeed());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("ugc.test.host", apiServer.address);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the Application (first use) and launches the launcher activity, as the home screen would. */
    public Activity launchApp() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(PKG);
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        decodeImagesOnMainThread(app());
        start(launch);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public void start(Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            cn = intent.resolveActivity(app().getPackageManager());
            if (cn == null) return;                  // nothing on this "device" handles it (settings, browser)
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        } catch (ClassNotFoundException e) {
            return;
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app().getPackageManager().getActivityInfo(cn, 0).launchMode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) {
                    for (int j = stack.size() - 1; j > i; j--) stack.get(j).get().finish();
                    finishFinished();
                    ActivityController<? extends Activity> c = stack.get(i);
                    if (state.get(i) == RESUMED) c.pause();
                    if (state.get(i) == STOPPED) c.restart();
                    c.newIntent(intent);
                    c.resume();
                    state.set(i, RESUMED);
                    return;
                }
            }
        }
        int below = stack.size() - 1;
        if (below >= 0 && state.get(below) == RESUMED) {
            stack.get(below).pause();
            state.set(below, PAUSED);
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        stack.add(c);
        state.add(RESUMED);
        if (below >= 0 && state.get(below) == PAUSED && !isTranslucent(c.get())) {
            stack.get(below).stop();
            state.set(below, STOPPED);
        }
    }

    private static boolean isTranslucent(Activity a) {
        TypedArray t = a.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        boolean translucent = t.getBoolean(0, false);
        t.recycle();
        return translucent;
    }

    /**
     * Closes the activities that finished in a device's order: each pauses and hands its result back, the one on
     * top again resumes, then the finished ones stop and are destroyed.
     */
    public boolean finishFinished() {
        List<ActivityController<? extends Activity>> gone = new ArrayList<>();
        List<Integer> goneState = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            if (state.get(i) == RESUMED) c.pause();
            if (i > 0) returnResult(c.get(), stack.get(i - 1).get());
            gone.add(c);
            goneState.add(state.remove(i));
            stack.remove(i);
        }
        int top = stack.size() - 1;
        if (!gone.isEmpty() && top >= 0 && state.get(top) != RESUMED) {
            ActivityController<? extends Activity> c = stack.get(top);
            if (state.get(top) == STOPPED) c.restart();
            c.resume();
            state.set(top, RESUMED);
        }
        for (int i = 0; i < gone.size(); i++) {
            if (goneState.get(i) != STOPPED) gone.get(i).stop();
            gone.get(i).destroy();
        }
        return !gone.isEmpty();
    }

    /** Runs the main looper (and lets background threads post to it) for about the given simulated time. */
    public void settle(long millis) {
        for (long t = 0; t <= millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            boolean changed = finishFinished();
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                started.add(next);
                start(next);
                changed = true;
            }
            if (changed) {
                shadowOf(Looper.getMainLooper()).idle();
                finishFinished();
            }
        }
    }

    public void settle() {
        settle(2000);
    }

    /** The user answers the pending runtime-permission request by allowing it; false when there is none. */
    public boolean allowPermissions() {
        return answerPermissions(true);
    }

    /** The user answers the pending runtime-permission request by denying it; false when there is none. */
    public boolean denyPermissions() {
        return answerPermissions(false);
    }

    private boolean answerPermissions(boolean allow) {
        Activity a = top();
        ShadowActivity.PermissionsRequest req = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (req == null) return false;
        int[] results = new int[req.requestedPermissions.length];
        if (allow) {
            shadowOf(app()).grantPermissions(req.requestedPermissions);
        } else {
            shadowOf(app()).denyPermissions(req.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        settle();
        return true;
    }

    /** Root views of the top activity's windows (its own, then its dialogs), bottom first. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = top();
        if (a == null) return roots;
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!v.isAttachedToWindow() || v.getVisibility() != View.VISIBLE) continue;
            if (v == a.getWindow().getDecorView()) roots.add(0, v);
            else if (activityOf(v) == a) roots.add(v);
        }
        return roots;
    }

    private static Activity activityOf(View v) {
        Object c = v.getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The texts a person sees on the top activity's windows, in drawing order. */
    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            Rect r = new Rect();
            if (t != null && t.length() > 0 && v.getGlobalVisibleRect(r)) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** Finds a shown view with this text on the top activity's windows (topmost window first). */
    public View findText(String text) {
        return first(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** A shown view with this id on the top activity's windows (topmost window first); null when there is none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        return (T) first(v -> v.getId() == id && v.getGlobalVisibleRect(new Rect()));
    }

    private View first(Predicate<View> match) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = first(roots.get(i), match);
            if (v != null) return v;
        }
        return null;
    }

    private static View first(View v, Predicate<View> match) {
        if (!v.isShown()) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = first(g.getChildAt(i), match);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The ids of the videos in the works list on screen; empty when no works list is shown. */
    public List<String> shownWorks() {
        List<String> out = new ArrayList<>();
        RecyclerView list = find(R.id.feed_list);
        if (list == null) return out;
        for (Object v : ((RecyclerViewAdapter<?>) list.getAdapter()).getCurrentList()) {
            out.add(((VideoFeed.VideoInfo) v).getItem().getId());
        }
        return out;
    }

    /** Taps the shown view with this text; false when there is none. */
    public boolean tap(String text) {
        View v = findText(text);
        if (v == null) return false;
        v.performClick();
        settle();
        return true;
    }

    /** Draws the top activity's windows (dialogs over a dimmed activity) into target/screens/NAME.png. */
    public File screenshot(String name) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty()) return null;
        View base = roots.get(0);
        int w = Math.max(1, base.getWidth());
        int h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        base.draw(canvas);
        for (int i = 1; i < roots.size(); i++) {
            View d = roots.get(i);
            ViewGroup.LayoutParams lp = d.getLayoutParams();
            int gravity = lp instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) lp).gravity : Gravity.CENTER;
            canvas.drawColor(0x99000000);
            int x = (w - d.getWidth()) / 2;
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? h - d.getHeight()
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (h - d.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            d.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Opaque, as a screen is: a TextureView (the video surface), which has no software drawing, leaves
            // its area transparent in the bitmap; a screen shows an empty surface black
            bitmap.setHasAlpha(false);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Prints the screen's visible texts and writes its PNG. */
    public void report(String name) throws Exception {
        Activity a = top();
        System.out.println("== screen " + name + ": " + (a == null ? "(no activity)" : a.getClass().getName()));
        for (String t : visibleTexts()) System.out.println("   " + t);
        File f = screenshot(name);
        if (f != null) System.out.println("   PNG: " + f.getPath());
    }

    private static boolean glideOnMainThread;

    /**
     * Glide decodes and transforms images on its own threads; Robolectric's native graphics abort the JVM when
     * used off the main thread (a device has no such limit), so the host gives Glide executors that run its jobs
     * on the thread that asks for them, the main thread. Once per sandbox: Glide.init again would shut down the
     * executors that the app's request managers still hold.
     */
    private static synchronized void decodeImagesOnMainThread(Context context) {
        if (glideOnMainThread) return;
        glideOnMainThread = true;
        try {
            Constructor<GlideExecutor> c = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
            c.setAccessible(true);
            GlideExecutor onCaller = c.newInstance(MoreExecutors.newDirectExecutorService());
            Glide.init(context, new GlideBuilder().setSourceExecutor(onCaller).setDiskCacheExecutor(onCaller)
                    .setAnimationExecutor(onCaller));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activity manager's part when an activity that was started for a result (request code >= 0) finishes:
     * the result it set goes back to the activity that started it, the one below it.
     */
    private static void returnResult(Activity from, Activity to) {
        try {
            Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            Method find = ShadowInstrumentation.class.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Object request = find.invoke(instrumentation, from.getIntent());
            Field code = request.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            if (code.getInt(request) < 0) return;
        } catch (InvocationTargetException e) {
            return;                                  // not started through the activity manager (the launch)
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static ApiStubServer apiServer;

    /** This sandbox's stand-in API server (startServer's), so that a test can read its store. */
    public static ApiStubServer server() {
        startServer();
        return apiServer;
    }

    /** The JSON of each log of this type that the stand-in API server received, oldest first. */
    public static List<JSONObject> logs(String subType) {
        List<JSONObject> out = new ArrayList<>();
        ApiStubServer server = server();
        synchronized (server) {
            for (Object m : server.received) {
                if (!(m instanceof LogReq) || !((LogReq) m).getSubType().equals(subType)) continue;
                try {
                    out.add(new JSONObject(((LogReq) m).getLog()));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return out;
    }

    /** Serves the stand-in API again, with its store, on the address it had before its stop(). */
    public static void restartServer(InetSocketAddress at) throws IOException {
        ApiStubServer server = server();
        server.http = HttpServer.create(at, 0);
        server.http.createContext("/", server::handle);
        server.http.start();
    }

    /** First start up to the main screen: the user agrees to the statement and allows storage. */
    public Activity agreeAndAllow() {
        launchApp();
        if (!tap(app().getString(R.string.boot_agree)) || !allowPermissions()) {
            throw new IllegalStateException("no statement or permission request at the first start");
        }
        settle();
        return top();
    }

    /** A finger down and up on the middle of a shown view (none: a failure): it, or the parent under the finger, gets it. */
    public void touch(View v) {
        gesture(v, 0, 0, 50);
        settle();
    }

    /** Two quick touches on the middle of a shown view. */
    public void doubleTap(View v) {
        gesture(v, 0, 0, 50);
        gesture(v, 0, 0, 50);
        settle();
    }

    /** A finger drawn across the middle of a view by (dx, dy) pixels in 100 ms, as a swipe. */
    public void swipe(View v, float dx, float dy) {
        gesture(v, dx, dy, 100);
        settle();
    }

    private void gesture(View v, float dx, float dy, long millis) {
        if (v == null) throw new AssertionError("no such view shown to touch");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        int steps = dx == 0 && dy == 0 ? 0 : 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i > steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float f = Math.min(i, steps) / (float) Math.max(steps, 1);
            long when = t + millis * i / (steps + 1);
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, when, action, x + dx * f, y + dy * f, 0));
        }
    }

    /**
     * What a new process gives each test of a sandbox: ARouter not yet initialised, so the Application's
     * ARouter.init binds it to this test's Application (else navigation() starts activities on the first test's).
     */
    private static void newProcess() {
        try {
            for (String c : new String[] {"ARouter", "_ARouter"}) {
                Field f = Class.forName("com.alibaba.android.arouter.launcher." + c).getDeclaredField("hasInit");
                f.setAccessible(true);
                f.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign-in stand-in's one local account (README), signed in once the app asks; a null ssoid removes it. */
    public static void localAccount(String name, String ssoid) {
        String[][] props = {{"name", name}, {"ssoid", ssoid}, {"token", "token-" + ssoid}};
        for (String[] p : props) {
            if (ssoid == null) System.clearProperty("stub.account." + p[0]);
            else System.setProperty("stub.account." + p[0], p[1]);
        }
    }

    /** Runs the looper until work on other threads (the stand-in server, a player) is done, for 20 s at most. */
    public boolean settleUntil(BooleanSupplier done) {
        for (long end = System.nanoTime() + 20_000_000_000L; !done.getAsBoolean(); settle(100)) {
            if (System.nanoTime() > end) return false;
        }
        return true;
    }

    /** The stand-in HTTP-DNS server, started once per sandbox; it holds the API's test host ugc-test.example -> 127.0.0.1. */
    public static HttpDnsStubServer dnsServer;

    /** Starts stubs/' stand-in HTTP-DNS server once and points the SDK's test DNS server at it (httpdns.test.host). */
    private static synchronized void startDnsServer() {
        if (dnsServer != null) return;
        try {
            dnsServer = HttpDnsStubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        dnsServer.add("ugc-test.example", "127.0.0.1", 600);
        System.setProperty("httpdns.test.host", dnsServer.address);
    }

    /** The stand-in cloud-config server and trace collector, started once per sandbox. */
    public static CloudConfigStubServer cloudServer;
    public static TraceCollector traceCollector;

    /**
     * Starts stubs/' stand-in cloud-config server and trace collector once, points TestEnv's settings at the
     * server (its URL and public key) and publishes the trace's config item: product 0, config id 0 (the app's
     * ids), sample ratio 100 and the collector's upload address.
     */
    private static synchronized void startCloudServers() {
        if (cloudServer != null) return;
        try {
            cloudServer = CloudConfigStubServer.start(0);
            traceCollector = TraceCollector.start(0);
            cloudServer.put(0, 0, "100", "0", traceCollector.url("/trace"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("testenv.cloudConfigUrl", "http://" + cloudServer.address);
        System.setProperty("testenv.cloudConfigSignatureKey", cloudServer.publicKeyHex());
    }

    /** The user reopens the app (about every half second, at most 20 times) until done holds; true when it does. */
    public boolean reopenUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(500);
            top().finish();
            settle();
            launchApp();
        }
        return done.getAsBoolean();
    }

    /**
     * The user taps away the home feed's first-start guides: the play guide over the paused first video, then the
     * scroll guide that shows at 80% of it.
     */
    public void dismissGuides() {
        for (int i = 0; i < 2; i++) {
            dismissGuide();
            settle();
        }
    }

    /** The user taps away the next first-start guide once it shows. */
    public void dismissGuide() {
        for (int t = 0; t < 40 && guide() == null; t++) settle(200);
        if (guide() != null) guide().performClick();
    }

    private View guide() {
        return ((ViewGroup) top().findViewById(R.id.fl_animation_container)).getChildAt(0);
    }
}
