/*
 * Runs network diagnostics in the background against an address taken from each start intent.
 * onCreate stores the service as the context, and each start command hands the address to a new
 * thread that builds a NetworkDiagnostics and calls runAll.
 */
package com.customer.feedback.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import b.e.a.a.diagnose.NetworkDiagnostics;

public class NetLogService extends Service {
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system can get a null intent; in that case nothing
        // runs.
        if (intent == null) {
            return START_STICKY;
        }
        // Stays empty only if reading the extra throws; a missing extra gives null instead.
        String address = "";
        try {
        address = intent.getStringExtra("address");
        }catch (Exception e){
            // keep the empty address when the extra cannot be read
        }
        // Each start command spawns its own thread, so several diagnostics can run at once.
        Thread thread = new Thread(new AddressTask(address));
        thread.start();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    private class AddressTask implements Runnable{
        public String address;
        public AddressTask(String address) {
            this.address = address;
        }

        @Override
        public void run() {
            // Uses the context set in onCreate, which always runs before any start command.
            NetworkDiagnostics networkDiagnostics = new NetworkDiagnostics(context);
            networkDiagnostics.runAll(address);
        }
    }
}
