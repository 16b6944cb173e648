/*
 * Checks teen mode's PIN flows: turning it on with a PIN entered twice, turning it off with the
 * stored PIN, changing the PIN after the old one, and whether the PIN field draws inside its own
 * bounds. Each test starts the app, writes the mode flag and PIN straight into PreferenceUtil,
 * opens the screen by its ARouter path and taps options by their visible text. Digits are clicked
 * on keypad views found by the resource name cell_ plus the digit. type reports a refusal by
 * whether the field got an animation, and assertPin reads the stored flag and PIN back. Native
 * graphics mode lets the last test render the panel into a bitmap.
 */
package com.heytap.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.activity.MainActivity;
import com.heytap.ugcvideo.libprofile.activity.PasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import app.util2.PreferenceUtil;

/** Teen mode's PIN screen, opened by its route /profile/teenagerModeActivity after the app started. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a sandbox of its own (see StartTest)
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = "teen.process")
public class TeenagerModeTest {
    final StartHost host = new StartHost();

    private String text(int id) {
        return host.app().getString(id);
    }

    /** Starts the app (agree, allow storage) with teen mode as given, then opens the teen mode screen by its route. */
    private void openTeenMode(String pin) {
        // The app is started first, so the preferences written next are what the opened screen
        // reads.
        host.agreeAndAllow();
        // A null pin means mode off with an empty stored PIN; any pin turns the mode on and stores
        // it, e.g. "1357" stores on and "1357".
        PreferenceUtil.setOpenTeenagerMode(host.app(), pin != null);
        PreferenceUtil.setTeenagerModePassword(host.app(), pin == null ? "" : pin);
        ARouter.getInstance().build("/profile/teenagerModeActivity").navigation();
        host.settle();
    }

    /** Taps the PIN's digits on the screen's keypad; true when the field shook and cleared (refused the entry). */
    private boolean type(String pin) {
        TextView field = host.top().findViewById(R.id.et_input_password);
        for (char c : pin.toCharArray()) {
            // Each digit clicks the view named cell_ plus that digit in the app package, so "1357"
            // clicks cell_1, cell_3, cell_5 and cell_7; every character must have such a view.
            host.top().findViewById(host.app().getResources().getIdentifier("cell_" + c, "id", StartHost.PKG)).performClick();
        }
        // Read before settle runs the looper, so the check sees the field's state right after the
        // last digit.
        boolean shook = field.getAnimation() != null;
        host.settle();
        // A refused entry must leave the field empty; an accepted one is not checked here.
        if (shook) assertEquals("", field.getText().toString());
        return shook;
    }

    private String title() {
        return ((TextView) host.top().findViewById(R.id.tv_input_title)).getText().toString();
    }

    /**
     * Checks the flag and the stored PIN together, since a flow could change one without the
     * other.
     */
    private void assertPin(boolean open, String pin) {
        assertEquals(open, PreferenceUtil.isOpenTeenagerMode(host.app()));
        assertEquals(pin, PreferenceUtil.getTeenagerModePassword(host.app()));
    }

    @Test
    public void turningOnTakesThePinTwiceAndRefusesAMismatch() {
        openTeenMode(null);
        assertTrue(host.tap(text(R.string.enter_teenager_mode)));
        assertEquals(text(R.string.set_password), title());
        // The first entry is accepted and moves the title to confirmation.
        assertFalse(type("1357"));
        assertEquals(text(R.string.confirm_password), title());
        // A mismatch shakes and stores nothing: the mode stays off with an empty PIN.
        assertTrue(type("2468"));
        assertPin(false, "");
        // Retyping the first PIN matches, turns the mode on with "1357" and returns to the main
        // screen.
        assertFalse(type("1357"));
        assertPin(true, "1357");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void turningOffRefusesAWrongPinAndTakesTheRightOne() {
        openTeenMode("1357");
        assertTrue(host.tap(text(R.string.close_teenager_mode)));
        // A wrong PIN keeps the title, shows the error text and leaves the stored PIN as it was.
        assertTrue(type("0000"));
        assertEquals(text(R.string.input_password), title());
        TextView error = host.top().findViewById(R.id.tv_input_error);
        assertEquals(text(R.string.input_password_error), error.getText().toString());
        assertPin(true, "1357");
        assertFalse(type("1357"));
        assertPin(false, "");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void changingThePinAsksForTheOldOneFirst() {
        openTeenMode("1357");
        assertTrue(host.tap(text(R.string.update_password)));
        assertEquals(text(R.string.input_old_password), title());
        // The old PIN is checked first, then the new one is taken and confirmed; only after the
        // confirmation do the success toast and the stored "2468" appear.
        assertTrue(type("0000"));
        assertEquals(text(R.string.input_old_password), title());
        assertFalse(type("1357"));
        assertEquals(text(R.string.input_new_password), title());
        assertFalse(type("2468"));
        assertEquals(text(R.string.confirm_new_password), title());
        assertFalse(type("2468"));
        assertEquals(text(R.string.update_success), ShadowToast.getTextOfLatestToast());
        assertPin(true, "2468");
    }

    @Test
    public void thePinFieldDrawsItsBoxesAndDotsInsideTheView() throws Exception {
        openTeenMode(null);
        assertTrue(host.tap(text(R.string.enter_teenager_mode)));
        assertTrue(host.top() instanceof PasswordActivity);
        TextView field = host.top().findViewById(R.id.et_input_password);
        host.top().findViewById(R.id.cell_1).performClick();
        host.settle();
        host.report("teen-pin");
        // The whole parent is drawn so that the field's left and top, given in parent coordinates,
        // index straight into the bitmap.
        View panel = (View) field.getParent();
        Bitmap bitmap = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(bitmap));
        int dot = 0;
        // Only pixels inside the field's rectangle are counted, and only exact black; one typed
        // digit must leave at least one there.
        for (int x = field.getLeft(); x < field.getRight(); x++) {
            for (int y = field.getTop(); y < field.getBottom(); y++) {
                if (bitmap.getPixel(x, y) == Color.BLACK) dot++;
            }
        }
        // scrollX goes into the message because a scrolled field would draw its dot outside the
        // counted rectangle.
        assertTrue("the typed digit's dot is not in the field, scrollX " + field.getScrollX(), dot > 0);
    }
}
