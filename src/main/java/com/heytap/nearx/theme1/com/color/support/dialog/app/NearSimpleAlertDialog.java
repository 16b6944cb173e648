/*
 * Wraps an AppCompat dialog around a Theme1AlertController. The constructors pick a theme and
 * create the controller, and almost every setter and key event is handed straight to it. The
 * controller exists from construction on, so setters can be called before showing, while its
 * content is installed only in onCreate. The nested Builder collects settings in the controller's
 * AlertParams. Its create() builds the dialog, applies those params to the dialog's controller,
 * then copies the cancel, dismiss and key listeners onto the dialog. The delete-dialog option
 * decides which controller constructor is used and whether a touch outside cancels the dialog.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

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

import com.heytap.nearx.theme1.android.annotation.Theme1Hook;
import com.heytap.nearx.theme1.com.heytap.support.util.Theme1DialogUtil;
import com.brivozo.R;

public class NearSimpleAlertDialog extends AppCompatDialog implements DialogInterface {

    public static final int LAYOUT_HINT_NONE = 0;
    public static final int LAYOUT_HINT_SIDE = 1;
    public static final int LIST_TEXTCOLOR_ONE = 0;
    public static final int LIST_TEXTCOLOR_TWO = 1;
    @Deprecated
    public static final int DELETE_ALERT_DIALOG_ONE = 1;
    /**
     * Both non-deprecated delete options are positive, so passing either one to createDialog
     * selects the four-argument controller and lets outside touches cancel the dialog.
     */
    public static final int DELETE_ALERT_DIALOG_TWO = 2;
    public static final int DELETE_ALERT_DIALOG_THREE = 3;
    public static final int[] LIST_TEXT_COLOR = {LIST_TEXTCOLOR_ONE, LIST_TEXTCOLOR_TWO};
    /**
     * Set by every constructor, directly or through createDialog, so it is never null once
     * construction ends; Builder.create and Builder.show reach into it directly to apply params
     * and the delete option.
     */
    public Theme1AlertController mAlert;

    public NearSimpleAlertDialog(Context context) {
        // Theme 0 is resolved here, and the resulting id is resolved again in the chained
        // constructor; since an id at or above 0x01000000 passes through unchanged, the second
        // call only repeats the lookup if the attribute gave a smaller id.
        this(context, resolveDialogTheme(context, 0), true);
    }

    public NearSimpleAlertDialog(Context context, int theme) {
        this(context, theme, true);
    }

    /**
     * Passes 0 to createDialog, so this path always builds the plain controller and keeps outside
     * touches from cancelling the dialog.
     */
    public NearSimpleAlertDialog(Context context, int theme, boolean z) {
        super(context, resolveDialogTheme(context, theme));
        this.createDialog(0);
    }

    /**
     * Used by Builder.create; any positive option picks the delete-style controller in
     * createDialog, and 0 or below picks the plain one.
     */
    public NearSimpleAlertDialog(Context context, int theme, boolean z, int deleteDialogOption) {
        super(context, resolveDialogTheme(context, theme));
        this.createDialog(deleteDialogOption);
    }

    /**
     * Unlike the other constructors, this one builds the controller itself instead of calling
     * createDialog, so neither the outside-touch setting nor the ColorDialogAnimation window
     * animation is applied here; cancelability and the cancel listener are set directly instead.
     */
    public NearSimpleAlertDialog(Context context, boolean z, OnCancelListener onCancelListener) {
        super(context, resolveDialogTheme(context, 0));
        this.setCancelable(z);
        this.setOnCancelListener(onCancelListener);
        this.mAlert = new Theme1AlertController(context, this, this.getWindow());
    }

    /**
     * Treats any id at or above 0x01000000 as a ready theme resource and returns it as is.
     * Anything smaller, including 0 and negatives, is replaced by the resource id that the context
     * theme's alertDialogTheme attribute resolves to, with references followed. Example:
     * resolveDialogTheme(ctx, 0) returns the attribute's id, while 0x7f100005 comes back
     * unchanged.
     */
    public static int resolveDialogTheme(Context context, int themeId) {
        if (themeId >= 0x01000000) {
            return themeId;
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    /**
     * Needs getWindow(), so it runs only after the superclass constructor. Example: option 2 takes
     * the first branch and lets a touch outside the dialog cancel it; option 0 builds the
     * three-argument controller and blocks that.
     */
    public void createDialog(int deleteDialogOption) {
        if (deleteDialogOption > 0) {
            this.mAlert = new Theme1AlertController(this.getContext(), this, this.getWindow(), deleteDialogOption);
            this.setCanceledOnTouchOutside(true);
        } else {
            this.mAlert = new Theme1AlertController(this.getContext(), this, this.getWindow());
            this.setCanceledOnTouchOutside(false);
        }

        // Set in both branches, after the controller has been created.
        this.getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
    }

    public Button getButton(int whichButton) {
        return this.mAlert.getButton(whichButton);
    }

    public ListView getListView() {
        return this.mAlert.getListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the dialog's own setup is done before the controller
        // installs its content.
        this.mAlert.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees each key press first; the default Dialog handling runs only when it
        // returns false.
        return this.mAlert.onKeyDown(keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key releases follow the same order, with the controller first and the default handling
        // only if it does not consume the event.
        return this.mAlert.onKeyUp(keyCode, event) ? true : super.onKeyUp(keyCode, event);
    }

    public void setButton(int whichButton, CharSequence text, Message msg) {
        // In the message form the listener argument is null; the cast picks the controller
        // overload that takes a listener and a message.
        this.mAlert.setButton(whichButton, text, (OnClickListener) null, msg);
    }

    public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
        // In the listener form the message argument is null.
        this.mAlert.setButton(whichButton, text, listener, null);
    }

    public void setButtonPanelLayoutHint(int layoutHint) {
        this.mAlert.setButtonPanelLayoutHint(layoutHint);
    }

    public void setCustomTitle(View customTitleView) {
        this.mAlert.setCustomTitle(customTitleView);
    }

    public void setIcon(int resId) {
        this.mAlert.setIcon(resId);
    }

    public void setIcon(Drawable icon) {
        this.mAlert.setIcon(icon);
    }

    /**
     * Resolves attrId in the dialog's current theme and passes the resulting resource id to the
     * controller's setIcon(int).
     */
    public void setIconAttribute(int attrId) {
        TypedValue out = new TypedValue();
        this.getContext().getTheme().resolveAttribute(attrId, out, true);
        this.mAlert.setIcon(out.resourceId);
    }

    public void setMessage(CharSequence message) {
        this.mAlert.setMessage(message);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Updates both the window title through the superclass and the controller's title.
        super.setTitle(title);
        this.mAlert.setTitle(title);
    }

    public void setView(View view) {
        this.mAlert.setView(view);
    }

    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        this.mAlert.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    /**
     * Each setter writes into the shared AlertParams and returns this for chaining, and nothing
     * reaches a dialog until create or show. Several setters share fields. setItems, setAdapter,
     * setCursor and the single-choice setters all write mOnClickListener, so the last call wins.
     */
    public static class Builder {

        public final Theme1AlertController.AlertParams mAlertParams;
        /**
         * 0 means no delete option. The value is passed to the dialog constructor in create and
         * set on the controller again in show.
         */
        public int mDeleteDialogOption = 0;
        /**
         * Kept unresolved; create passes it to the dialog constructor, which resolves it again.
         */
        public int mTheme;

        public Builder(Context context) {
            this(context, NearSimpleAlertDialog.resolveDialogTheme(context, 0));
        }

        public Builder(Context context, int theme) {
            // The params context is wrapped in the resolved theme, so the int-id setters load text
            // and arrays through that theme, and setIconAttribute resolves attributes against it.
            this.mAlertParams = new Theme1AlertController.AlertParams(new ContextThemeWrapper(context, NearSimpleAlertDialog.resolveDialogTheme(context, theme)));
            this.mTheme = theme;
        }

        public NearSimpleAlertDialog create() {
            // Uses the themed params context and the stored delete option, so createDialog picks
            // the controller type before any params are applied.
            NearSimpleAlertDialog alertDialog = new NearSimpleAlertDialog(this.mAlertParams.mContext, mTheme, false, mDeleteDialogOption);
            // Params go onto the controller only after it exists; the listeners are then set on
            // the dialog itself.
            mAlertParams.apply(alertDialog.mAlert);
            alertDialog.setCancelable(mAlertParams.mCancelable);

            // Cancel and dismiss listeners are set even when null.
            alertDialog.setOnCancelListener(mAlertParams.mOnCancelListener);
            alertDialog.setOnDismissListener(mAlertParams.mOnDismissListener);

            // The key listener is set only when one was given.
            if (mAlertParams.mOnKeyListener != null) {
                alertDialog.setOnKeyListener(mAlertParams.mOnKeyListener);
            }

            return alertDialog;
        }

        public Context getContext() {
            return mAlertParams.mContext;
        }

        public int getDeleteDialogOption() {
            return mDeleteDialogOption;
        }

        public Builder setAdapter(ListAdapter adapter, OnClickListener listener) {
            mAlertParams.mAdapter = adapter;
            mAlertParams.mOnClickListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mAlertParams.mCancelable = cancelable;
            return this;
        }

        public Builder setCursor(Cursor cursor, OnClickListener listener, String labelColumn) {
            mAlertParams.mCursor = cursor;
            mAlertParams.mLabelColumn = labelColumn;
            mAlertParams.mOnClickListener = listener;
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            this.mAlertParams.mCustomTitleView = customTitleView;
            return this;
        }

        /**
         * Besides storing the value for create and show, this also hands it to Theme1DialogUtil.
         */
        public Builder setDeleteDialogOption(int deleteDialogOption) {
            mDeleteDialogOption = deleteDialogOption;
            Theme1DialogUtil.setDeleteDialogOption(deleteDialogOption);
            return this;
        }

        public Builder setIcon(int iconId) {
            mAlertParams.mIconId = iconId;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.mAlertParams.mIcon = icon;
            return this;
        }

        /**
         * Resolved against the Builder's themed context when this is called, not when the dialog
         * is created.
         */
        public Builder setIconAttribute(int attrId) {
            TypedValue out = new TypedValue();
            mAlertParams.mContext.getTheme().resolveAttribute(attrId, out, true);
            mAlertParams.mIconId = out.resourceId;
            return this;
        }

        public Builder setInverseBackgroundForced(boolean useInverseBackground) {
            mAlertParams.mForceInverseBackground = useInverseBackground;
            return this;
        }

        @Theme1Hook(level = Theme1Hook.Theme1HookType.CHANGE_CODE, note = "Alex.Sample@Plf.SDK : Add for 3.1 dialog", property = Theme1Hook.Theme1RomType.ROM)
        public Builder setItems(CharSequence[] items, OnClickListener listener, int[] what) {
            mAlertParams.mItems = items;
            mAlertParams.mOnClickListener = listener;
            // for 3.1 dialog
            mAlertParams.textColor = what;
            return this;
        }

        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            mAlertParams.mItems = items;
            mAlertParams.mOnClickListener = listener;
            return this;
        }

        public Builder setItems(int itemsId, OnClickListener listener) {
            // getTextArray throws Resources.NotFoundException if itemsId does not name a resource.
            mAlertParams.mItems = mAlertParams.mContext.getResources().getTextArray(itemsId);
            mAlertParams.mOnClickListener = listener;
            return this;
        }

        public Builder setItems(int itemsId, OnClickListener listener, int[] what) {
            mAlertParams.mItems = mAlertParams.mContext.getResources().getTextArray(itemsId);
            mAlertParams.mOnClickListener = listener;
            mAlertParams.textColor = what;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mAlertParams.mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            mAlertParams.mMessage = mAlertParams.mContext.getText(messageId);
            return this;
        }

        public Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, OnMultiChoiceClickListener listener) {
            mAlertParams.mCursor = cursor;
            mAlertParams.mOnCheckboxClickListener = listener;
            mAlertParams.mIsCheckedColumn = isCheckedColumn;
            mAlertParams.mLabelColumn = labelColumn;
            // Multi-choice items report through mOnCheckboxClickListener rather than
            // mOnClickListener; mIsSingleChoice is not cleared here, so calling both kinds of
            // setter leaves both flags true.
            mAlertParams.mIsMultiChoice = true;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            mAlertParams.mItems = items;
            mAlertParams.mOnCheckboxClickListener = listener;
            mAlertParams.mCheckedItems = checkedItems;
            mAlertParams.mIsMultiChoice = true;
            return this;
        }

        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            mAlertParams.mItems = mAlertParams.mContext.getResources().getTextArray(itemsId);
            mAlertParams.mOnCheckboxClickListener = listener;
            mAlertParams.mCheckedItems = checkedItems;
            mAlertParams.mIsMultiChoice = true;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            mAlertParams.mNegativeButtonText = mAlertParams.mContext.getText(textId);
            mAlertParams.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            mAlertParams.mNegativeButtonText = text;
            mAlertParams.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            mAlertParams.mNeutralButtonText = mAlertParams.mContext.getText(textId);
            mAlertParams.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            mAlertParams.mNeutralButtonText = text;
            mAlertParams.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            mAlertParams.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            mAlertParams.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            mAlertParams.mOnItemSelectedListener = listener;
            return this;
        }

        public Builder setOnKeyListener(OnKeyListener listener) {
            mAlertParams.mOnKeyListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            mAlertParams.mPositiveButtonText = mAlertParams.mContext.getText(textId);
            mAlertParams.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            mAlertParams.mPositiveButtonText = text;
            mAlertParams.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setRecycleOnMeasureEnabled(boolean enabled) {
            mAlertParams.mRecycleOnMeasure = enabled;
            return this;
        }

        public Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, OnClickListener listener) {
            mAlertParams.mCursor = cursor;
            mAlertParams.mOnClickListener = listener;
            mAlertParams.mCheckedItem = checkedItem;
            mAlertParams.mLabelColumn = labelColumn;
            mAlertParams.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            mAlertParams.mItems = items;
            mAlertParams.mOnClickListener = listener;
            mAlertParams.mCheckedItem = checkedItem;
            mAlertParams.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, OnClickListener listener) {
            mAlertParams.mAdapter = adapter;
            mAlertParams.mOnClickListener = listener;
            mAlertParams.mCheckedItem = checkedItem;
            mAlertParams.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(int itemsId, int checkedItem, OnClickListener listener) {
            mAlertParams.mItems = mAlertParams.mContext.getResources().getTextArray(itemsId);
            mAlertParams.mOnClickListener = listener;
            mAlertParams.mCheckedItem = checkedItem;
            mAlertParams.mIsSingleChoice = true;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mAlertParams.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            mAlertParams.mTitle = mAlertParams.mContext.getText(titleId);
            return this;
        }

        public Builder setView(int layoutResId) {
            // The three setView overloads are mutually exclusive. This one clears any View, the
            // others clear the layout id, and only the five-argument form turns on custom spacing.
            mAlertParams.mView = null;
            mAlertParams.mViewLayoutResId = layoutResId;
            mAlertParams.mViewSpacingSpecified = false;
            return this;
        }

        public Builder setView(View mViews) {
            mAlertParams.mView = mViews;
            mAlertParams.mViewLayoutResId = 0;
            mAlertParams.mViewSpacingSpecified = false;
            return this;
        }

        public Builder setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
            mAlertParams.mView = view;
            mAlertParams.mViewLayoutResId = 0;
            mAlertParams.mViewSpacingSpecified = true;
            mAlertParams.mViewSpacingLeft = viewSpacingLeft;
            mAlertParams.mViewSpacingTop = viewSpacingTop;
            mAlertParams.mViewSpacingRight = viewSpacingRight;
            mAlertParams.mViewSpacingBottom = viewSpacingBottom;
            return this;
        }

        public NearSimpleAlertDialog show() {
            NearSimpleAlertDialog alertDialog = this.create();
            // create already passed the option to the constructor; it is set on the controller
            // once more before the dialog is shown.
            alertDialog.mAlert.setDeleteDialogOption(mDeleteDialogOption);
            alertDialog.show();
            return alertDialog;
        }
    }
}
