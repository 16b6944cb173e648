/*
 * Load-more footer for SmartRefreshLayout that inflates layout_smart_refresh_footer and shows a
 * tip text next to a circular progress bar. The three public methods set the text and show or hide
 * the bar. setNoMoreData returns true and changes nothing.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.ugcvideo.libpublic.R;
import com.brivozo.widget.NearCircleProgressBar;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class SmartRefreshLayoutFooter extends InternalAbstract implements RefreshFooter {

    public TextView tipText;
    public NearCircleProgressBar loadingBar;

    public SmartRefreshLayoutFooter(Context context) {
        this(context, null);
    }

    public SmartRefreshLayoutFooter(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SmartRefreshLayoutFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_smart_refresh_footer, this);
        tipText = view.findViewById(R.id.tv_tip);
        loadingBar = view.findViewById(R.id.loading_bar);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns true without touching the views; the shown text changes only through the public
        // methods below.
        return true;
    }

    /**
     * Shows a fixed loading message with the progress bar visible; the bar is changed only if
     * tipText was found.
     */
    public void showLoading() {
        if (tipText != null) {
            tipText.setText("正在加载...");
            if (loadingBar != null) {
                loadingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showNoMore() {
        if (tipText != null) {
            tipText.setText("没有更多了~");
            if (loadingBar != null) {
                loadingBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the caller's message with the bar hidden, the same way showNoMore does.
     */
    public void setViewNoDatasStatus(String msg) {
        if (tipText != null) {
            tipText.setText(msg);
            if (loadingBar != null) {
                loadingBar.setVisibility(View.GONE);
            }
        }
    }
}
