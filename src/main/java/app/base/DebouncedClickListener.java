/*
 * Passes a click on to onValidClick only when enough time has passed since the last accepted
 * click.
 */
package app.base;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public long intervalMillis = 1000; // 1000ms = 1s

    public abstract void onValidClick(View v);

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        // The gap must be strictly greater: after a click accepted at 5000 ms, one at 6000 is
        // dropped and one at 6001 passes. lastClickTime starts at 0, so the first click passes.
        if (currentClickTime - lastClickTime > intervalMillis) {
            onValidClick(v);
            lastClickTime = currentClickTime;
        }
    }
}
