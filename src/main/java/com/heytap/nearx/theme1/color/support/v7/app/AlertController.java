/*
 * Builds an alert dialog's content in two phases. First, setters or AlertParams.apply store the
 * title, message, icon, buttons, custom view and colours in fields, and AlertParams.createListView
 * hands over a ready ListView and its adapter. Then installContent inflates the layout and
 * setupView fills it: setupTitle, setupContent, setupCustomView and setupButtons each find their
 * views by id in the window and show or hide them. The view fields stay null until setupView runs.
 * So setTitle, setMessage and setIcon touch views only after it, while setView, setCustomTitle,
 * setButton and the option setters only store values that the next setupView reads.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.heytap.nearx.theme1.com.heytap.support.util.Theme1DialogUtil;
import com.brivozo.R;

/**
 * Lays out an alert dialog: title (or a custom title view) with icon, message, item list, custom
 * view and up to three buttons, in the layout mAlertDialogLayout names. Setters may run before or
 * after installContent; before, values are kept until the views exist.
 * <p>
 * A delete dialog option above 0 gives the bottom action-sheet look: buttons stacked full width
 * with the negative (cancel) button last. Theme1DialogUtil then recolours a lone negative button.
 */
public class AlertController {
    /**
     * Values for mButtonPanelLayoutHint. Only LAYOUT_HINT_SIDE has an effect: setupButtons then
     * makes the button panel horizontal, and only when mDeleteDialogOption is 0 or below, because
     * the action-sheet branch is tried first.
     */
    public static final int LAYOUT_HINT_NONE = 0;
    public static final int LAYOUT_HINT_SIDE = 1;
    /**
     * Values of a textColor entry: the normal list text colour, or the delete colour.
     */
    public static final int LIST_TEXTCOLOR_ONE = 0;
    public static final int LIST_TEXTCOLOR_TWO = 1;
    /**
     * Text colour on a dark custom background.
     */
    public static final int LIGHT_TEXT_COLOR = 0xDEFFFFFF;

    /**
     * The context used to resolve colours, inflate the custom layout and build Theme1DialogUtil.
     */
    public final Context mContext;
    public final AppCompatDialog mDialog;
    /**
     * Every view lookup goes through this window, so the lookups only find the dialog's views
     * after installContent has set the content view.
     */
    public final Window mWindow;
    public int mAlertDialogLayout;
    /**
     * Above 0, this turns on the action-sheet branch in setupButtons and the list background in
     * setupContent, and it is handed to Theme1DialogUtil. It is read when setupView runs, so
     * setDeleteDialogOption must come before installContent.
     */
    public int mDeleteDialogOption;
    public int mButtonPanelLayoutHint = LAYOUT_HINT_NONE;

    /**
     * Drawables read from the theme in the constructor. An attribute the theme leaves unset gives
     * null, and the uses in this class check for null before applying one.
     */
    public Drawable mColorDeleteDialogTop;
    public Drawable mColorDeleteDialogTopNoDivider;
    public Drawable mColorDeleteDialogMiddle;
    public Drawable mColorDeleteDialogBottom;
    public Drawable mColorDeleteDialogDefault;
    public Drawable mColorDeleteDialogListTop;
    public Drawable mColorDeleteDialogListMiddle;
    public Drawable mColorDeleteDialogListBottom;
    public Drawable mColorDialogBtnLeft;
    public Drawable mColorDialogBtnRight;
    public Drawable mColorDialogVerticalMiddle;
    public Drawable mColorDialogVerticalBottom;

    public CharSequence mTitle;
    public View mCustomTitleView;
    public CharSequence mMessage;
    /**
     * The setters keep mIconId and mIcon exclusive, since each setIcon clears the other;
     * setupTitle still prefers mIconId when both are set.
     */
    public int mIconId;
    public Drawable mIcon;
    /**
     * mView and mViewLayoutResId are alternatives: each setView clears the other, and
     * setupCustomView inflates the resource only when mView is null.
     */
    public View mView;
    public int mViewLayoutResId;
    /**
     * When true, setupCustomView pads the R.id.custom frame, not the view itself, by the four
     * spacing values below.
     */
    public boolean mViewSpacingSpecified;
    public int mViewSpacingLeft;
    public int mViewSpacingTop;
    public int mViewSpacingRight;
    public int mViewSpacingBottom;
    /**
     * Not part of the inflated layout: AlertParams.createListView builds it, and setupContent
     * moves it into contentPanel only when there is no message.
     */
    public ListView mListView;
    public ListAdapter mAdapter;
    /**
     * Index of the pre-checked row. -1 or lower means none, and setupContent checks and scrolls to
     * the row only when the index is above -1.
     */
    public int mCheckedItem = -1;
    /**
     * 0 = none; otherwise an ARGB colour or a colour resource id.
     */
    public int mCustomBackgroundColor;

