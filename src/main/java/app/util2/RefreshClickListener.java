/*
 * Retry handler for EmptyView that calls onStart on the given StartStopListener, which must be
 * non-null when a retry happens.
 */
package app.util2;

import app.base.StartStopListener;

import com.heytap.ugcvideo.libpublic.view.EmptyView;

public final class RefreshClickListener implements EmptyView.RetryListener {
    public final StartStopListener presenter;

    public RefreshClickListener(StartStopListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRetry() {
        presenter.onStart();
    }
}
