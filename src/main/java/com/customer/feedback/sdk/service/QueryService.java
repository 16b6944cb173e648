/*
 * Bound service for queries: onBind returns a QueryBinder built around this instance. That binder
 * can reach the pending reply callbacks, the notification helper and the tag through the static
 * accessors. onCreate creates the helper, and onDestroy cancels the timer when one has been set.
 */
package com.customer.feedback.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import feedback.aidl.QueryService2;
import feedback.aidl.ReplyCallback;
import app.feedback.notify.NotificationHelper;
import b.e.a.a.query.QueryBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class QueryService extends Service {

    public QueryService() {
    }
   public String tag = "QueryService";
    public NotificationHelper queryManager;
    public Map<String, ReplyCallback> pendingQueries = new HashMap<>();
    /**
     * Built by a field initializer, which runs before onCreate, so queryManager is still null
     * while the QueryBinder constructor runs.
     */
    public QueryService2.QueryServiceStub mBinder = new QueryBinder(this);
    public Timer timer;

    /**
     * Static accessors give other classes access to this instance's state.
     */
    public static Map<String, ReplyCallback> getPendingQueries(QueryService service) {
        return service.pendingQueries;
    }

    public static String getTag(QueryService service) {
        return service.tag;
    }

    public static NotificationHelper getQueryManager(QueryService service) {
        return service.queryManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here, not in a field initializer, because the service's base context is attached
        // only before onCreate.
        queryManager = new NotificationHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null unless some other code assigned it; cancelling it stops any tasks
        // still scheduled.
        if(timer != null){
            timer.cancel();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starting the service only keeps it sticky; all query work arrives through the binder.
        return START_STICKY;
    }
}
