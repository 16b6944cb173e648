/*
 * Wraps AlertController in a dialog class and a builder. The constructor resolves the theme and
 * creates the controller, and the setters forward to it. onCreate calls installContent when the
 * dialog is created, and key events reach the controller before the dialog's default handling.
 * Builder stores everything in an AlertParams whose context carries the dialog theme. create
 * builds the dialog with the builder's delete option, applies those params to the controller, and
 * then copies cancelable and the listeners onto the dialog.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;

import com.brivozo.R;

/**
 * Alert dialog of the theme1 kit: an AppCompatDialog whose content an AlertController lays out
 * when the dialog is first shown. Subclasses replace mAlert in createDialog.
 */
public class AlertDialog extends AppCompatDialog implements DialogInterface {

    /**
     * Every setter and getter goes through this field, so replacing it through createDialog drops
     * earlier settings.
     */
    public AlertController mAlert;

    public AlertDialog(Context context) {
        // Theme 0 means the context theme's alertDialogTheme; the dialog is cancelable and uses
        // option 0.
        this(context, 0, true, 0);
    }

    public AlertDialog(Context context, int theme) {
        this(context, theme, true, 0);
    }

    /**
     * @param deleteDialogOption above 0 gives the bottom action-sheet look
     */
    public AlertDialog(Context context, int theme, boolean cancelable, int deleteDialogOption) {
        // The theme must be resolved before super, which builds the dialog's themed context from
        // it.
        super(context, resolveDialogTheme(context, theme));
        setCancelable(cancelable);
        // getContext() is the dialog's themed context, so the controller's theme lookups see the
        // dialog theme.
        mAlert = new AlertController(getContext(), this, getWindow(), deleteDialogOption);
    }

    /**
     * Values of at least 0x01000000 are style ids; anything smaller means the context theme's
     * alertDialogTheme (0 when the theme has none).
     */
    public static int resolveDialogTheme(Context context, int themeId) {
        // For example, 0 or -1 go to the attribute lookup, while an id at or above the threshold
        // is returned untouched. Applying the method twice, as Builder does, therefore gives the
        // same result as applying it once.
        if (themeId >= 0x01000000) {
            return themeId;
        }
        TypedValue outValue = new TypedValue();
        // true resolves references, so outValue.resourceId holds the style that the attribute
        // finally points to.
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    /**
     * Builds a fresh controller for the option; anything set on the previous one is dropped.
     */
    public void createDialog(int deleteDialogOption) {
        // Call this before the dialog is created, because onCreate installs whatever controller
        // mAlert holds at that moment.
        mAlert = new AlertController(getContext(), this, getWindow(), deleteDialogOption);
    }

    public Button getButton(int whichButton) {
        return mAlert.getButton(whichButton);
    }

    public ListView getListView() {
        return mAlert.getListView();
    }

    @Override
    public void setTitle(CharSequence title) {
        // super sets the window title, and the controller shows the title in the dialog's own
        // title view.
        super.setTitle(title);
        mAlert.setTitle(title);
    }

    public void setCustomTitle(View customTitleView) {
        mAlert.setCustomTitle(customTitleView);
    }

    public void setMessage(CharSequence message) {
        mAlert.setMessage(message);
    }

    public void setView(View view) {
        mAlert.setView(view);
    }

    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        mAlert.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    /**
     * The Message form: a click sends a copy of msg and then dismisses the dialog.
     */
    public void setButton(int whichButton, CharSequence text, Message msg) {
        mAlert.setButton(whichButton, text, null, msg);
    }

    /**
     * The listener form: a click calls listener with this dialog and whichButton, then dismisses
     * the dialog.
     */
    public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
        mAlert.setButton(whichButton, text, listener, null);
    }

    public void setIcon(int resId) {
        mAlert.setIcon(resId);
    }

