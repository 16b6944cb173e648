/*
 * Shows a multi-choice dialog for a set of string values through the library's own AlertDialog
 * builder, and decorates the row with an optional jump drawable and up to three status texts.
 * showDialog builds the dialog in a fixed order: it resets the recorded button, creates mBuilder,
 * asks onCreateDialogView for content (which reads mBuilder), then onPrepareDialogBuilder adds the
 * checkbox list and seeds mNewValues from the saved values. Checkbox clicks edit mNewValues and
 * set mPreferenceChanged. On dismissal, onDialogClosed stores mNewValues only for a positive
 * result with a recorded change that the change listener accepts.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

import java.util.HashSet;
import java.util.Set;

public class Theme1MultiSelectListPreference extends MultiSelectListPreference {

    /**
     * Pending selection edited by the dialog's checkboxes; it is reseeded from getValues() each
     * time the builder is prepared, so choices from a cancelled dialog never carry over.
     */
    public Set<String> mNewValues = new HashSet<>();
    /**
     * Becomes true once a click actually adds or removes a value, and can stay true even if the
     * final set equals the saved one, for example unchecking then rechecking "a" when the saved
     * set is {"a"}.
     */
    public boolean mPreferenceChanged;
    public Context mContext;
    public Drawable mJumpRes;
    public CharSequence mStatusText1;
    public CharSequence mStatusText2;
    public CharSequence mStatusText3;
    public TextView mSummaryView;
    /**
     * Kept so onClick can tell whether a dialog is already showing.
     */
    public Dialog mDialog;
    /**
     * Set by showDialog before onCreateDialogView runs, because that method inflates with this
     * builder's context.
     */
    public AlertDialog.Builder mBuilder;

    public Theme1MultiSelectListPreference(Context context) {
        this(context, null);
    }

    public Theme1MultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Missing attributes leave the drawable or texts null, which hides the matching views at
        // bind time.
        TypedArray a = mContext.obtainStyledAttributes(attrs,
                R.styleable.ColorJumpPreference, 0, 0);
        mJumpRes = NearDrawableCompatUtil.getDrawableCompat(context, a, R.styleable.ColorJumpPreference_color_jump_mark);
        mStatusText1 = a.getText(R.styleable.ColorJumpPreference_color_jump_status1);
        mStatusText2 = a.getText(R.styleable.ColorJumpPreference_color_jump_status2);
        mStatusText3 = a.getText(R.styleable.ColorJumpPreference_color_jump_status3);
        a.recycle();

    }

    public Drawable getJump() {
        return mJumpRes;
    }

    public void setJump(int resId) {
        setJump(NearDrawableCompatUtil.getDrawableCompat(mContext, resId));
    }

    public void setJump(Drawable drawable) {
        // Compares by identity, so only a different drawable object triggers a rebind.
        if (mJumpRes != drawable) {
            mJumpRes = drawable;
            notifyChanged();
        }
    }

    public void setStatusText1(CharSequence statusText) {
        // A change means exactly one side is null or the texts differ by equals; setting equal
        // text does not rebind.
        if ((statusText == null && mStatusText1 != null) ||
                (statusText != null && !statusText.equals(mStatusText1))) {
            mStatusText1 = statusText;
            notifyChanged();
        }
    }

    public void setStatusText2(CharSequence statusText) {
        if ((statusText == null && mStatusText2 != null) ||
                (statusText != null && !statusText.equals(mStatusText2))) {
            mStatusText2 = statusText;
            notifyChanged();
        }
    }

    public void setStatusText3(CharSequence statusText) {
        if ((statusText == null && mStatusText3 != null) ||
                (statusText != null && !statusText.equals(mStatusText3))) {
            mStatusText3 = statusText;
            notifyChanged();
        }
    }

    public CharSequence getStatusText1() {
        return mStatusText1;
    }

    public CharSequence getStatusText2() {
        return mStatusText2;
    }

    public CharSequence getStatusText3() {
        return mStatusText3;
    }


    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        View jump = view
                .findViewById(R.id.color_preference_widget_jump);
        // Layouts without the jump view are skipped; otherwise the view shows mJumpRes as its
        // background, or is set to GONE when there is none.
        if (jump != null) {
            NearDarkModeUtil.setForceDarkAllow(jump, false);
            if (mJumpRes != null) {
                jump.setBackgroundDrawable(mJumpRes);
                jump.setVisibility(View.VISIBLE);
            } else {
                jump.setVisibility(View.GONE);
            }
        }
        TextView statusText1 = (TextView) view.findViewById(R.id.color_statusText1);
        if (statusText1 != null) {
            final CharSequence statusText1Value = mStatusText1;
            // Null and empty text both hide the view, so a cleared status takes no space.
            if (!TextUtils.isEmpty(statusText1Value)) {
                statusText1.setText(statusText1Value);
                statusText1.setVisibility(View.VISIBLE);
            } else {
                statusText1.setVisibility(View.GONE);
            }
        }
        TextView statusText2 = (TextView) view.findViewById(R.id.color_statusText2);
        if (statusText2 != null) {
            final CharSequence statusText2Value = mStatusText2;
            if (!TextUtils.isEmpty(statusText2Value)) {
                statusText2.setText(statusText2Value);
                statusText2.setVisibility(View.VISIBLE);
            } else {
                statusText2.setVisibility(View.GONE);
            }
        }

        TextView statusText3 = (TextView) view.findViewById(R.id.color_statusText3);
        if (statusText3 != null) {
            final CharSequence statusText3Value = mStatusText3;
            if (!TextUtils.isEmpty(statusText3Value)) {
                statusText3.setText(statusText3Value);
                statusText3.setVisibility(View.VISIBLE);
            } else {
                statusText3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps each entry value to whether the saved set contains it, by string, in entry order: entry
     * values ["a","b","c"] with saved {"c"} give [false,false,true]. Needs non-null entry values,
     * which onPrepareDialogBuilder checks first.
     */
    private boolean[] getSelectedItems() {
        final CharSequence[] entries = getEntryValues();
        final int entryCount = entries.length;
        final Set<String> values = getValues();
        final boolean[] selectedItems = new boolean[entryCount];

        for (int i = 0; i < entryCount; i++) {
            selectedItems[i] = values.contains(entries[i].toString());
        }

        return selectedItems;
    }

    @Override
    public void onClick() {
        // A tap while the dialog is still showing is ignored, so dialogs do not stack.
        if (mDialog != null && mDialog.isShowing()) return;
        showDialog(null);
    }

    @Override
    public View onCreateDialogView() {
        // With no layout resource it returns null, and showDialog falls back to the dialog
        // message.
        if(getDialogLayoutResource() == 0){
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(mBuilder.getContext());
        return (View) inflater.inflate (getDialogLayoutResource(), null);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // The pending set is stored only on a positive close with a recorded change, and only if
        // the change listener accepts it; a rejected change leaves the saved values as they were.
        if (positiveResult && mPreferenceChanged) {
            final Set<String> values = mNewValues;
            if (callChangeListener(values)) {
                setValues(values);
            }
        }
        // Cleared on every close so the next dialog starts with no change recorded.
        mPreferenceChanged = false;
    }

    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Entries supply the labels and entryValues the stored strings at the same indexes, so
        // both are required.
        if (getEntries() == null || getEntryValues() == null) {
            throw new IllegalStateException(
                    "MultiSelectListPreference requires an entries array and an entryValues array.");
        }

        final boolean[] checkedItems = getSelectedItems();
        // Each click adds or removes the entry value at the clicked index; add and remove return
        // true only when the set really changes, and the |= keeps the flag true once set.
        builder.setMultiChoiceItems(getEntries(), checkedItems,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean val) {
                        if (val) {
                            mPreferenceChanged |= mNewValues.add(
                                    getEntryValues()[which].toString());
                        } else {
                            mPreferenceChanged |= mNewValues.remove(
                                    getEntryValues()[which].toString());
                        }
                    }
                });

        // Seeding here, before the dialog is created and shown, ensures no click arrives before
        // mNewValues holds the saved values.
        mNewValues.clear();
        mNewValues.addAll(getValues());
    }

    @Override
    public void showDialog(Bundle state) {
        Context context = this.getContext();
        // Start each show with no button recorded, so a plain dismiss counts as negative.
        this.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        mBuilder = new AlertDialog.Builder(context)
                .setTitle(this.getDialogTitle())
                .setIcon(this.getDialogIcon())
                .setPositiveButton(this.getPositiveButtonText(), this)
                .setNegativeButton(this.getNegativeButtonText(), this);
        View contentView = this.onCreateDialogView();
        if (contentView != null) {
            this.onBindDialogView(contentView);
            this.mBuilder.setView(contentView);
        } else {
            this.mBuilder.setMessage(this.getDialogMessage());
        }

        // Runs after setView or setMessage and before create(), so the checkbox list and the
        // seeded mNewValues exist when the dialog is built.
        this.onPrepareDialogBuilder(this.mBuilder);
        mDialog = this.mBuilder.create();
        if (state != null) {
            this.mDialog.onRestoreInstanceState(state);
        }

        // The preference itself is the dismiss listener, so every dismissal ends in onDialogClosed
        // using the button recorded earlier.
        this.mDialog.setOnDismissListener(this);
        this.mDialog.show();
    }
}
