/*
 * Forwards a "com.color.clicktop" broadcast to a listener while the activity is in the foreground.
 * onResume builds and registers a fresh receiver on the activity, and onPause unregisters it, so
 * the two calls must alternate, starting with onResume. The listener is read when each broadcast
 * arrives, so it can be set or swapped at any time.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class NearStatusBarResponseUtil {

    public Activity mActivity;
    public BroadcastReceiver myReceiver;
    public StatusBarClickListener mStatusBarClickListener;

    public final String TAG;

    public NearStatusBarResponseUtil(Activity activity) {
        TAG = "ColorStatusBarResponseUtil";
        mActivity = activity;
    }

    private void initReceiver() {
        // Each resume stores a new receiver here, so the one from the previous resume must already
        // have been unregistered by onPause.
        myReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // With no listener set, broadcasts are received but dropped.
                if (mStatusBarClickListener != null) {
                    mStatusBarClickListener.onStatusBarClicked();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.color.clicktop");
        // Registered on the activity itself, so onPause must unregister from the same activity.
        mActivity.registerReceiver(myReceiver, filter);
    }

    public void onPause() {
        mActivity.unregisterReceiver(myReceiver);
    }

    public void onResume() {
        initReceiver();
    }

    public void setStatusBarClickListener(StatusBarClickListener statusBarClickListener) {
        mStatusBarClickListener = statusBarClickListener;
    }

    public interface StatusBarClickListener {
        void onStatusBarClicked();
    }
}