    public void setIcon(Drawable icon) {
        mAlert.setIcon(icon);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first; installContent then sets the content view and fills it from the
        // controller's stored values.
        super.onCreate(savedInstanceState);
        mAlert.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the key first and consumes it only when the message scroll view is
        // visible and handles it; otherwise the dialog's usual handling runs.
        return mAlert.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mAlert.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    /**
     * Collects the dialog's content in P and builds the dialog in create(); each setter returns
     * this builder.
     */
    public static class Builder {
        public final AlertController.AlertParams P;
        /**
         * Holds the theme as given. The AlertDialog constructor resolves it again, which leaves an
         * already resolved id unchanged.
         */
        public int mTheme;
        /**
         * Above 0 gives the bottom action-sheet look.
         */
        public int mDeleteDialogOption = 0;

        public Builder(Context context) {
            // The theme is resolved here and again in the next constructor; the second pass
            // returns a resolved id unchanged.
            this(context, resolveDialogTheme(context, 0));
        }

        public Builder(Context context, int theme) {
            // P's context wraps the caller's context in the resolved dialog theme, so getText,
            // inflation and the new ListView all use that theme.
            P = new AlertController.AlertParams(new ContextThemeWrapper(context, resolveDialogTheme(context, theme)));
            mTheme = theme;
        }

        public Context getContext() {
            return P.mContext;
        }

        public Builder setTitle(int titleId) {
            // Resource texts are read here from P's context rather than when the dialog is built.
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            P.mCustomTitleView = customTitleView;
            return this;
        }

        public Builder setMessage(int messageId) {
            P.mMessage = P.mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            P.mIconId = iconId;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            P.mIcon = icon;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(textId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(textId);
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            P.mNeutralButtonText = P.mContext.getText(textId);
            P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            P.mNeutralButtonText = text;
            P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            P.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            P.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            P.mOnKeyListener = onKeyListener;
            return this;
        }

        /**
         * A click on an item calls listener with the item's index and dismisses the dialog.
         */
        public Builder setItems(int itemsId, OnClickListener listener) {
            P.mItems = P.mContext.getResources().getTextArray(itemsId);
            P.mOnClickListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            P.mItems = items;
            P.mOnClickListener = listener;
            return this;
        }

        /**
         * textColor gives each item AlertController.LIST_TEXTCOLOR_ONE (normal) or _TWO (delete
         * colour); null keeps all normal.
         */
        public Builder setItems(CharSequence[] items, OnClickListener listener, int[] textColor) {
            P.mItems = items;
            P.mOnClickListener = listener;
            P.textColor = textColor;
            return this;
        }

        /**
         * An adapter is ignored in multi-choice mode and when a cursor is set; otherwise it wins
         * over items.
         */
        public Builder setAdapter(ListAdapter adapter, OnClickListener listener) {
            P.mAdapter = adapter;
            P.mOnClickListener = listener;
            return this;
        }

        /**
         * The cursor takes precedence over both an adapter and items, and labelColumn gives the
         * text of each row.
         */
        public Builder setCursor(Cursor cursor, OnClickListener listener, String labelColumn) {
            P.mCursor = cursor;
            P.mLabelColumn = labelColumn;
            P.mOnClickListener = listener;
            return this;
        }

        /**
         * checkedItems is not copied. Clicks write each row's new state into the caller's array,
         * and the dialog stays open after each click.
         */
        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            P.mItems = P.mContext.getResources().getTextArray(itemsId);
            P.mOnCheckboxClickListener = listener;
            P.mCheckedItems = checkedItems;
            P.mIsMultiChoice = true;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            P.mItems = items;
            P.mOnCheckboxClickListener = listener;
            P.mCheckedItems = checkedItems;
            P.mIsMultiChoice = true;
            return this;
        }

        /**
         * checkedItem -1 checks no row. A click calls listener with the row index and leaves the
         * dialog open.
         */
        public Builder setSingleChoiceItems(int itemsId, int checkedItem, OnClickListener listener) {
            P.mItems = P.mContext.getResources().getTextArray(itemsId);
            P.mOnClickListener = listener;
            P.mCheckedItem = checkedItem;
            P.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            P.mItems = items;
            P.mOnClickListener = listener;
            P.mCheckedItem = checkedItem;
            P.mIsSingleChoice = true;
            return this;
        }

        /**
         * Works like the array form, but the rows come from adapter; a cursor set as well would
         * take its place.
         */
        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, OnClickListener listener) {
            P.mAdapter = adapter;
            P.mOnClickListener = listener;
            P.mCheckedItem = checkedItem;
            P.mIsSingleChoice = true;
            return this;
        }

        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            P.mOnItemSelectedListener = listener;
            return this;
        }

        public Builder setView(int layoutResId) {
            // Each setView form clears the other source and turns spacing off.
            P.mView = null;
            P.mViewLayoutResId = layoutResId;
            P.mViewSpacingSpecified = false;
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            P.mViewLayoutResId = 0;
            P.mViewSpacingSpecified = false;
            return this;
        }

        /**
         * The dialog's background: an ARGB colour or a colour resource id; 0 keeps the layout's.
         */
        public Builder setCustomBackgroundColor(int color) {
            P.mCustomBackgroundColor = color;
            return this;
        }

        /**
         * Kept on the builder rather than in P because the controller is created in the
         * AlertDialog constructor, which needs the option.
         */
        public Builder setDeleteDialogOption(int deleteDialogOption) {
            mDeleteDialogOption = deleteDialogOption;
            return this;
        }

        public AlertDialog create() {
            // cancelable false here is overwritten from P.mCancelable just after. P.apply must run
            // after construction, since it fills the controller the constructor made.
            AlertDialog dialog = new AlertDialog(P.mContext, mTheme, false, mDeleteDialogOption);
            P.apply(dialog.mAlert);
            dialog.setCancelable(P.mCancelable);
            // The cancel and dismiss listeners are set even when null, while the key listener is
            // set only when given.
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            // Same as create followed by show; show triggers onCreate and thus installContent.
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
