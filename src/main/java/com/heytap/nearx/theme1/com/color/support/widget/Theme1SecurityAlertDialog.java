/*
 * Builds and wraps an allow/reject dialog whose content is a message, an optional checkbox and an
 * optional statement line with one tappable link. The Builder constructor inflates the layout,
 * finds the three views and reads a region system property through reflection to set the default
 * statement visibility. The setters only record values until create() applies them to the views
 * and builds the inner AlertDialog. The outer object holds the views, both listener references and
 * that AlertDialog, so show(), isShowing() and dismiss() have no effect until create() has run.
 * Button clicks, back-key presses and checkbox changes are reported through OnSelectedListener
 * together with the builder's current checked flag.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.util.NearChangeTextUtil;
import com.brivozo.R;
import com.brivozo.widget.NearCheckBox;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * A {@link Dialog} that asks the user to allow or reject, with an optional checkbox and statement link,
 * see Nearx {@link AlertDialog}.
 */
public class Theme1SecurityAlertDialog {
    public static final String TAG = "ColorSecurityAlertDialog";
    /**
     * System property key assembled once at class load: the "ro." prefix, then a fixed byte
     * sequence decoded as UTF-8, then the ".regionmark" suffix; the Builder constructor reads it
     * to pick the statement default.
     */
    public static final String REGION_MARK =
            "ro.".concat(new String(new byte[]{111, 112, 112, 111}, StandardCharsets.UTF_8)).concat(".regionmark");
    /**
     * Root of the inflated content; the same view holds the message, statement and checkbox and is
     * handed to the AlertDialog as its custom view.
     */
    public View mLayout;

