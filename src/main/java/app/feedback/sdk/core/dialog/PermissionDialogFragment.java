/*
 * Keeps the dialog's texts and listener in public fields filled by the setters, and builds the
 * AlertDialog from them in onCreateDialog. The four texts survive recreation: onSaveInstanceState
 * writes them and onCreate reads them back. The listener is not saved, so after recreation the
 * buttons report nothing until a caller sets it again.
 */
package app.feedback.sdk.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Two-button dialog asking the user about a permission. The positive button reports onConfirm,
 * the negative button and the back key report onCancel. Texts and listener are set before show.
 */
public class PermissionDialogFragment extends DialogFragment {

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Read at click time, not when the dialog is built, so a listener set after show still gets
     * the clicks. While it is null, clicks and cancels are ignored.
     */
    public Listener listener;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;

    public static PermissionDialogFragment newInstance() {
        return new PermissionDialogFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setPositiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(CharSequence negativeText) {
        this.negativeText = negativeText;
    }

    public void show(Activity activity, String tag) {
        // An instance that is already added is not shown again, so a second call to show on it
        // does nothing.
        if (!isAdded()) {
            show(activity.getFragmentManager(), tag);
        }
    }

    /**
     * A fragment the system recreates (on rotation) gets its texts back from the saved state; the
     * caller that shows it again sets its listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on a first creation; the fields then keep whatever the setters put there.
        if (savedInstanceState != null) {
            title = savedInstanceState.getCharSequence("title");
            message = savedInstanceState.getCharSequence("message");
            positiveText = savedInstanceState.getCharSequence("positiveText");
            negativeText = savedInstanceState.getCharSequence("negativeText");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads, or a recreated dialog comes back without
        // its texts.
        outState.putCharSequence("title", title);
        outState.putCharSequence("message", message);
        outState.putCharSequence("positiveText", positiveText);
        outState.putCharSequence("negativeText", negativeText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Button clicks dismiss the dialog without calling this method, so the listener gets one
        // onCancel whether the user pressed the negative button or backed out.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
