/*
 * Tests DialogHelper.showPermissionDialog in Robolectric on a plain AppCompatActivity, with
 * NearManager initialised from the app context before each test. The callback records each
 * answer's name in a list, and the dialog is found as the latest one shown. Its title, message,
 * two buttons and remember checkbox are checked by id through text, which also asserts that each
 * view is visible.
 */
package ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivozo.widget.NearCheckBox;
import com.heytap.nearx.template.context.Config;
import com.heytap.nearx.template.context.NearManager;
import com.heytap.ugcvideo.libpublic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util2.DialogHelper;

/**
 * The permission dialog as DialogHelper opens it: "remember" starts ticked and can be unticked without
 * answering, and the button pressed reaches the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityAlertDialogBuilderTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NearManager.getInstance().init(new Config(activity.getApplicationContext()));
    }

    @Test
    public void reportsButtonAndRememberState() {
        final List<String> answers = new ArrayList<>();
        DialogHelper.showPermissionDialog(activity, new DialogHelper.AgreementCallback() {
            @Override
            public void onAgree() {
                answers.add("onAgree");
            }

            @Override
            public void onDecline() {
                answers.add("onDecline");
            }
        });
        // Idling the main looper runs any work the call queued on the main thread before the
        // latest dialog is fetched.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.permission_declaration), text(dialog, com.brivozo.R.id.alertTitle));
        assertEquals(activity.getString(R.string.permission_declaration_network), text(dialog, com.brivozo.R.id.color_security_alertdailog_message));
        assertEquals(activity.getString(R.string.permission_agree), text(dialog, android.R.id.button1));
        assertEquals(activity.getString(R.string.permission_quit), text(dialog, android.R.id.button2));
        NearCheckBox remember = dialog.findViewById(com.brivozo.R.id.color_security_alertdailog_checkbox);
        assertEquals(View.VISIBLE, remember.getVisibility());
        assertTrue(remember.isChecked());

        // Unticking "remember" is no answer: the callback hears nothing and the dialog stays.
        remember.performClick();
        assertFalse(remember.isChecked());
        assertTrue(answers.isEmpty());
        assertTrue(dialog.isShowing());

        // The app's callbacks name the answers the other way round: agreeing goes on through onDecline.
        dialog.findViewById(android.R.id.button1).performClick();
        // Idling again lets the click's callback and the dismissal run. The list must then hold
        // exactly one answer.
        ShadowLooper.idleMainLooper();
        assertEquals("[onDecline]", answers.toString());
        assertFalse(dialog.isShowing());
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Asserting visibility makes a hidden view fail even when its text matches.
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }
}
