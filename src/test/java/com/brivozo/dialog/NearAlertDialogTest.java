/*
 * Opens DialogHelper's alert dialogs on a fully set-up AppCompatActivity. For each one it checks
 * the texts and visibility of title, message and buttons, and that a click reaches the caller's
 * listener with the expected which value. Every dialog shares the recorder listener, which appends
 * each which to clicks. The assertions therefore read clicks by position in click order, and a
 * click that adds nothing leaves the size unchanged. shown, click and text each idle the main
 * looper or check visibility, so every lookup happens after the dialog's posted work has run.
 */
package com.brivozo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util2.DialogHelper;

/**
 * The bottom alert dialogs as DialogHelper opens them: exit confirm, video gone, delete and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class NearAlertDialogTest {
    /**
     * Built through setup(), so it is created, started and resumed before a dialog is shown on it.
     */
    private AppCompatActivity activity;
    private final List<Integer> clicks = new ArrayList<>();
    private final DialogInterface.OnClickListener recorder = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Records only the which argument: a BUTTON_ constant for buttons, the item position
            // for list items.
            clicks.add(which);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Initialised in setUp, ahead of every DialogHelper call in the test.
        NearManager.getInstance().init(new Config(activity.getApplicationContext()));
    }

    @Test
    public void dialogsShowTheirTextsAndPassClicksToTheCaller() {
        DialogHelper.showExitConfirm(activity, recorder);
        Dialog exit = shown();
        assertEquals(activity.getString(R.string.me_delete_confirm), text(exit, com.brivozo.R.id.alertTitle));
        assertEquals(activity.getString(R.string.me_exit_confirmed), text(exit, android.R.id.button1));
        assertEquals(activity.getString(R.string.cancel), text(exit, android.R.id.button2));
        // The exit confirm has two buttons, so the neutral button is hidden.
        assertEquals(View.GONE, exit.findViewById(android.R.id.button3).getVisibility());
        click(exit, android.R.id.button1);
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));

        DialogHelper.showVideoInvalidDialog(activity, recorder);
        Dialog invalid = shown();
        assertEquals("视频已失效", text(invalid, com.brivozo.R.id.alertTitle));
        assertEquals("是否将它从你的赞过列表中删除", text(invalid, android.R.id.message));
        assertEquals(activity.getString(R.string.me_delete), text(invalid, android.R.id.button1));
        click(invalid, android.R.id.button2);   // cancel has no listener: it only closes
        // Still one entry: the cancel click above added nothing.
        assertEquals(1, clicks.size());

        DialogHelper.showDeleteDialog(activity, recorder);
        Dialog delete = shown();
        // The delete dialog shows its action on the neutral button, not the positive one.
        assertEquals(activity.getString(R.string.me_delete), text(delete, android.R.id.button3));
        click(delete, android.R.id.button3);
        // The second recorded click is the delete dialog's neutral button.
        assertEquals(DialogInterface.BUTTON_NEUTRAL, (int) clicks.get(1));

        // The feedback list is returned unshown; items and cancel share one listener.
        AppCompatDialog feedback = DialogHelper.createFeedbackDialog(activity, recorder);
        feedback.show();
        ShadowLooper.idleMainLooper();
        // The cast reaches the dialog's ListView, whose adapter should hold each feedbackContents
        // entry.
        ListView list = ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) feedback).getListView();
        String[] items = activity.getResources().getStringArray(R.array.feedbackContents);
        assertEquals(items.length, list.getAdapter().getCount());
        assertEquals(items[1], list.getAdapter().getItem(1).toString());
        // Clicking position 1 passes which = 1, the item's index, and the dialog closes.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(1, (int) clicks.get(2));
        assertFalse(feedback.isShowing());
        // Reshown after the item click closed it; the negative button then records BUTTON_NEGATIVE
        // as the fourth entry.
        feedback.show();
        click(feedback, android.R.id.button2);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(3));
    }

    /**
     * Idles first so the show() posted by DialogHelper has run, then returns the most recently
     * shown dialog.
     */
    private static Dialog shown() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Every button in this test closes its dialog, so the dialog must have stopped showing once
     * the looper is idled.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Only visible views are read, so a hidden button or title fails here rather than
        // returning stale text.
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }
}
