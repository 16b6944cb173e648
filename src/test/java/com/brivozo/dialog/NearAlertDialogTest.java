package com.brivozo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.template.context.Config;
import com.heytap.nearx.template.context.NearManager;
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
 * The bottom alert dialog, built the way the app's screens build it (exit confirm, feedback list).
 */
@RunWith(RobolectricTestRunner.class)
public class NearAlertDialogTest {
    private AppCompatActivity activity;
    private final List<Integer> clicks = new ArrayList<>();
    private final DialogInterface.OnClickListener recorder = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            clicks.add(which);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NearManager.getInstance().init(new Config(activity.getApplicationContext()));
    }

    @Test
    public void showsTitleMessageButtonsAndItemsAndReportsClicks() {
        AppCompatDialog confirm = new NearAlertDialog.NearAlertDialogBuilder(activity)
                .setTitle(R.string.me_delete_confirm)
                .setMessage("message text")
                .setPositiveButton(R.string.me_exit_confirmed, recorder)
                .setNegativeButton(R.string.cancel, null)
                .create();
        confirm.show();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.me_delete_confirm), text(confirm, com.brivozo.R.id.alertTitle));
        assertEquals("message text", text(confirm, android.R.id.message));
        assertEquals(activity.getString(R.string.me_exit_confirmed), text(confirm, android.R.id.button1));
        assertEquals(activity.getString(R.string.cancel), text(confirm, android.R.id.button2));
        assertEquals(View.GONE, confirm.findViewById(android.R.id.button3).getVisibility());

        confirm.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(confirm.isShowing());

        // The feedback list: items and a cancel button sharing one listener.
        AppCompatDialog feedback = new NearAlertDialog.NearAlertDialogBuilder(activity)
                .setDeleteDialogOption(2)
                .setItems(activity.getResources().getTextArray(R.array.feedbackContents), recorder)
                .setNegativeButton(R.string.cancel, recorder)
                .create();
        feedback.show();
        ShadowLooper.idleMainLooper();
        ListView list = ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) feedback).getListView();
        String[] items = activity.getResources().getStringArray(R.array.feedbackContents);
        assertEquals(items.length, list.getAdapter().getCount());
        assertEquals(items[1], list.getAdapter().getItem(1).toString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(1, (int) clicks.get(1));
        assertFalse(feedback.isShowing());

        feedback.show();
        ShadowLooper.idleMainLooper();
        assertTrue(feedback.isShowing());
        feedback.findViewById(android.R.id.button2).performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(2));
    }

    private static String text(AppCompatDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }
}
