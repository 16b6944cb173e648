/*
 * Hosts CommentDialog as a bottom-sheet fragment. newInstance stores the CommentParams in the
 * arguments, and onCreateDialog reads them back and builds the dialog once per instance. The
 * dismissing flag lets only one show or showNow through until dismiss or onDestroy clears it.
 * onDestroy drops the dialog, so showing the same fragment again builds a new one. Each onStart
 * expands the sheet, removes the dim and reports a comment view.
 */
package com.heytap.ugcvideo.libhome.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.ui.comment.CommentParams;
import app.stats2.ReportEvents;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.heytap.ugcvideo.libhome.R;

/**
 * 评论弹层fragment
 */
public class CommentDialogFragment extends BottomSheetDialogFragment {
    public CommentDialog dialog;
    /**
     * Despite its name, this is true while a show is in progress or the sheet is up. It blocks
     * repeated show calls and is cleared by dismiss and onDestroy.
     */
    public boolean dismissing = false;
    public CommentParams info;

    public static CommentDialogFragment newInstance(@NonNull CommentParams info) {
        final CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        // The params travel as a Serializable under "info", which onCreateDialog reads back.
        bundle.putSerializable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dismiss() {
        dismissing = false;
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        info = (CommentParams) getArguments().getSerializable("info");

        // The existing dialog is reused unless clearDialog has dropped it. The owner activity is
        // set here because CommentDialog needs it for its input and notice dialogs.
        if (dialog == null) {
            // The dialog's observers are bound to this fragment, which each dismiss destroys.
            dialog = new CommentDialog(getContext(), this, info, this);
            dialog.setOwnerActivity(getActivity());
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view the dialog recorded through setContentView, or null when no dialog
        // exists.
        return dialog != null ? dialog.getContentView() : null;
    }

    @Override
    public void onDestroy() {
        dismissing = false;
        clearDialog();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of 0 leaves the content behind the sheet undimmed.
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
        // The sheet is looked up through the dialog's delegate and forced to expanded. The null
        // check skips this when the layout has no design_bottom_sheet view.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null)
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

        // This runs on every start, so each time the sheet becomes visible it reports one view
        // event.
        ReportEvents.viewComment(info.getId(), info.getTitle(), info.getVideoId());
    }

    public void clearDialog() {
        if (dialog != null) {
            dialog = null;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!dismissing) {
            dismissing = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!dismissing) {
            dismissing = true;
            super.showNow(manager, tag);
        }
    }
}