    /**
     * Each button has a text, a listener and a message. bindButton hides the button on empty text
     * and, on click, prefers the listener over the message.
     */
    public Button mButtonPositive;
    public CharSequence mButtonPositiveText;
    public DialogInterface.OnClickListener mButtonPositiveListener;
    public Message mButtonPositiveMessage;
    public Button mButtonNegative;
    public CharSequence mButtonNegativeText;
    public DialogInterface.OnClickListener mButtonNegativeListener;
    public Message mButtonNegativeMessage;
    public Button mButtonNeutral;
    public CharSequence mButtonNeutralText;
    public DialogInterface.OnClickListener mButtonNeutralListener;
    public Message mButtonNeutralMessage;

    /**
     * Assigned by setupTitle and setupContent and null until then, which is why the setters test
     * them before touching a view.
     */
    public TextView mTitleView;
    public TextView mMessageView;
    public ImageView mIconView;
    public ScrollView mScrollView;

    public AlertController(Context context, AppCompatDialog di, Window window) {
        // Option 0 gives the normal layout rather than the action-sheet one.
        this(context, di, window, 0);
    }

    public AlertController(Context context, AppCompatDialog di, Window window, int deleteDialogOption) {
        mContext = context;
        mDialog = di;
        mWindow = window;
        mDeleteDialogOption = deleteDialogOption;
        // The default layout. Callers may replace mAlertDialogLayout before installContent, and 0
        // falls back to this one in selectContentView.
        mAlertDialogLayout = R.layout.color_alert_dialog;
        // The list and button backgrounds a theme may give; unset ones stay null and the layout's
        // own backgrounds are kept.
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.NearAlertDialogStyle, 0, 0);
        mColorDeleteDialogTop = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogTop);
        mColorDeleteDialogTopNoDivider = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogTopNoDivider);
        mColorDeleteDialogMiddle = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogMiddle);
        mColorDeleteDialogBottom = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogBottom);
        mColorDeleteDialogDefault = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogDefault);
        mColorDeleteDialogListTop = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogListTop);
        mColorDeleteDialogListMiddle = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogListMiddle);
        mColorDeleteDialogListBottom = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDeleteDialogListBottom);
        mColorDialogBtnLeft = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDialogBtnLeft);
        mColorDialogBtnRight = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDialogBtnRight);
        mColorDialogVerticalMiddle = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDialogVerticalMiddle);
        mColorDialogVerticalBottom = a.getDrawable(R.styleable.NearAlertDialogStyle_nearDialogVerticalBottom);
        // All reads come before recycle because a recycled TypedArray must not be used again; the
        // drawables already fetched remain usable.
        a.recycle();
    }

    /**
     * The layout installContent inflates; 0 falls back to the theme1 alert layout.
     */
    public int selectContentView() {
        return mAlertDialogLayout != 0 ? mAlertDialogLayout : R.layout.color_alert_dialog;
    }

    /**
     * Inflates the layout into the dialog and fills it. Call from the dialog's onCreate.
     */
    public void installContent() {
        // The no-title feature must be requested before setContentView, since window features
        // cannot be changed once content is set; the layout draws its own title instead.
        mDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(selectContentView());
        // The width fills the window and the height follows the content, so a short message gives
        // a short dialog.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupView();
    }

    public void setupView() {
        View parentPanel = mWindow.findViewById(R.id.parentPanel);
        // 0 means no custom colour, so fully transparent black cannot be requested. A resource id
        // or an ARGB value goes through resolveColor first.
        if (parentPanel != null && mCustomBackgroundColor != 0) {
            parentPanel.setBackgroundColor(resolveColor(mCustomBackgroundColor));
        }
        // The order matters for the recolouring below, which needs mTitleView and mMessageView;
        // setupTitle and setupContent assign them.
        setupTitle();
        setupContent();
        setupCustomView();
        setupButtons();
        if (hasDarkBackground()) {
            // Only the title and message are recoloured here. List rows get the light colour in
            // the item adapter's getView, and buttons keep theirs.
            for (TextView text : new TextView[]{mTitleView, mMessageView}) {
                if (text != null) {
                    text.setTextColor(LIGHT_TEXT_COLOR);
                }
            }
        }
    }

    /**
     * True when a custom background is set and dark, so texts are drawn light on it.
     */
    public boolean hasDarkBackground() {
        // The colour is resolved, forced to full alpha and measured, and a luminance below 0.5
        // counts as dark. For example, 0xFF000000 has luminance 0 and is dark, while 0xFFFFFFFF
        // has luminance 1 and is not.
        return mCustomBackgroundColor != 0 && ColorUtils.calculateLuminance(resolveColor(mCustomBackgroundColor) | 0xff000000) < 0.5;
    }

    /**
     * Treats the value first as a colour resource id. When no resource has that id, the lookup
     * throws NotFoundException and the value is returned unchanged as an ARGB colour.
     */
    public int resolveColor(int colorOrRes) {
        try {
            return ContextCompat.getColor(mContext, colorOrRes);
        } catch (Resources.NotFoundException e) {
            return colorOrRes;
        }
    }

    public void setupTitle() {
        ViewGroup topPanel = mWindow.findViewById(R.id.topPanel);
        View titleTemplate = mWindow.findViewById(R.id.title_template);
        mTitleView = mWindow.findViewById(R.id.alertTitle);
        mIconView = mWindow.findViewById(android.R.id.icon);
        // A custom title replaces the template and also suppresses mTitle and the icon. Returning
        // early skips the topPanel hiding below.
        if (mCustomTitleView != null && topPanel != null) {
            // A view may have only one parent, so it is detached first; addView on a view that
            // still has a parent throws IllegalStateException.
            if (mCustomTitleView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomTitleView.getParent()).removeView(mCustomTitleView);
            }
            // Index 0 places the custom title before any other child of topPanel.
            topPanel.addView(mCustomTitleView, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (titleTemplate != null) {
                titleTemplate.setVisibility(View.GONE);
            }
            return;
        }
        // Null and empty titles both count as no title.
        boolean hasTitle = !TextUtils.isEmpty(mTitle);
        if (mTitleView != null) {
            mTitleView.setText(mTitle);
            mTitleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        }
        if (mIconView != null) {
            // A resource id wins over a drawable when both are set.
            if (mIconId != 0) {
                mIconView.setImageResource(mIconId);
            } else if (mIcon != null) {
                mIconView.setImageDrawable(mIcon);
            }
            mIconView.setVisibility(mIconId != 0 || mIcon != null ? View.VISIBLE : View.GONE);
        }
        boolean hasIcon = mIconId != 0 || mIcon != null;
        if (titleTemplate != null) {
            titleTemplate.setVisibility(hasTitle || hasIcon ? View.VISIBLE : View.GONE);
        }
        // topPanel is hidden only when the template is its direct child and there is neither a
        // title nor an icon; a template nested deeper leaves topPanel visible.
        if (topPanel != null && titleTemplate != null && titleTemplate.getParent() == topPanel && !hasTitle && !hasIcon) {
            topPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The message, or, when there is none, the item list in its place.
     */
    public void setupContent() {
        ViewGroup contentPanel = mWindow.findViewById(R.id.contentPanel);
        mScrollView = mWindow.findViewById(R.id.scrollView);
        mMessageView = mWindow.findViewById(android.R.id.message);
        if (mMessageView != null) {
            mMessageView.setText(mMessage);
            // Only null hides the message. An empty string still shows the view and, at the check
            // below, still keeps the list out.
            mMessageView.setVisibility(mMessage != null ? View.VISIBLE : View.GONE);
        }
        // With a message, the list is never shown, even when one was built.
        if (mMessage != null) {
            return;
        }
        // The scroll view holds the message, so it goes away when the list takes its place.
        if (mScrollView != null) {
            mScrollView.setVisibility(View.GONE);
        }
        if (mListView != null && contentPanel != null) {
            // The list may already sit in a parent, for instance after an earlier setupView, so it
            // is detached before being added.
            if (mListView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mListView.getParent()).removeView(mListView);
            }
            contentPanel.addView(mListView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (mAdapter != null) {
                // The adapter is attached here rather than in createListView, so rows are only
                // created once the list is in the dialog.
                mListView.setAdapter(mAdapter);
                // For example, mCheckedItem 3 checks row 3 and scrolls so that it is in view; the
                // default -1 skips both.
                if (mCheckedItem > -1) {
                    mListView.setItemChecked(mCheckedItem, true);
                    mListView.setSelection(mCheckedItem);
                }
            }
            // In action-sheet mode, the theme's middle list background replaces the list's own.
            if (mDeleteDialogOption > 0 && mColorDeleteDialogListMiddle != null) {
                mListView.setBackground(mColorDeleteDialogListMiddle);
            }
        } else if (contentPanel != null) {
            contentPanel.setVisibility(View.GONE);
        }
    }

    public void setupCustomView() {
        View customPanel = mWindow.findViewById(R.id.customPanel);
        FrameLayout custom = mWindow.findViewById(R.id.custom);
        View view = mView;
        // mView takes precedence. The resource is inflated against custom without attaching, so
        // its root gets layout params from that frame but is only added below.
        if (view == null && mViewLayoutResId != 0) {
            view = LayoutInflater.from(mContext).inflate(mViewLayoutResId, custom, false);
        }
        // No view, or a layout without the frame, hides the custom panel entirely.
        if (view == null || custom == null) {
            if (customPanel != null) {
                customPanel.setVisibility(View.GONE);
            }
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The view's own height is kept and its width is forced to MATCH_PARENT; a view without
        // layout params gets WRAP_CONTENT height.
        ViewGroup.LayoutParams lp = view.getLayoutParams() != null ? view.getLayoutParams()
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        custom.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lp.height));
        if (mViewSpacingSpecified) {
            // The padding goes on the container, so the view keeps its own padding as well.
            custom.setPadding(mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
        }
        if (customPanel != null) {
            customPanel.setVisibility(View.VISIBLE);
        }
    }

    public void setupButtons() {
        LinearLayout buttonPanel = mWindow.findViewById(R.id.buttonPanel);
        // button1, button2 and button3 are the platform ids for positive, negative and neutral,
        // and any id missing from the layout yields null.
        mButtonPositive = bindButton(android.R.id.button1, DialogInterface.BUTTON_POSITIVE,
                mButtonPositiveText, mButtonPositiveListener, mButtonPositiveMessage);
        mButtonNegative = bindButton(android.R.id.button2, DialogInterface.BUTTON_NEGATIVE,
                mButtonNegativeText, mButtonNegativeListener, mButtonNegativeMessage);
        mButtonNeutral = bindButton(android.R.id.button3, DialogInterface.BUTTON_NEUTRAL,
                mButtonNeutralText, mButtonNeutralListener, mButtonNeutralMessage);
        // Counts the visible buttons. only ends up as the last visible one, which is the single
        // one when visible is 1.
        int visible = 0;
        Button only = null;
        for (Button b : new Button[]{mButtonPositive, mButtonNegative, mButtonNeutral}) {
            if (b != null && b.getVisibility() == View.VISIBLE) {
                visible++;
                only = b;
            }
        }
        // Without a panel, the buttons stay bound, but no layout change happens and
        // Theme1DialogUtil is not called.
        if (buttonPanel == null) {
            return;
        }
        // With no visible button, the panel is hidden and Theme1DialogUtil is skipped as well.
        if (visible == 0) {
            buttonPanel.setVisibility(View.GONE);
            return;
        }
        buttonPanel.setVisibility(View.VISIBLE);
        if (mDeleteDialogOption > 0) {
            // Action sheet: stacked full-width buttons, cancel last.
            buttonPanel.setOrientation(LinearLayout.VERTICAL);
            // Removing and re-adding appends each button at the end, so the buttons finish in the
            // order neutral, positive, negative after any other children. Hidden buttons are moved
            // too, and buttons not directly in the panel stay where they are.
            for (Button b : new Button[]{mButtonNeutral, mButtonPositive, mButtonNegative}) {
                if (b != null && b.getParent() == buttonPanel) {
                    buttonPanel.removeView(b);
                    buttonPanel.addView(b, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            // The bottom background goes to the negative button whether or not it is visible.
            if (mColorDialogVerticalBottom != null && mButtonNegative != null) {
                mButtonNegative.setBackground(mColorDialogVerticalBottom);
            }
        } else if (mButtonPanelLayoutHint == LAYOUT_HINT_SIDE) {
            buttonPanel.setOrientation(LinearLayout.HORIZONTAL);
        }
        // Centring uses only, which here holds the one visible button.
        if (visible == 1) {
            centerButton(only, true);
        }
        // The option is passed through a static call first, so it is in place before setDialogDrag
        // receives this controller and the window.
        Theme1DialogUtil.setDeleteDialogOption(mDeleteDialogOption);
        new Theme1DialogUtil(mContext).setDialogDrag(this, mWindow);
    }

    public Button bindButton(int id, final int which, CharSequence text,
                             final DialogInterface.OnClickListener listener, final Message message) {
        Button button = mWindow.findViewById(id);
        // A layout without this id gives null, and getButton then returns null for that button.
        if (button == null) {
            return null;
        }
        // Null or empty text hides the button. It is still returned, but setupButtons does not
        // count it as visible.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return button;
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener wins. A Message is copied with Message.obtain before sending,
                // because a sent message is recycled after it is handled; the copy leaves the
                // original usable for the next click.
                if (listener != null) {
                    listener.onClick(mDialog, which);
                } else if (message != null) {
                    Message.obtain(message).sendToTarget();
                }
                // Every click dismisses the dialog, even when neither a listener nor a message is
                // set.
                mDialog.dismiss();
            }
        });
        return button;
    }

    /**
     * Centers a button shown alone in its panel; isCenterButton false leaves it where the layout
     * puts it.
     */
    public void centerButton(Button button, boolean isCenterButton) {
        // Only LinearLayout params carry a gravity this can set. Other params, a null button or
        // false leave the button untouched.
        if (button == null || !isCenterButton || !(button.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button.getLayoutParams();
        // A horizontal layout_gravity is only honoured inside a vertical LinearLayout, so the
        // parent's gravity is also set below to centre the button in a horizontal panel.
        lp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        button.setLayoutParams(lp);
        if (button.getParent() instanceof LinearLayout) {
            ((LinearLayout) button.getParent()).setGravity(android.view.Gravity.CENTER);
        }
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        // Before setupTitle the view is null and only the field is kept. After it, the view is
        // updated with the same rule as setupTitle: empty means hidden.
        if (mTitleView != null) {
            mTitleView.setText(title);
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    public void setCustomTitle(View customTitleView) {
        // Only stored; setupTitle reads it, so the call has no effect after installContent.
        mCustomTitleView = customTitleView;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
            // Null hides the message view, while an empty string keeps it visible.
            mMessageView.setVisibility(message != null ? View.VISIBLE : View.GONE);
        }
    }

    public void setView(int layoutResId) {
        // Each setView form clears the other source, and the forms without spacing also turn
        // spacing off.
        mView = null;
        mViewLayoutResId = layoutResId;
        mViewSpacingSpecified = false;
    }

    public void setView(View view) {
        mView = view;
        mViewLayoutResId = 0;
        mViewSpacingSpecified = false;
    }

    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        mView = view;
        mViewLayoutResId = 0;
        mViewSpacingSpecified = true;
        mViewSpacingLeft = viewSpacingLeft;
        mViewSpacingTop = viewSpacingTop;
        mViewSpacingRight = viewSpacingRight;
        mViewSpacingBottom = viewSpacingBottom;
    }

    public void setIcon(int resId) {
        mIcon = null;
        mIconId = resId;
        // Clears the drawable so that setupTitle uses the id. Once the view exists, it is updated
        // only for a non-zero id.
        if (mIconView != null && resId != 0) {
            mIconView.setImageResource(resId);
            mIconView.setVisibility(View.VISIBLE);
        }
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        mIconId = 0;
        if (mIconView != null && icon != null) {
            mIconView.setImageDrawable(icon);
            mIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a button's text and what its click does: the listener is called, or else a copy of msg
     * is sent; either way the dialog is dismissed after. Empty text hides the button.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        // Only stores the values. bindButton reads them in setupButtons, so calling this after
        // installContent changes nothing that is shown.
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                mButtonPositiveText = text;
                mButtonPositiveListener = listener;
                mButtonPositiveMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                mButtonNegativeText = text;
                mButtonNegativeListener = listener;
                mButtonNegativeMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                mButtonNeutralText = text;
                mButtonNeutralListener = listener;
                mButtonNeutralMessage = msg;
                break;
            default:
                // Any value other than the three DialogInterface button constants is rejected.
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    public void setButtonPanelLayoutHint(int layoutHint) {
        // Read in setupButtons, so it must be set before installContent.
        mButtonPanelLayoutHint = layoutHint;
    }

    public void setDeleteDialogOption(int deleteDialogOption) {
        mDeleteDialogOption = deleteDialogOption;
    }

    public void setCustomBackgroundColor(int color) {
        // Read by setupView and hasDarkBackground, where 0 means no custom colour.
        mCustomBackgroundColor = color;
    }

    /**
     * Null before setupButtons has run or when the layout lacks the button; a hidden button is
     * still returned.
     */
    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return mButtonPositive;
            case DialogInterface.BUTTON_NEGATIVE:
                return mButtonNegative;
            case DialogInterface.BUTTON_NEUTRAL:
                return mButtonNeutral;
            default:
                return null;
        }
    }

    public ListView getListView() {
        return mListView;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the scroll view only while the message is shown. A true result means it
        // consumed the key, and AlertDialog then skips its own handling.
        return mScrollView != null && mScrollView.getVisibility() == View.VISIBLE && mScrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mScrollView != null && mScrollView.getVisibility() == View.VISIBLE && mScrollView.executeKeyEvent(event);
    }

    /**
     * What a Builder collects; apply copies it into a controller.
     */
    public static class AlertParams {
        public final Context mContext;
        public final LayoutInflater mInflater;
        public boolean mCancelable = true;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public CharSequence mTitle;
        public View mCustomTitleView;
        public CharSequence mMessage;
        public int mIconId;
        public Drawable mIcon;
        public boolean mForceInverseBackground;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public CharSequence[] mItems;
        /**
         * Per item: LIST_TEXTCOLOR_ONE or LIST_TEXTCOLOR_TWO; null keeps every item normal.
         */
        public int[] textColor;
        public ListAdapter mAdapter;
        public DialogInterface.OnClickListener mOnClickListener;
        public DialogInterface.OnMultiChoiceClickListener mOnCheckboxClickListener;
        public AdapterView.OnItemSelectedListener mOnItemSelectedListener;
        public boolean[] mCheckedItems;
        public boolean mIsMultiChoice;
        public boolean mIsSingleChoice;
        public int mCheckedItem = -1;
        public Cursor mCursor;
        public String mLabelColumn;
        public String mIsCheckedColumn;
        /**
         * Kept for the builder; the platform ListView offers no public switch for it.
         */
        public boolean mRecycleOnMeasure = true;
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;
        public int mViewSpacingLeft;
        public int mViewSpacingTop;
        public int mViewSpacingRight;
        public int mViewSpacingBottom;
        public int mCustomBackgroundColor;

        public AlertParams(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        public void apply(AlertController dialog) {
            // A custom title wins, so mTitle and the icon are not applied then. When both icons
            // are set, setIcon with the id runs last and clears the drawable, so the id wins.
            if (mCustomTitleView != null) {
                dialog.setCustomTitle(mCustomTitleView);
            } else {
                if (mTitle != null) {
                    dialog.setTitle(mTitle);
                }
                if (mIcon != null) {
                    dialog.setIcon(mIcon);
                }
                if (mIconId != 0) {
                    dialog.setIcon(mIconId);
                }
            }
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            // Buttons are set only for non-null text, always with a listener and no Message.
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener, null);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener, null);
            }
            if (mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener, null);
            }
            // Any of items, a cursor or an adapter makes a list, and createListView decides which
            // one feeds it.
            if (mItems != null || mCursor != null || mAdapter != null) {
                createListView(dialog);
            }
            // mView wins over mViewLayoutResId. Cancelable and the dialog listeners are not
            // applied here but by Builder.create.
            if (mView != null) {
                if (mViewSpacingSpecified) {
                    dialog.setView(mView, mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
                } else {
                    dialog.setView(mView);
                }
            } else if (mViewLayoutResId != 0) {
                dialog.setView(mViewLayoutResId);
            }
            if (mCustomBackgroundColor != 0) {
                dialog.setCustomBackgroundColor(mCustomBackgroundColor);
            }
        }

        public void createListView(final AlertController dialog) {
            // The list is built with this context and gets its adapter only in setupContent.
            final ListView listView = new ListView(mContext);
            ListAdapter adapter;
            // Multi-choice uses the cursor if one is set, otherwise the items; mAdapter is not
            // used in this mode.
            if (mIsMultiChoice) {
                if (mCursor == null) {
                    adapter = new ArrayAdapter<CharSequence>(mContext,
                            android.R.layout.simple_list_item_multiple_choice, android.R.id.text1, mItems) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);
                            // Each time a row is drawn, a row marked in mCheckedItems is checked
                            // in the list. Rows are only set here, never cleared.
                            if (mCheckedItems != null && mCheckedItems[position]) {
                                listView.setItemChecked(position, true);
                            }
                            return view;
                        }
                    };
                } else {
                    // getColumnIndexOrThrow throws IllegalArgumentException when mIsCheckedColumn
                    // is not a column of the cursor.
                    final int checkedIndex = mCursor.getColumnIndexOrThrow(mIsCheckedColumn);
                    adapter = new SimpleCursorAdapter(mContext, android.R.layout.simple_list_item_multiple_choice,
                            mCursor, new String[]{mLabelColumn}, new int[]{android.R.id.text1},
                            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER) {
                        @Override
                        public void bindView(View view, Context context, Cursor cursor) {
                            super.bindView(view, context, cursor);
                            // A row is checked exactly when its column holds 1; 0 or 2 leave it
                            // unchecked.
                            listView.setItemChecked(cursor.getPosition(), cursor.getInt(checkedIndex) == 1);
                        }
                    };
                }
            } else {
                // Single choice uses the radio row layout, otherwise plain text rows. The source
                // is the cursor first, then mAdapter, then mItems.
                int layout = mIsSingleChoice ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_1;
                if (mCursor != null) {
                    adapter = new SimpleCursorAdapter(mContext, layout, mCursor, new String[]{mLabelColumn},
                            new int[]{android.R.id.text1}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
                } else if (mAdapter != null) {
                    adapter = mAdapter;
                } else {
                    adapter = new ArrayAdapter<CharSequence>(mContext, layout, android.R.id.text1, mItems) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);
                            if (!(view instanceof TextView)) {
                                return view;
                            }
                            // Rows whose textColor entry is LIST_TEXTCOLOR_TWO get the delete
                            // colour, and rows past the array's end count as normal. For example,
                            // textColor {0, 1} with three items colours only item 1, and the
                            // others turn light on a dark background.
                            if (textColor != null && position < textColor.length && textColor[position] == LIST_TEXTCOLOR_TWO) {
                                ((TextView) view).setTextColor(ContextCompat.getColorStateList(mContext,
                                        R.color.color_delete_alert_dialog_button_focused_color));
                            } else if (dialog.hasDarkBackground()) {
                                ((TextView) view).setTextColor(LIGHT_TEXT_COLOR);
                            }
                            return view;
                        }
                    };
                }
            }
            // The adapter and checked index are only handed over here; setupContent attaches the
            // adapter and applies the check.
            dialog.mAdapter = adapter;
            dialog.mCheckedItem = mCheckedItem;
            // The plain click listener takes precedence over the checkbox listener.
            if (mOnClickListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        mOnClickListener.onClick(dialog.mDialog, position);
                        // A single-choice click leaves the dialog open so that the choice can
                        // still change; any other click dismisses it.
                        if (!mIsSingleChoice) {
                            dialog.mDialog.dismiss();
                        }
                    }
                });
            } else if (mOnCheckboxClickListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        if (mCheckedItems != null) {
                            // ListView has already toggled the row when onItemClick runs, so
                            // isItemChecked gives the new state. That state is written back into
                            // the caller's array before the listener hears it, and the dialog
                            // stays open.
                            mCheckedItems[position] = listView.isItemChecked(position);
                        }
                        mOnCheckboxClickListener.onClick(dialog.mDialog, position, listView.isItemChecked(position));
                    }
                });
            }
            if (mOnItemSelectedListener != null) {
                listView.setOnItemSelectedListener(mOnItemSelectedListener);
            }
            // Without a choice mode setItemChecked does nothing, so the check marks above rely on
            // these modes.
            if (mIsSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else if (mIsMultiChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }
            // setupContent picks the list up from here.
            dialog.mListView = listView;
        }
    }
}
