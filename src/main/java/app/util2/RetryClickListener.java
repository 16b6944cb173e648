/*
 * Retry handler for EmptyView that calls onStop, not onStart, on the given StartStopListener,
 * which must be non-null at retry time.
 */
package app.util2;

import app.base.StartStopListener;

import com.heytap.ugcvideo.libpublic.view.EmptyView;

public final class RetryClickListener implements EmptyView.RetryListener {
    public final StartStopListener presenter;

    public RetryClickListener(StartStopListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRetry() {
        presenter.onStop();
    }
}
