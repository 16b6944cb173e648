/*
 * A ListPreference whose row can show a jump mark drawable and up to three status texts read from
 * XML, and whose choice dialog is built with the themed AlertDialog. showDialog builds the dialog
 * itself and calls onCreateDialogView, then onPrepareDialogBuilder, then stores the dialog in
 * mDialog so onClick will not open a second one. Tapping a choice records its index, reports a
 * positive click and dismisses the dialog. onDialogClosed then writes the entry value at that
 * index if the change listener accepts it. The setters call notifyChanged only when a value really
 * changes, so onBindView reruns and shows or hides each view.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.ListPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

/**
 * @Description: ListPreference
 */
public class Theme1ListPreference extends ListPreference {
  /**
   * Replaced on every showDialog; onClick checks it to avoid stacking a second dialog over a
   * visible one.
   */
  public Dialog mDialog = null;
  /**
   * Rebuilt by each showDialog; onCreateDialogView reads its context, so it must be assigned
   * before that call.
   */
  public AlertDialog.Builder mBuilder = null;

  public Drawable mJumpRes;
  public CharSequence mStatusText1;
  public CharSequence mStatusText2;
  public CharSequence mStatusText3;
  public TextView mSummaryView;

  public Context mContext;


  /** 当前用户选中的item索引 */
  public int mClickedDialogEntryIndex = 0;

  public Theme1ListPreference(Context context) {
    this(context, null);

  }

