package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.widget.SearchView;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * A search bar for a toolbar: a search box and a cancel button, used as the action view of a
 * collapsible menu item. showInToolBar expands the item and focuses the box; the cancel button
 * asks its listeners and, unless one of them handles it, hides the bar again.
 */
public class NearSearchViewAnimate extends LinearLayout {
    public final SearchView mSearchView;
    public final TextView mCancelButton;
    public final List<OnCancelButtonClickListener> mOnCancelButtonClickListeners = new ArrayList<>();
    public Toolbar mToolbar;
    public MenuItem mMenuItem;
    public int mGravity = Gravity.TOP;

    public NearSearchViewAnimate(Context context) {
        this(context, null);
    }

    public NearSearchViewAnimate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearSearchViewAnimate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSearchView = new SearchView(context);
        mSearchView.setIconifiedByDefault(false);
        addView(mSearchView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mCancelButton = new TextView(context);
        mCancelButton.setText(android.R.string.cancel);
        mCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mCancelButton.setPadding(pad, pad, pad, pad);
        mCancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked();
            }
        });
        addView(mCancelButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    public void setQueryHint(CharSequence hint) {
        mSearchView.setQueryHint(hint);
    }

    /**
     * Ties the bar to the toolbar and the menu item whose action view it is; gravity tells on
     * which edge of the toolbar it opens.
     */
    public void setAtBehindToolBar(Toolbar toolbar, int gravity, MenuItem menuItem) {
        mToolbar = toolbar;
        mGravity = gravity;
        mMenuItem = menuItem;
    }

    public void addOnCancelButtonClickListener(OnCancelButtonClickListener listener) {
        if (listener != null && !mOnCancelButtonClickListeners.contains(listener)) {
            mOnCancelButtonClickListeners.add(listener);
        }
    }

    public void showInToolBar() {
        if (mMenuItem != null) {
            mMenuItem.expandActionView();
        }
        setVisibility(VISIBLE);
        mSearchView.setIconified(false);
        mSearchView.requestFocus();
    }

    public void hideInToolBar() {
        mSearchView.clearFocus();
        if (mMenuItem != null) {
            mMenuItem.collapseActionView();
        } else {
            setVisibility(GONE);
        }
    }

    public void onCancelClicked() {
        boolean handled = false;
        for (OnCancelButtonClickListener listener : new ArrayList<>(mOnCancelButtonClickListeners)) {
            handled |= listener.onClickCancel();
        }
        if (!handled) {
            hideInToolBar();
        }
    }

    public interface OnCancelButtonClickListener {
        /**
         * Returns true when the listener took care of the cancel.
         */
        boolean onClickCancel();
    }
}
