/*
 * Adds a clear-text button to a Theme1EditText: a delete icon drawn at the end of the field, shown
 * only while the field has focus and holds text. The edit text passes its touch, hover and key
 * events to this helper. The helper calls back into the edit text's super methods for anything it
 * does not consume. A text watcher refreshes the icon after each edit, and the mDeletable flag
 * records whether the icon is on screen. An ExploreByTouchHelper exposes the icon to accessibility
 * services as virtual view 0, a button whose click clears the text.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.heytap.nearx.template.utils.InternalViewUtils;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

import java.util.List;

public class NearEditTextDeleteUtil {
    /**
     * Set when ACTION_DOWN lands on the icon; ACTION_UP clears the text only if this is still
     * true, so a press must both start and end on the icon.
     */
    public boolean mShouldHandleDelete = false;
    public String mDeleteButton = null;
    /**
     * True while the delete icon is set as the end drawable; kept in step by
     * updateDeletableStatus.
     */
    public boolean mDeletable = false;
    public boolean mQuickDelete = false;
    public Theme1TextWatcher mTheme1TextWatcher = null;
    public Theme1EditText.OnTextDeletedListener mTextDeleteListener = null;
    public Theme1EditText.OnPasswordDeletedListener mPasswordDeleteListener = null;
    public Drawable mDeleteNormal;
    public Drawable mDeletePressed;
    public Context mContext;
    public Theme1EditText colorEditText;
    public boolean quickDelete;
    public AccessibilityTouchHelper mTouchHelper;
    public int mArea;
    /**
     * Width of the end drawable's bounds, recorded in setCompoundDrawables; onTouchEvent measures
     * the hit region from it.
     */
    public int mDrawableSizeRight;
    public int mDrawablePadding;

    /**
     * setFastDeletable runs before any icon is shown; since mQuickDelete starts false, passing
     * true registers the watcher and applies the drawable padding.
     */
    public NearEditTextDeleteUtil(Theme1EditText theme1EditText, boolean canDelete) {
        mContext = theme1EditText.getContext();
        this.colorEditText = theme1EditText;
        this.quickDelete = canDelete;
        mTouchHelper = new AccessibilityTouchHelper((theme1EditText));
        mDeleteNormal = NearDrawableCompatUtil.getDrawableCompat(mContext, R.drawable.color_edit_text_delete_icon_normal);
        mDeletePressed = NearDrawableCompatUtil.getDrawableCompat(mContext, R.drawable.color_edit_text_delete_icon_pressed);
        mDeleteButton = mContext.getString(R.string.color_slide_delete);
        setFastDeletable(canDelete);
        ViewCompat.setAccessibilityDelegate(theme1EditText, mTouchHelper);
        ViewCompat.setImportantForAccessibility(theme1EditText, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mTouchHelper.invalidateRoot();
        // Both icons get square bounds sized to the normal icon's intrinsic width; if the normal
        // icon is missing, mArea stays 0 and the pressed icon gets empty bounds.
        if (mDeleteNormal != null) {
            mArea = mDeleteNormal.getIntrinsicWidth();
            mDeleteNormal.setBounds(0, 0, mArea, mArea);
        }

        if (mDeletePressed != null) {
            mDeletePressed.setBounds(0, 0, mArea, mArea);
        }
    }

    /**
     * A null string counts as non-empty here, so isDeleteButtonExist does not hide the button for
     * null text.
     */
    private boolean isEmpty(String text) {
        if (text == null) {
            return false;
        }
        return TextUtils.isEmpty(text);
    }

    /**
     * Clears the Editable in place, then also sets empty text, so both the buffer and the
     * displayed text end up blank.
     */
    private void onFastDelete() {
        Editable text = colorEditText.getText();
        text.delete(0, text.length());
        colorEditText.setText("");
    }

    /**
     * Hover goes to the accessibility helper only while the button is visible; otherwise, or if
     * the helper declines, the edit text handles it normally.
     */
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (isDeleteButtonExist()) {
            if (mTouchHelper != null && mTouchHelper.dispatchHoverEvent(event)) {
                return true;
            }
        }
        return colorEditText.superDispatchHoverEvent(event);
    }

    /**
     * Result is in view-local coordinates: width minus right padding minus icon width. For
     * example, a 500px-wide view with 20px right padding and a 48px icon gives 500 - 20 - 48 =
     * 432.
     */
    public int getDeleteButtonLeft() {
        int btnWidth = 0;
        if (mDeleteNormal != null) {
            btnWidth = mDeleteNormal.getIntrinsicWidth();
        }
        return colorEditText.getRight() - colorEditText.getLeft() - colorEditText.getPaddingRight() - btnWidth;
    }

    public boolean isDeleteButtonExist() {
        return mQuickDelete && !isEmpty(colorEditText.getText().toString()) && colorEditText.hasFocus();
    }

    public boolean isFastDeletable() {
        return mQuickDelete;
    }

    /**
     * With quick delete on, the normal DEL handling still runs first. The password listener is
     * then notified and true is returned whatever the super call returned.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mQuickDelete && keyCode == KeyEvent.KEYCODE_DEL) {
            colorEditText.superOnKeyDown(keyCode, event);
            if (mPasswordDeleteListener != null) {
                mPasswordDeleteListener.onPasswordDeleted();
            }
            return true;
        }
        return colorEditText.superOnKeyDown(keyCode, event);
    }

    public boolean onTouchEvent(MotionEvent event) {

        // Without quick delete, text or focus, the icon cannot be showing, so the event goes
        // straight to the default handling.
        if (!mQuickDelete || TextUtils.isEmpty(colorEditText.getText()) || !colorEditText.hasFocus()) {
            return colorEditText.superOnTouchEvent(event);
        }

        // For a 500px-wide view, 20px end padding and a 48px drawable, startDelete is 432, so a
        // touch at x=450 falls in the clear region.
        int startDelete = colorEditText.getRight() - colorEditText.getLeft() - colorEditText.getPaddingRight() - mDrawableSizeRight;
        // If the view is narrower than its paddings plus the drawable, the event is consumed as
        // unhandled and the default handling is skipped.
        if (colorEditText.getWidth() < (colorEditText.getPaddingRight() + colorEditText.getPaddingLeft() + mDrawableSizeRight)) {
            return false;
        }

        boolean isClearRegion;
        int x = (int) event.getX();
        int y = (int) event.getY();
        // In right-to-left layouts the end drawable sits on the left, so the region becomes x
        // below left padding plus drawable width.
        if (InternalViewUtils.isLayoutRtl(colorEditText)) {
            isClearRegion = x < (colorEditText.getPaddingLeft() + mDrawableSizeRight);
        } else {
            isClearRegion = x > startDelete;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isClearRegion && mDeletable) {
                    mShouldHandleDelete = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // CANCEL and OUTSIDE end the press without clearing the text.
                mShouldHandleDelete = false;
                break;
            case MotionEvent.ACTION_UP:
                // A registered listener that returns true from onTextDeleted takes over the
                // delete. The text stays, and the event falls through to default handling.
                if (isClearRegion && mDeletable && mShouldHandleDelete) {
                    if (mTextDeleteListener == null || !mTextDeleteListener.onTextDeleted()) {
                        onFastDelete();
                        mShouldHandleDelete = false;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return colorEditText.superOnTouchEvent(event);
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The jump-state flag stays true only until the posted runnable runs on a later pass of
        // the view's message queue, so it brackets this drawable change.
        colorEditText.setJumpStateChanged(true);
        // Relative setter: the "right" argument is the end drawable, which matches the RTL hit
        // test in onTouchEvent.
        colorEditText.setCompoundDrawablesRelative(left, top, right, bottom);
        colorEditText.post(new Runnable() {
            @Override
            public void run() {
                colorEditText.setJumpStateChanged(false);
            }
        });
        // A null end drawable resets the hit width to 0.
        if (right != null) {
            mDrawableSizeRight = right.getBounds().width();
        } else {
            mDrawableSizeRight = 0;
        }
    }

    public void setFastDeletable(boolean canDelete) {
        // Only a change of value has effect. Enabling adds the watcher at most once, and disabling
        // just clears the flag while the watcher stays attached.
        if (mQuickDelete != canDelete) {
            mQuickDelete = canDelete;
            if (mQuickDelete) {
                if (mTheme1TextWatcher == null) {
                    mTheme1TextWatcher = new Theme1TextWatcher();
                    colorEditText.addTextChangedListener(mTheme1TextWatcher);
                }
                mDrawablePadding = mContext.getResources().getDimensionPixelSize(R.dimen.theme1_edit_text_drawable_padding);
                colorEditText.setCompoundDrawablePadding(mDrawablePadding);
            }
        }
    }

    public void setOnTextDeletedListener(Theme1EditText.OnTextDeletedListener listener) {
        this.mTextDeleteListener = listener;
    }

    public void setTextDeletedListener(Theme1EditText.OnPasswordDeletedListener listener) {
        this.mPasswordDeleteListener = listener;
    }

    /**
     * Empty text always removes the drawables. Non-empty text shows the icon only with focus and
     * loses it without focus. The mDeletable checks avoid resetting drawables that are already in
     * the wanted state.
     */
    public void updateDeletableStatus(boolean hasFocus) {
        if (mQuickDelete) {
            if (TextUtils.isEmpty(colorEditText.getText().toString())) {
                colorEditText.setCompoundDrawables(null, null, null, null);
                mDeletable = false;
            } else if (hasFocus) {
                if (mDeleteNormal != null && !mDeletable) {
                    colorEditText.setCompoundDrawables(null, null, mDeleteNormal, null);
                    mDeletable = true;
                }
            } else {
                if (mDeletable) {
                    colorEditText.setCompoundDrawables(null, null, null, null);
                    mDeletable = false;
                }
            }
        }
    }

    /**
     * Models the delete icon as one virtual view with id 0 so touch exploration and accessibility
     * clicks can reach it.
     */
    public class AccessibilityTouchHelper extends ExploreByTouchHelper implements View.OnClickListener {
        public View mHostView = null;
        public Context mContext = null;
        /**
         * Hit and bounds rectangle for the icon, built on first use from the view's size at that
         * moment and reused after that.
         */
        public Rect mUninstallRect = null;
        public Rect mViewRect = null;

        public AccessibilityTouchHelper(View host) {
            super(host);
            mHostView = host;
            mContext = mHostView.getContext();
        }


        @Override
        public int getVirtualViewAt(float x, float y) {
            // The rectangle uses the left-to-right icon position, and a hit inside it still yields
            // INVALID_ID unless the button is currently visible.
            if (mUninstallRect == null) {
                initUninstallRect();
            }
            if (x >= mUninstallRect.left && x <= mUninstallRect.right && y >= mUninstallRect.top
                    && y <= mUninstallRect.bottom) {
                return isDeleteButtonExist()?0:INVALID_ID;
            }
            return INVALID_ID;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViews) {
            if (isDeleteButtonExist()) {
                virtualViews.add(0);
            }
        }

        /**
         * Spans from the icon's left edge to the full view width and the full view height, which
         * is wider than the icon's own bounds.
         */
        private void initUninstallRect() {
            mUninstallRect = new Rect();
            mUninstallRect.left = getDeleteButtonLeft();
            mUninstallRect.right = colorEditText.getWidth();
            mUninstallRect.top = 0;
            mUninstallRect.bottom = colorEditText.getHeight();
        }

        private void initViewRect() {
            mViewRect = new Rect();
            mViewRect.left = 0;
            mViewRect.right = colorEditText.getWidth();
            mViewRect.top = 0;
            mViewRect.bottom = colorEditText.getHeight();
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat info) {
            if (virtualViewId == 0) {
                info.setContentDescription(mDeleteButton);
                info.setClassName(Button.class.getName());
                info.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            }
            // Bounds are set for every id, with an empty rect for unknown ids, because
            // ExploreByTouchHelper requires parent bounds on each node it builds.
            info.setBoundsInParent(getItemBounds(virtualViewId));
        }

        public void onClick(View v) {
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    // A click reports handled even when the button is no longer visible; the text
                    // is cleared only if it is.
                    if (virtualViewId == 0 && isDeleteButtonExist()) {
                        onFastDelete();
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }


        private Rect getItemBounds(int id) {
            if (id == 0) {
                if (mUninstallRect == null) {
                    initUninstallRect();
                }
                return mUninstallRect;
            } else {
                return new Rect();
            }
        }

        public void onPopulateEventForVirtualView(int id, AccessibilityEvent event) {
            // Every virtual-view event carries the delete button's label, whatever its id.
            event.setContentDescription(mDeleteButton);
        }
    }

    private class Theme1TextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit, so typing the first character or clearing the field shows or
            // hides the icon immediately.
            updateDeletableStatus(colorEditText.hasFocus());
        }
    }
}
