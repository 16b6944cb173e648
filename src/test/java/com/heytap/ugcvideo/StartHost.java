package com.heytap.ugcvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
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

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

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

    /** Address of the stand-in API server, started once per JVM; null when stubs/ has none. */
    public static String serverAddress;

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every intent the app started an activity with, in order. */
    public final List<Intent> started = new ArrayList<>();
    /** Per activity in the stack: RESUMED, PAUSED or STOPPED. */
    public final List<Integer> state = new ArrayList<>();
    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;

    /** Before the Application exists (the test class uses @LazyApplication). */
    public static void prepareDevice() {
        registerRoutes();
        startServer();
        if (serverAddress != null) {
            // EnvConfig.detectEnvironment reads marker files in the parent of the external cache dir
            try {
                File dir = Environment.getExternalStorageDirectory();
                dir.mkdirs();
                new File(dir, ".test").createNewFile();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** What ARouter's dex scan finds on a device: the generated Root/Providers/Interceptors classes. */
    public static void registerRoutes() {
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

    /** Starts stubs/' stand-in API server once per JVM, when it exists. */
    public static synchronized void startServer() {
        if (serverAddress != null) return;
        try {
            Class<?> c = Class.forName("stubserver.ApiStubServer");
            Object seed = c.getMethod("defaultSeed").invoke(null);
            for (Method m : c.getMethods()) {
                if (m.getName().equals("start") && m.getParameterCount() == 2) server = m.invoke(null, 0, seed);
            }
            serverAddress = (String) c.getField("address").get(server);
            System.setProperty("ugc.test.host", serverAddress);
        } catch (ClassNotFoundException e) {
            serverAddress = null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the Application (first use) and launches the launcher activity, as the home screen would. */
    public Activity launchApp() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(PKG);
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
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

    /** Destroys the activities that finished; the one on top again resumes. */
    public boolean finishFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            if (state.get(i) == RESUMED) c.pause();
            if (state.get(i) != STOPPED) c.stop();
            c.destroy();
            stack.remove(i);
            state.remove(i);
            changed = true;
        }
        int top = stack.size() - 1;
        if (changed && top >= 0 && state.get(top) != RESUMED) {
            ActivityController<? extends Activity> c = stack.get(top);
            if (state.get(top) == STOPPED) c.restart();
            c.resume();
            state.set(top, RESUMED);
        }
        return changed;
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

    /** The user answers the pending runtime-permission request by allowing it. */
    public boolean allowPermissions() {
        Activity a = top();
        if (a == null) return false;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null) return false;
        shadowOf(app()).grantPermissions(req.requestedPermissions);
        int[] results = new int[req.requestedPermissions.length];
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
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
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

    /** The stand-in API server that startServer started (a stubserver.ApiStubServer), for its store. */
    public static Object server;
}
