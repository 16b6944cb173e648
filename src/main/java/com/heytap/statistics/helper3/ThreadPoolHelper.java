/*
 * Runs submitted tasks one at a time, in submission order, on one shared background thread.
 */
package com.heytap.statistics.helper3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHelper
{
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
