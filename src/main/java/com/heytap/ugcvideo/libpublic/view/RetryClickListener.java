package com.heytap.ugcvideo.libpublic.view;

import android.view.View;

/**
 * Click on the empty view's action button: hands the retry to the listener given with the state,
 * if any.
 */
public class RetryClickListener implements View.OnClickListener {
    public final EmptyView emptyView;
    public final EmptyView.RetryListener listener;

    public RetryClickListener(EmptyView emptyView, EmptyView.RetryListener listener) {
        this.emptyView = emptyView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onRetry();
        }
    }
}
