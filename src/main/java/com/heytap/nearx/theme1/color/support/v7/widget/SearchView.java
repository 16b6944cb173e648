package com.heytap.nearx.theme1.color.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The kit's search box: AppCompat's SearchView (its OnQueryTextListener is
 * SearchView.OnQueryTextListener) plus a public close action.
 */
public class SearchView extends androidx.appcompat.widget.SearchView {

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.searchViewStyle);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * What the close button does: clears the query and gives up focus (hiding the keyboard).
     */
    public void onCloseClicked() {
        setQuery("", false);
        clearFocus();
    }
}
