/*
 * An edit-text preference whose row can show a jump-mark drawable, up to three status texts and a
 * background chosen by its position in a group, and whose edit dialog is built here on a themed
 * AlertDialog builder. The constructor reads all of this from two styled-attribute sets, and the
 * setters change it later; those that call notifyChanged get the row rebound. Tapping the row goes
 * through onClick to showDialog, which assigns mBuilder before onCreateDialogView reads it. The
 * dialog reports its buttons and dismissal back to this preference, ending in onDialogClosed,
 * which stores the typed text.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

public class Theme1EditTextPreference extends EditTextPreference {
    public static final int HEAD = 0;
    public static final int MIDDLE = 1;
    public static final int TAIL = 2;
    public static final int FULL = 3;

    /**
     * Indexed by the HEAD, MIDDLE, TAIL and FULL values, so their order must match those
     * constants; for example, TAIL (2) selects the tail background.
     */
    public static final int[] DRAWABLEIDS = {
            R.drawable.color_listitem_backgroud_head,
            R.drawable.color_listitem_backgroud_middle,
            R.drawable.color_listitem_backgroud_tail,
            R.drawable.color_listitem_backgroud_full};

    public Context mContext;
    /**
     * Holds one of HEAD to FULL; -1 is only the field default, because the constructor replaces it
     * with the attribute value or FULL.
     */
    public int mPostionInGroup = -1;
    public boolean mShowDivider = true;
    public boolean mIsGroupStyle = false;
    public Drawable mDividerDrawable;

    public CharSequence mStatusText1;
    public CharSequence mStatusText2;
    public CharSequence mStatusText3;
    public Drawable mJumpRes;

    /**
     * Created anew in each showDialog call; onCreateDialogView inflates with its context, so it
     * must be assigned before that call.
     */
    public AlertDialog.Builder mBuilder;
    /**
     * Kept so that onClick can tell whether a dialog from an earlier tap is still showing.
     */
    public Dialog mDialog;

    public Theme1EditTextPreference(Context context) {
        this(context, null);
    }

    public Theme1EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // Jump mark and status texts come from the jump-preference attributes; unset texts stay
        // null, which onBindView treats as hidden.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorJumpPreference, 0, 0);
        mJumpRes = NearDrawableCompatUtil.getDrawableCompat(context, ta, R.styleable.ColorJumpPreference_color_jump_mark);
        mStatusText1 = ta.getText(R.styleable.ColorJumpPreference_color_jump_status1);
        mStatusText2 = ta.getText(R.styleable.ColorJumpPreference_color_jump_status2);
        mStatusText3 = ta.getText(R.styleable.ColorJumpPreference_color_jump_status3);
        ta.recycle();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorPreference, 0, 0);
        // Without attributes the row is FULL, shows a divider and is in group mode, so the default
        // background is the group selector.
        mPostionInGroup = a.getInt(R.styleable.ColorPreference_colorPreferencePosition,FULL);
        mShowDivider = a.getBoolean(R.styleable.ColorPreference_colorShowDivider,mShowDivider);
        mIsGroupStyle = a.getBoolean(R.styleable.ColorPreference_colorIsGroupMode,true);
        mDividerDrawable = NearDrawableCompatUtil.getDrawableCompat(context, a, R.styleable.ColorPreference_colorDividerDrawable);
        a.recycle();

    }

    public Drawable getJump() {
        return mJumpRes;
    }

    public int getPositionStyle() {
        return mPostionInGroup;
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
    public void onAddEditTextToDialogView(View dialogView, EditText editText) {
        ViewGroup container = (ViewGroup) dialogView.findViewById(R.id.edittext_container);
        if (container != null) {
            container.addView(editText, ViewGroup.LayoutParams.MATCH_PARENT, 
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        // Each optional view is looked up by id and skipped when the layout lacks it; an empty or
        // null value hides its view with GONE.
        View jumpe = view.findViewById(R.id.color_preference_widget_jump);
        if (jumpe != null) {
            NearDarkModeUtil.setForceDarkAllow(jumpe, false);
            if (mJumpRes != null) {
                jumpe.setBackgroundDrawable(mJumpRes);
                jumpe.setVisibility(View.VISIBLE);
            } else {
                jumpe.setVisibility(View.GONE);
            }
        }

        TextView statusText1 = (TextView) view.findViewById(R.id.color_statusText1);
        if (statusText1 != null) {
            CharSequence text = mStatusText1;
            if (!TextUtils.isEmpty(text)) {
                statusText1.setText(text);
                statusText1.setVisibility(View.VISIBLE);
            } else {
                statusText1.setVisibility(View.GONE);
            }
        }
        TextView statusText2 = (TextView) view.findViewById(R.id.color_statusText2);
        if (statusText2 != null) {
            CharSequence text = mStatusText2;
            if (!TextUtils.isEmpty(text)) {
                statusText2.setText(text);
                statusText2.setVisibility(View.VISIBLE);
            } else {
                statusText2.setVisibility(View.GONE);
            }
        }
        TextView statusText3 = (TextView) view.findViewById(R.id.color_statusText3);
        if (statusText3 != null) {
            CharSequence text = mStatusText3;
            if (!TextUtils.isEmpty(text)) {
                statusText3.setText(text);
                statusText3.setVisibility(View.VISIBLE);
            } else {
                statusText3.setVisibility(View.GONE);
            }
        }

        //update background
        int style = getPositionStyle();
        mContext.getResources().getDimensionPixelSize(R.dimen.theme1_preference_group_padding);
        // Position backgrounds apply only outside group mode and only for 0 to 3. For example,
        // setting TAIL with group mode off gives the tail drawable, while group mode or a position
        // of -1 falls back to the selector.
        if (! mIsGroupStyle && style >= HEAD && style <= FULL) {
            view.setBackgroundResource(DRAWABLEIDS[style]);
        } else {
            view.setBackgroundResource(R.drawable.color_group_list_selector_item);
        }
    }

    @Override
    public void onClick() {
        if (mDialog != null && mDialog.isShowing())
            return;

        showDialog(null);
    }

    @Override
    public View onCreateDialogView() {
        // A resource id of 0 means no custom layout; showDialog then shows the dialog message
        // instead of a content view.
        if (getDialogLayoutResource() == 0) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(mBuilder.getContext());
        View view = inflater.inflate(getDialogLayoutResource(), null);
        return view;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        // Only a positive close saves. The change listener can still veto the value, and then the
        // stored text stays as it was.
        if (positiveResult) {
            String value = this.getEditText().getText().toString();
            if (this.callChangeListener(value)) {
                this.setText(value);
            }
        }
    }

    /**
     * A null drawable is ignored, so this cannot clear the divider drawable.
     */
    public void setDividerDrawable(Drawable drawable){
        if(drawable != null)
        {
            mDividerDrawable = drawable;
            notifyChanged();
        }
    }


    /**
     * Does not call notifyChanged, so the new mode shows only at the next bind; the same holds for
     * setPositionStyle.
     */
    public void setIsGroupStyle(boolean isGroup) {
        mIsGroupStyle = isGroup;
    }

    public void setJump(Drawable drawable) {
        // This is a reference comparison, so passing the same drawable again does not trigger a
        // refresh.
        if (mJumpRes != drawable) {
            mJumpRes = drawable;
            notifyChanged();
        }
    }

    public void setJump(int resid) {
        setJump(NearDrawableCompatUtil.getDrawableCompat(mContext, resid));
    }

    public void setPositionStyle(int position) {
        mPostionInGroup = position;
    }

    public void setShowDivider(boolean show) {
        if (mShowDivider != show) {
            mShowDivider = show;
            notifyChanged();
        }
    }

    public void setStatusText1(CharSequence text) {
        // A refresh happens only on a real change: null to non-null, non-null to null, or text
        // that is not equal. For example, setting "On" twice refreshes once.
        if ((text == null && mStatusText1 != null) || (text != null && !text.equals(mStatusText1))) {
            mStatusText1 = text;
            notifyChanged();
        }
    }

    public void setStatusText2(CharSequence text) {
        if ((text == null && mStatusText2 != null) || (text != null && !text.equals(mStatusText2))) {
            mStatusText2 = text;
            notifyChanged();
        }
    }

    public void setStatusText3(CharSequence text) {
        if ((text == null && mStatusText3 != null) || (text != null && !text.equals(mStatusText3))) {
            mStatusText3 = text;
            notifyChanged();
        }
    }

    @Override
    public void showDialog(Bundle state) {
        Context context = getContext();
        // Start each show with no button recorded, so a plain dismiss counts as negative.
        this.onClick(null, DialogInterface.BUTTON_NEGATIVE);

        // The preference itself is the button listener, so the button that was pressed is recorded
        // before the dismiss listener reports the result.
        mBuilder = new AlertDialog.Builder(context)
                .setTitle(getDialogTitle())
                .setIcon(getDialogIcon())
                .setPositiveButton(getPositiveButtonText(), this)
                .setNegativeButton(getNegativeButtonText(), this);

        View contentView = onCreateDialogView();
        if (contentView != null) {
            onBindDialogView(contentView);
            mBuilder.setView(contentView);
        } else {
            mBuilder.setMessage(getDialogMessage());
        }

        mDialog = mBuilder.create();
        // Restoring saved state after create() brings back the dialog's earlier contents, for
        // example after the configuration changes.
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }
        // Asks for the keyboard to be visible as soon as the dialog opens, so the user can type
        // into the field right away.
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        mDialog.setOnDismissListener(this);
        mDialog.show();
    }
}
