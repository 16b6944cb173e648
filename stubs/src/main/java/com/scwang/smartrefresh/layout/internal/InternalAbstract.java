// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
// Written from the project's callers: the base view of headers and footers; subclasses inflate their
// own children into it and override what they react to.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalAbstract extends RelativeLayout implements RefreshInternal {

    protected InternalAbstract(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr < 0 ? 0 : defStyleAttr);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 300;
    }

    /** For footers: whether the footer shows "no more data" itself (this base does not). */
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
