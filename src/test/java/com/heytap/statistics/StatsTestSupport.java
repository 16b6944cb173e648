/*
 * Starts the statistics SDK against a StatsCollector and gives tests helpers to poll and read its
 * SQLite tables. The static block sets the signing-key system properties once, before the class is
 * used. startSdk clears every SDK singleton, starts the collector and routes URLProvider to it,
 * sets app code 20219 and initialises the SDK. It then marks an upload as just done, so records
 * stay stored until a test uploads them. await, rows, count and first read the SDK's database
 * through DatabaseHelper.
 */
package com.heytap.statistics;

import android.content.Context;
import android.database.Cursor;

import com.heytap.statistics.config.SDKConfig;
import com.heytap.statistics.database.DatabaseHelper;
import com.heytap.statistics.helper3.BalanceCountHelper;
import com.heytap.statistics.helper3.ContextHolder;
import com.heytap.statistics.provider.StatIdManager;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.strategy.UploadManager;
import com.heytap.statistics.threads.HttpUploadThread;
import com.heytap.statistics.threads.StatisticRecordThread;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.url.IdentifierManager;
import com.heytap.statistics.url.URLProvider;
import com.heytap.statistics.util.ApkInfoUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sdk.statistics.sign.keys.SignatureConstants;
import stubserver.StatsCollector;

import static org.junit.Assert.fail;

/**
 * Starts the statistics SDK as the app does, against the stand-in collector. Robolectric gives
 * each test a new application while the SDK's singletons live on, so they are cleared first.
 */
public final class StatsTestSupport {
    static {
        // Both properties are set only when the default key is unset, so values given to the JVM
        // are kept.
        if (System.getProperty("statistics.sign.default_key") == null) {
            System.setProperty("statistics.sign.default_key", "test-default-secret");
            System.setProperty("statistics.sign.app_key_21001", "test-config-secret");
        }
    }

    /**
     * traceError is passed into SDKConfig; StatExceptionHandlerTest passes true to get the
     * exception handler installed.
     */
    public static StatsCollector startSdk(Context context, boolean traceError) throws Exception {
        // Runs first, so threads and singletons from an earlier test are gone before the SDK
        // starts again.
        reset();
        StatsCollector collector = startCollector();
        // Set before initStatistics; uploads then carry 20219 as their appid.
        NearMeStatistics.setAppCode(context, 20219);
        NearMeStatistics.initStatistics(context, new SDKConfig.Builder().setSwitchOn(true).setCtaCheckPass(true)
                .setTraceError(traceError).setDebug(true).build());
        // as right after an upload: records stay in the database until the test uploads them
        PreferenceHandler.refreshLastUploadTime(context);
        return collector;
    }

    /** The stand-in collector, which the SDK then sends to. */
    public static StatsCollector startCollector() throws Exception {
        // Built with the same SignatureConstants keys the SDK side uses.
        StatsCollector collector = new StatsCollector(SignatureConstants.DEFAULT_KEY, SignatureConstants.APP_KEY_21001).start();
        // Set before initStatistics, so the SDK's URLs already point at the collector when it
        // starts.
        URLProvider.sOverrideProvider = collector.urlProvider();
        return collector;
    }

    /** The JSON of the uploads that reached the collector at a path ending in pathEnd, oldest first. */
    public static List<JSONObject> uploads(StatsCollector collector, String pathEnd) {
        List<JSONObject> found = new ArrayList<>();
        // Read under the collector's monitor, so the list is not walked while code synchronized on
        // the collector changes it.
        synchronized (collector) {
            for (StatsCollector.Upload upload : collector.uploads) {
                if (upload.path.endsWith(pathEnd)) {
                    found.add(upload.json);
                }
            }
        }
        return found;
    }

    /**
     * The record and upload threads are quit and nulled under their own locks, so a thread from
     * the last test isn't left running beside the new one. The statics below are then nulled or
     * zeroed, because Robolectric's new application would otherwise meet singletons holding the
     * old one.
     */
    public static void reset() {
        synchronized (StatisticRecordThread.instanceLock) {
            if (StatisticRecordThread.instance != null) {
                StatisticRecordThread.instance.quit();
                StatisticRecordThread.instance = null;
            }
        }
        synchronized (HttpUploadThread.lock) {
            if (HttpUploadThread.instance != null) {
                HttpUploadThread.instance.quit();
                HttpUploadThread.instance = null;
            }
        }
        NearMeStatistics.sdkConfig = null;
        NearMeStatistics.callbacksOwner = null;
        StrategyManager.instance = null;
        BalanceCountHelper.instance = null;
        StatIdManager.instance = null;
        IdentifierManager.sInstance = null;
        StatExceptionHandler.instance = null;
        DatabaseHelper.sSTATDatabase = null;
        DatabaseHelper.sDatabaseHelper = null;
        ContextHolder.applicationContext = null;
        ApkInfoUtil.sAppId = Integer.MAX_VALUE;
        ApkInfoUtil.sVersionName = null;
        PageVisitRecorder.lastEventElapsed = -1L;
        UploadManager.uploadCount.set(0);
        LifecycleCallbacks.getInstance().activeCount = 0;
    }

    /** Polls probe until it gives a non-null value other than false (20 s at most). */
    public static <T> T await(String what, Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            T value = probe.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
        return null;
    }

    /** The JSON bodies stored in column of table, oldest first. */
    public static List<JSONObject> rows(Context context, String table, String column) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        // Ordered by _id, so rows come back in insertion order. Each cell must hold JSON or a
        // JSONException is thrown, and an empty table gives an empty list.
        try (Cursor cursor = DatabaseHelper.getDatabase(context).query(table, new String[]{column}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(new JSONObject(cursor.getString(0)));
            }
        }
        return rows;
    }

    public static int count(Context context, String table) {
        // Counts rows through the cursor, which try-with-resources closes.
        try (Cursor cursor = DatabaseHelper.getDatabase(context).query(table, new String[]{"_id"}, null, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    public static JSONObject first(List<JSONObject> rows) {
        // Returns null on an empty list, so inside await it means keep polling.
        return rows.isEmpty() ? null : rows.get(0);
    }
}
