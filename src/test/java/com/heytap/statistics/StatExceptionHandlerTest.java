/*
 * Checks that, with traceError on, startSdk installs StatExceptionHandler as the default
 * uncaught-exception handler. An exception left uncaught on a new thread must then be stored in
 * table_exception with a count of 1. The handler in place before the test is saved and put back in
 * finally, together with stopping the collector, so later tests keep their own handler.
 */
package com.heytap.statistics;

import android.content.Context;
import android.database.Cursor;

import com.heytap.statistics.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StatsCollector;

import static com.heytap.statistics.StatsTestSupport.await;
import static com.heytap.statistics.StatsTestSupport.startSdk;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StatExceptionHandlerTest {

    @Test
    public void uncaughtExceptionIsRecordedByTheInstalledHandler() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // Saved before startSdk replaces it, so finally can restore it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        StatsCollector collector = startSdk(context, true);
        try {
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof StatExceptionHandler);
            // Nothing catches this throw, so it goes to the default handler installed above.
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("stat-crash-probe");
            });
            thread.start();
            // join returns once the thread, and the handler run on it, have finished.
            thread.join();

            String body = await("the exception's row", () -> {
                try (Cursor cursor = DatabaseHelper.getDatabase(context).query("table_exception",
                        new String[]{"exception_body", "exception_count"}, null, null, null, null, null)) {
                    // Yields null, and so keeps await polling, until the first row exists with an
                    // exception_count of 1.
                    return cursor.moveToFirst() && cursor.getInt(1) == 1 ? cursor.getString(0) : null;
                }
            });
            // The stored body is the assertion's message, so a failure shows what was recorded.
            assertTrue(body, body.contains("java.lang.IllegalStateException: stat-crash-probe"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            collector.stop();
        }
    }
}
