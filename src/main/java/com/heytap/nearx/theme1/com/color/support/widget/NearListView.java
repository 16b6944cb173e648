package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The kit's list view: a platform ListView without over-scroll glow and without a divider under
 * the last item.
 */
public class NearListView extends ListView {

    public NearListView(Context context) {
        this(context, null);
    }

    public NearListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public NearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setFooterDividersEnabled(false);
    }
}
