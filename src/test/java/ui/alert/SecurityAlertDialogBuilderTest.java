package ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivozo.widget.NearCheckBox;
import com.heytap.nearx.template.context.Config;
import com.heytap.nearx.template.context.NearManager;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1SecurityAlertDialog;
import com.heytap.ugcvideo.libpublic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission dialog, built as the app builds it: it reports which button was pressed and
 * whether "remember" was checked.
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
        final List<int[]> selections = new ArrayList<>();
        Theme1SecurityAlertDialog dialog = new SecurityAlertDialogBuilder(activity)
                .setTitle(R.string.permission_declaration)
                .setMessage(R.string.permission_declaration_network)
                .setChecked(true)
                .setHasCheckBox(true)
                .setNegativeString(R.string.permission_quit)
                .setPositiveString(R.string.permission_agree)
                .setOnSelectedListener(new Theme1SecurityAlertDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(int which, boolean isChecked) {
                        selections.add(new int[]{which, isChecked ? 1 : 0});
                    }
                })
                .create();
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.permission_declaration),
                ((TextView) dialog.mAlertDialog.findViewById(com.brivozo.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.permission_declaration_network), dialog.mMsgTextView.getText().toString());
        assertEquals(activity.getString(R.string.permission_agree),
                ((TextView) dialog.mAlertDialog.findViewById(android.R.id.button1)).getText().toString());
        assertEquals(activity.getString(R.string.permission_quit),
                ((TextView) dialog.mAlertDialog.findViewById(android.R.id.button2)).getText().toString());
        NearCheckBox remember = dialog.mCheckBox;
        assertTrue(remember.isChecked());

        // Unticking "remember" is reported with which = 0.
        remember.performClick();
        assertEquals(0, selections.get(0)[0]);
        assertEquals(0, selections.get(0)[1]);

        dialog.mAlertDialog.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DialogInterface.BUTTON_POSITIVE, selections.get(1)[0]);
        assertEquals(0, selections.get(1)[1]);
        assertFalse(dialog.isShowing());
    }
}