  public Theme1ListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    // A status attribute missing from XML yields null, which onBindView treats as empty and hides.
    TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.ColorJumpPreference, 0, 0);
    mJumpRes = NearDrawableCompatUtil.getDrawableCompat(context, a,
            R.styleable.ColorJumpPreference_color_jump_mark);
    mStatusText1 = a.getText(R.styleable.ColorJumpPreference_color_jump_status1);
    mStatusText2 = a.getText(R.styleable.ColorJumpPreference_color_jump_status2);
    mStatusText3 = a.getText(R.styleable.ColorJumpPreference_color_jump_status3);
    a.recycle();
  }

  public Drawable getJump() {
    return mJumpRes;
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
  /**
   * 绑定View内容
   * @param view
   */
  @Override
  public void onBindView(View view) {
    super.onBindView(view);
    // Every lookup may return null for a layout that lacks the view; such views are skipped rather
    // than failing.
    View mJump = view.findViewById(R.id.color_preference_widget_jump);
    if(mJump != null) {
      NearDarkModeUtil.setForceDarkAllow(mJump, false);
      if (mJumpRes != null) {
        mJump.setBackgroundDrawable(mJumpRes);
        mJump.setVisibility(View.VISIBLE);
      } else {
        mJump.setVisibility(View.GONE);
      }
    }
    TextView mStatusText1View = (TextView) view.findViewById(R.id.color_statusText1);
    if(mStatusText1View != null) {
      CharSequence mStatusText1 = this.mStatusText1;
      // TextUtils.isEmpty treats null and "" alike, so clearing a status text hides its view
      // instead of leaving an empty gap.
      if(!TextUtils.isEmpty(mStatusText1)) {
        mStatusText1View.setText(mStatusText1);
        mStatusText1View.setVisibility(View.VISIBLE);
      } else {
        mStatusText1View.setVisibility(View.GONE);
      }
    }

    TextView mStatusText2View = (TextView) view.findViewById(R.id.color_statusText2);
    if(mStatusText2View != null) {
      CharSequence mStatusText2 = this.mStatusText2;
      if(!TextUtils.isEmpty(mStatusText2)) {
        mStatusText2View.setText(mStatusText2);
        mStatusText2View.setVisibility(View.VISIBLE);
      } else {
        mStatusText2View.setVisibility(View.GONE);
      }
    }

    TextView mStatusText3View = (TextView) view.findViewById(R.id.color_statusText3);
    if(mStatusText3View != null) {
      CharSequence mStatusText3 = this.mStatusText3;
      if(!TextUtils.isEmpty(mStatusText3)) {
        mStatusText3View.setText(mStatusText3);
        mStatusText3View.setVisibility(View.VISIBLE);
      } else {
        mStatusText3View.setVisibility(View.GONE);
      }
    }
  }


  @Override
  public void onClick() {
    // Guards against repeated taps opening a second dialog over the first.
    if (mDialog != null && mDialog.isShowing()) return;
    showDialog(null);
  }

  /**
   * 重写源码包的构建dialog
   */
  @Override
  public View onCreateDialogView() {
    // With no layout resource, showDialog falls back to setMessage with the dialog message.
    if (getDialogLayoutResource() == 0) {
      return null;
    }
    // Inflates with the builder's context rather than the preference's, so the view uses the
    // dialog's context.
    LayoutInflater inflater = LayoutInflater.from(mBuilder.getContext());
    return inflater.inflate(getDialogLayoutResource(), null);
  }


  @Override
  public void onDialogClosed(boolean positiveResult) {
    // The base class is passed false so it does not apply its own selection; the value is written
    // below from mClickedDialogEntryIndex instead.
    super.onDialogClosed(false);

    // The index is -1 when the stored value matches no entry, and then nothing is written. With
    // entry values {"a","b"}, tapping the second row gives index 1, so "b" goes to the listener
    // and is set only if the listener returns true.
    if (positiveResult && mClickedDialogEntryIndex >= 0 && getEntryValues() != null) {
      String value = getEntryValues()[mClickedDialogEntryIndex].toString();
      if (callChangeListener(value)) {
        setValue(value);
      }
    }
  }

  public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    if (getEntries() == null || getEntryValues() == null) {
      throw new IllegalStateException(
          "ListPreference requires an entries array and an entryValues array.");
    }

    // findIndexOfValue gives -1 for an unknown or null value, so no row is preselected.
    mClickedDialogEntryIndex = findIndexOfValue(getValue());
    builder.setSingleChoiceItems(getEntries(), findIndexOfValue(getValue()),
        new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            // A single tap both selects and confirms: it records the index, reports the positive
            // button so dismissal counts as positive, and then closes the dialog.
            mClickedDialogEntryIndex = which;
            Theme1ListPreference.this.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
          }
        });
    // Clears the positive button added in showDialog, because choosing a row already confirms.
    builder.setPositiveButton(null, null);
  }

  public void setJump(int mJumpRes) {
    // The resource id is resolved against the constructor's context.
    this.setJump(NearDrawableCompatUtil.getDrawableCompat(mContext, mJumpRes));
  }

  public void setJump(Drawable mJumpRes) {
    // Compares references, so passing the same drawable instance does not trigger a rebind.
    if (this.mJumpRes != mJumpRes) {
      this.mJumpRes = mJumpRes;
      notifyChanged();
    }
  }
  public void setStatusText1(CharSequence statusText) {
    // A null-safe inequality test: null to null, or equal text, leaves the state alone and skips
    // the rebind.
    if ((statusText == null && mStatusText1 != null)
        || (statusText != null && !statusText.equals(mStatusText1))) {
      mStatusText1 = statusText;
      notifyChanged();
    }
  }

  public void setStatusText2(CharSequence statusText) {
    if ((statusText == null && mStatusText2 != null)
        || (statusText != null && !statusText.equals(mStatusText2))) {
      mStatusText2 = statusText;
      notifyChanged();
    }
  }

  public void setStatusText3(CharSequence statusText) {
    if ((statusText == null && mStatusText3 != null)
        || (statusText != null && !statusText.equals(mStatusText3))) {
      mStatusText3 = statusText;
      notifyChanged();
    }
  }
  @Override
  public void showDialog(Bundle state) {
    Context context = getContext();
    // Start each show with no button recorded, so a plain dismiss counts as negative.
    this.onClick(null, DialogInterface.BUTTON_NEGATIVE);
    mBuilder = new AlertDialog.Builder(context)
            .setTitle(getDialogTitle())
            .setIcon(getDialogIcon())
            .setPositiveButton(getPositiveButtonText(), this)
            .setNegativeButton(getNegativeButtonText(), this);

    // Must come after mBuilder is assigned, because onCreateDialogView inflates from the builder's
    // context.
    View contentView = onCreateDialogView();
    if (contentView != null) {
      onBindDialogView(contentView);
      mBuilder.setView(contentView);
    } else {
      mBuilder.setMessage(getDialogMessage());
    }

    // Runs after the title, buttons and content are set, so it can replace the positive button and
    // add the single-choice list.
    onPrepareDialogBuilder(mBuilder);

    // Create the dialog
    final Dialog dialog = mBuilder.create();
    mDialog = dialog;
    if (state != null) {
      dialog.onRestoreInstanceState(state);
    }
    // The base class's dismiss handling reports whether the last click was positive to
    // onDialogClosed.
    dialog.setOnDismissListener(this);
    dialog.show();
  }
}