    public TextView mMsgTextView;
    public TextView mStatementTextView;
    public NearCheckBox mCheckBox;
    /**
     * Both listener fields are read only when an event fires, so they may be set before or after
     * create() and the newest value wins.
     */
    public Theme1SecurityAlertDialog.OnLinkTextClickListener mOnLinkTextClickListener;
    public Theme1SecurityAlertDialog.OnSelectedListener mOnSelectedListener;
    /**
     * Stays null until Builder.create() runs; the three methods below check for null and quietly
     * do nothing before that.
     */
    public AlertDialog mAlertDialog;

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mAlertDialog != null ? mAlertDialog.isShowing() : false;
    }

    public void show() {
        if (mAlertDialog != null) {
            mAlertDialog.show();
        }
    }

    /**
     * The Builder class for creating an ColorSecurityAlertDialog.
     */
    public static class Builder {
        public String mTitle;
        public String mMessage;
        public String mButtonPositiveString;
        public String mButtonNegativeString;
        public boolean mIsShowStatementText;
        /**
         * 是否同意
         */
        public boolean mIsChecked;
        /**
         * Passed to the inner dialog builder as is; when never set it keeps the int default of 0.
         */
        public int mBackgroundColor;
        public Context mContext;
        public Theme1SecurityAlertDialog mSecurityAlertDialog;
        public boolean mHasCheckBox = true;
        /**
         * 弹框显示声明，Format中必须有一个%1$s的占位符，用于添加Link链接
         */
        public int mStatementId;
        /**
         * 申明中的Link文案
         */
        public int mLinkId;

        /**
         * Treats a back-key press on a showing dialog as a reject and reports it with the current
         * checked flag.
         */
        public DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key listeners see both the down and the up event, so filtering on ACTION_DOWN
                // gives one callback per press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mSecurityAlertDialog.mAlertDialog != null && mSecurityAlertDialog.mAlertDialog.isShowing()
                            && mSecurityAlertDialog.mOnSelectedListener != null) {
                        // back键相当于不同意
                        mSecurityAlertDialog.mOnSelectedListener.onSelected(DialogInterface.BUTTON_NEGATIVE, mIsChecked);
                    }
                }
                // Returning false leaves normal key handling to the dialog; because create() marks
                // it not cancelable, back does not close it, and the caller decides whether to
                // dismiss.
                return false;
            }
        };

        public Builder(Context context) {
            mContext = context;
            mSecurityAlertDialog = new Theme1SecurityAlertDialog();
            // Picks one of two layouts by ConfigUtil.isBP(); both must define the message,
            // statement and checkbox ids looked up below.
            mSecurityAlertDialog.mLayout =
                    LayoutInflater.from(mContext).inflate(ConfigUtil.isBP() ? R.layout.theme2_security_alert_dialog : R.layout.color_security_alert_dialog, null);
            // get views
            mSecurityAlertDialog.mMsgTextView = mSecurityAlertDialog.mLayout.findViewById(R.id.color_security_alertdailog_message);
            mSecurityAlertDialog.mStatementTextView = mSecurityAlertDialog.mLayout.findViewById(R.id.color_security_alertdialog_statement);
            mSecurityAlertDialog.mCheckBox = mSecurityAlertDialog.mLayout.findViewById(R.id.color_security_alertdailog_checkbox);

            // -1 means no custom resource, so create() falls back to the default statement and
            // link strings.
            mStatementId = -1;
            mLinkId = -1;
            ClassLoader cl = mContext.getClassLoader();
            try {
                // SystemProperties is loaded by name and called through reflection; any failure
                // (class, method or invoke) lands in the catch and leaves mIsShowStatementText
                // false.
                Class systemProp = cl.loadClass("android.os.SystemProperties");
                // get value
                Method get = systemProp.getDeclaredMethod("get",
                                                          String.class, String.class);
                // The "" default means a missing property yields an empty string, which does not
                // match and so hides the statement.
                String region = (String) get.invoke(systemProp, REGION_MARK, "");
                // A case-insensitive match on "EUEX" turns the statement on; setShowStatementText
                // can still override this before create().
                mIsShowStatementText = region.equalsIgnoreCase("EUEX");
            } catch (Exception e) {
                // region unavailable, statement text stays hidden
            }
        }

        public Theme1SecurityAlertDialog create() {
            // The statement view is shown or removed from layout entirely; GONE also frees its
            // space, which is why the checkbox margins are adjusted only in the hidden branch.
            if (mIsShowStatementText) {
                mSecurityAlertDialog.mStatementTextView.setVisibility(View.VISIBLE);
            } else {
                mSecurityAlertDialog.mStatementTextView.setVisibility(View.GONE);

                if (ConfigUtil.isBP()) {
                    int marginTop = mContext.getResources()
                            .getDimensionPixelSize(R.dimen.color_alert_dialog_msg_theme2_margin_top);
                    int chekBoxMarginLeft = mContext.getResources()
                            .getDimensionPixelSize(R.dimen.theme2_alert_dialog_checkbox_margin_left);
                    int msgMarginRight = mContext.getResources()
                            .getDimensionPixelSize(R.dimen.color_alert_dialog_message_theme2_margin_left);
                    LinearLayout.LayoutParams chekBoxLayoutParams = (LinearLayout.LayoutParams) mSecurityAlertDialog.mCheckBox.getLayoutParams();
                    // The same top value is used for top and bottom, giving the checkbox even
                    // spacing when no statement line sits below it.
                    chekBoxLayoutParams.setMargins(chekBoxMarginLeft, marginTop, msgMarginRight, marginTop);
                    mSecurityAlertDialog.mCheckBox.setLayoutParams(chekBoxLayoutParams);
                }

            }
            // set statement layout
            final String linkString = mLinkId > 0 ? mContext.getString(mLinkId) : mContext.getString(R.string.color_security_alertdailog_privacy);
            // Formats the statement with the link text in its %1$s slot; setStatementLinkString
            // only keeps a custom format that contains that placeholder, otherwise the default
            // format is used.
            final String statementLayout = mStatementId > 0 ? mContext.getString(mStatementId, linkString) : mContext.getString(R.string.color_security_alertdailog_statement, linkString);
            // Locates the link inside the formatted text to place the span; e.g. format "Read %1$s
            // now" with link "Privacy" gives "Read Privacy now", indexBegin 5 and indexEnd 12.
            final int indexBegin = statementLayout.indexOf(linkString);
            final int indexEnd = indexBegin + linkString.length();
            // set statement
            SpannableStringBuilder style = new SpannableStringBuilder(statementLayout);
            NearClickableSpan clickableSpan = new NearClickableSpan(mContext);
            clickableSpan.setStatusBarClickListener(
                    new NearClickableSpan.SpannableStrClickListener() {
                        @Override
                        public void onClick() {
                            if (mSecurityAlertDialog.mOnLinkTextClickListener != null) {
                                mSecurityAlertDialog.mOnLinkTextClickListener.onLinkTextClick();
                            }
                        }
                    });
            // The span covers exactly the link characters; the click forwards to the link listener
            // read at click time.
            style.setSpan(clickableSpan, indexBegin, indexEnd,
                          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A transparent highlight stops the TextView painting a colored background over the
            // span while it is pressed.
            mSecurityAlertDialog.mStatementTextView.setHighlightColor(mContext.getResources()
                                                                              .getColor(android.R.color.transparent));
            mSecurityAlertDialog.mStatementTextView.setText(style);
            // LinkMovementMethod is what routes taps to the clickable span; without it the link
            // would not respond.
            mSecurityAlertDialog.mStatementTextView.setMovementMethod(LinkMovementMethod.getInstance());
            int statementTextSizeBase = mContext.getResources().getDimensionPixelSize(
                    ConfigUtil.isBP() ? R.dimen.TD06 : R.dimen.TD05);
            float fontScale = mContext.getResources().getConfiguration().fontScale;
            // Base pixel size adjusted for the system font scale by NearChangeTextUtil with a
            // level of 5, then truncated to whole pixels and applied as PX so it is not scaled
            // again.
            int statementTextSize = (int) NearChangeTextUtil.getSuitableFontSize(statementTextSizeBase,
                                                                                 fontScale,
                                                                                 5);
            mSecurityAlertDialog.mStatementTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, statementTextSize);

            mSecurityAlertDialog.mStatementTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getActionMasked();
                    float x = event.getX();
                    float y = event.getY();
                    // Maps the touch point to a character offset so it can be compared with the
                    // link range.
                    int offSet = mSecurityAlertDialog.mStatementTextView.getOffsetForPosition(x, y);
                    // Inside the link only when the offset lies strictly between indexBegin and
                    // indexBegin plus the link length; everything else counts as outside.
                    boolean isOutLinkArea = offSet <= indexBegin || offSet >= indexBegin + linkString.length();

                    switch (action) {
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            mSecurityAlertDialog.mStatementTextView.setPressed(false);
                            // Clears the pressed look and redraws after 70 ms instead of at once.
                            mSecurityAlertDialog.mStatementTextView.postInvalidateDelayed(70L);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // Returning true consumes a down event outside the link, so the
                            // movement method never starts a tap there and the text shows no
                            // pressed state.
                            if (isOutLinkArea) {
                                return true;
                            }
                            mSecurityAlertDialog.mStatementTextView.setPressed(true);
                            mSecurityAlertDialog.mStatementTextView.invalidate();
                            break;
                        default:
                            break;
                    }
                    // Returning false passes the event on to the TextView and its
                    // LinkMovementMethod, which performs the actual span click.
                    return false;
                }
            });

            // set message
            mSecurityAlertDialog.mMsgTextView.setText(mMessage);
            // The message uses its own size token (TD07 rather than TD05 outside the BP layout),
            // scaled the same way as the statement.
            int msgTextSizeBase = mContext.getResources().getDimensionPixelSize(
                    ConfigUtil.isBP() ? R.dimen.TD06 : R.dimen.TD07);
            int msgTextSize =
                    (int) NearChangeTextUtil.getSuitableFontSize(
                            msgTextSizeBase, fontScale, 5);
            mSecurityAlertDialog.mMsgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, msgTextSize);
            // has check box in alert
            if (mHasCheckBox) {
                mSecurityAlertDialog.mCheckBox.setVisibility(View.VISIBLE);
                // The initial state comes from setChecked and is applied only here; calling
                // setChecked after create() does not change the visible checkbox.
                mSecurityAlertDialog.mCheckBox.setChecked(mIsChecked);
                int checkBoxSizeBase = mContext.getResources().getDimensionPixelSize(
                        ConfigUtil.isBP() ? R.dimen.TD06 : R.dimen.TD05);
                int checkBoxSize =
                        (int) NearChangeTextUtil.getSuitableFontSize(
                                checkBoxSizeBase, fontScale, 5);
                mSecurityAlertDialog.mCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkBoxSize);
                mSecurityAlertDialog.mCheckBox.setOnStateChangeListener(
                        new Theme1CheckBox.OnStateChangeListener() {
                            @Override
                            public void onStateChanged(Theme1CheckBox checkBox, int state) {
                                // state 2 is the checked state
                                mIsChecked = (state == 2);
                                if (mSecurityAlertDialog.mOnSelectedListener != null) {
                                    // The checkbox reports which = 0, distinct from the button
                                    // constants, and updates mIsChecked first so later button or
                                    // back events see the new value.
                                    mSecurityAlertDialog.mOnSelectedListener.onSelected(0, mIsChecked);
                                }
                            }
                        });
            } else {
                mSecurityAlertDialog.mCheckBox.setVisibility(View.GONE);
            }

            // init alertdailog
            mSecurityAlertDialog.mAlertDialog = new AlertDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setView(mSecurityAlertDialog.mLayout)
                    .setCustomBackgroundColor(mBackgroundColor)
                    .setPositiveButton(mButtonPositiveString == null ?
                                       mContext.getString(R.string.color_allow_text) :
                                       mButtonPositiveString,
                                       new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                               if (mSecurityAlertDialog.mOnSelectedListener != null) {
                                                   // which is the value the dialog passes for this
                                                   // button, normally DialogInterface.BUTTON_POSITIVE,
                                                   // paired with the current checked flag.
                                                   mSecurityAlertDialog.mOnSelectedListener.onSelected(which, mIsChecked);
                                               }
                                           }
                                       })
                    .setNegativeButton(mButtonNegativeString == null ?
                                       mContext.getString(R.string.color_reject_text) :
                                       mButtonNegativeString,
                                       new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                               if (mSecurityAlertDialog.mOnSelectedListener != null) {
                                                   // Same forwarding as the positive button; which
                                                   // identifies the negative button here.
                                                   mSecurityAlertDialog.mOnSelectedListener.onSelected(which, mIsChecked);
                                               }
                                           }
                                       })
                    .setCancelable(false)
                    .setOnKeyListener(mOnKeyListener)
                    .create();
            // The Builder creates one dialog object in its constructor, so every create() call
            // returns that same instance with a freshly built AlertDialog.
            return mSecurityAlertDialog;
        }

        public Dialog getSecurityAlertDialog() {
            // Returns null if create() has not been called yet.
            return mSecurityAlertDialog.mAlertDialog;
        }

        /**
         * set dialog title
         *
         * @param title
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * set dialog title
         *
         * @param titleId
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setTitle(int titleId) {
            mTitle = mContext.getString(titleId);
            return this;
        }

        /**
         * set dialog message
         *
         * @param message
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * set dialog message
         *
         * @param messageId
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setMessage(int messageId) {
            mMessage = mContext.getString(messageId);
            return this;
        }

        /**
         * set checkbox name
         *
         * @param name
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setCheckBoxString(String name) {
            // Writes straight to the checkbox view, so it takes effect whether called before or
            // after create().
            mSecurityAlertDialog.mCheckBox.setText(name);
            return this;
        }

        /**
         * set checkbox name
         *
         * @param nameId
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setCheckBoxString(int nameId) {
            mSecurityAlertDialog.mCheckBox.setText(nameId);
            return this;
        }

        /**
         * set checkbox is checked
         *
         * @param isChecked
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setChecked(boolean isChecked) {
            // Stored on the builder and also overwritten by the checkbox listener, so the value
            // reported to OnSelectedListener always tracks the latest user choice.
            mIsChecked = isChecked;
            return this;
        }

        /**
         * statement and link string
         *
         * @param id     statement format, must contain %1$s, otherwise the default statement is used
         * @param linkId link text, the default link text is used if not positive
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setStatementLinkString(int id, int linkId) {
            // A non-positive id, an empty string or a format without %1$s all reset to -1, so
            // create() never formats a string that lacks a slot for the link.
            if (id <= 0) {
                mStatementId = -1;
            } else {
                String statement = mContext.getString(id);
                if (TextUtils.isEmpty(statement) || !statement.contains("%1$s")) {
                    mStatementId = -1;
                } else {
                    mStatementId = id;
                }
            }
            // Stored unchecked; create() uses it only when it is greater than 0 and otherwise uses
            // the default privacy link text.
            mLinkId = linkId;
            return this;
        }

        /**
         * set positive button name
         *
         * @param positive
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setPositiveString(String positive) {
            mButtonPositiveString = positive;
            return this;
        }

        /**
         * set positive button name
         *
         * @param positiveId
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setPositiveString(int positiveId) {
            mButtonPositiveString = mContext.getString(positiveId);
            return this;
        }

        /**
         * set negative name
         *
         * @param negative
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setNegativeString(String negative) {
            mButtonNegativeString = negative;
            return this;
        }

        /**
         * set negative name
         *
         * @param negativeId
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setNegativeString(int negativeId) {
            mButtonNegativeString = mContext.getString(negativeId);
            return this;
        }

        /**
         * show the statement text or not, by default shown only when the region is EUEX
         *
         * @param enabled show the statement text
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setShowStatementText(boolean enabled) {
            // Overrides the region-based default set in the constructor; only the value present
            // when create() runs matters.
            mIsShowStatementText = enabled;
            return this;
        }

        /**
         * set dialog background color
         *
         * @param backgroundColor
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setCustomBackgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
            return this;
        }

        /**
         * listener for the buttons, the checkbox and the back key
         */
        public Theme1SecurityAlertDialog.Builder setOnSelectedListener(
                Theme1SecurityAlertDialog.OnSelectedListener listener) {
            // Stored on the dialog object and looked up at event time by the buttons, the back key
            // and the checkbox.
            mSecurityAlertDialog.mOnSelectedListener = listener;
            return this;
        }

        /**
         * dialog has checkbox or not
         *
         * @param hasCheckBox
         * @return Builder for build object
         */
        public Theme1SecurityAlertDialog.Builder setHasCheckBox(boolean hasCheckBox) {
            // When false, create() hides the checkbox and attaches no state listener, so no which
            // = 0 callbacks occur.
            this.mHasCheckBox = hasCheckBox;
            return this;
        }

        public Theme1SecurityAlertDialog.Builder setOnLinkTextClickListener(
                Theme1SecurityAlertDialog.OnLinkTextClickListener listener) {
            mSecurityAlertDialog.mOnLinkTextClickListener = listener;
            return this;
        }

    }

    /**
     * Receives BUTTON_POSITIVE or BUTTON_NEGATIVE from the buttons, BUTTON_NEGATIVE from a back
     * press, and 0 from a checkbox change, each with the checked flag.
     */
    public interface OnSelectedListener {
        /**
         * when select an item
         *
         * @param which see {@link DialogInterface#BUTTON_POSITIVE} and {@link DialogInterface#BUTTON_NEGATIVE}, 0 when the checkbox changes
         * @param isChecked check or not
         */
        void onSelected(int which, boolean isChecked);
    }

    /**
     * Called from the statement's clickable span when the link text is tapped; it is not called
     * when the statement is hidden, since the span cannot be tapped.
     */
    public interface OnLinkTextClickListener {
        /**
         * when the link text is clicked
         */
        void onLinkTextClick();
    }
}
