/*
 * Starts uploads of stored statistics by submitting one HttpUploadThread upload per data type,
 * either for all types or only the real-time types. Both methods are synchronized on the class.
 * They share one gate: a European device below Android Q whose OidModel has no oid submits
 * nothing.
 */
package com.heytap.statistics.strategy;

import android.content.Context;

import com.heytap.statistics.data.DataConstants;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.threads.HttpUploadThread;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class UploadManager {

    public static AtomicInteger uploadCount = new AtomicInteger(0);

    public static synchronized void uploadAllRecordNow(Context context) {
        StrategyManager sm = StrategyManager.getInstance(context);
        // A null OidModel skips the gate entirely, so uploads go ahead.
        OidModel oidModel = sm.getOidModel();
        // In Europe below Android Q nothing is uploaded until an oid exists
        if (sm.isEurope() && !StatisticsUtil.isAboveAndroidQ() && oidModel != null && !oidModel.hasOid()) {
            long last = PreferenceHandler.getLastUploadTime(context);
            long now = System.currentTimeMillis();
            long diff = now - last;
            LogUtil.d("UploadManager", "uploadAllRecordNow: lastUploadTime = %s, currentTime = %s, gap = %s",
                    last, now, diff);
            // If more than 604800000 ms (seven days) have passed since the last upload time, all
            // stored data is deleted and the time is reset, so the next wipe comes a week later.
            if (diff > 604800000L) {
                StatisticsDBHandler.deleteAllData(context);
                PreferenceHandler.updateLastUploadTime(context);
            }
            return;
        }
        LogUtil.d("UploadManager", "uploadAllRecordNow");
        for (Integer dataType : DataConstants.ALL_DATA_TYPES) {
            HttpUploadThread.submitUpload(context, dataType, 0L);
        }
    }

    public static synchronized void uploadRealTimeRecordNow(Context context) {
        StrategyManager sm = StrategyManager.getInstance(context);
        OidModel oidModel = sm.getOidModel();
        // Same gate as uploadAllRecordNow but without the weekly wipe; it simply returns.
        if (sm.isEurope() && !StatisticsUtil.isAboveAndroidQ() && oidModel != null && !oidModel.hasOid()) return;
        LogUtil.d("UploadManager", "uploadRealTimeRecordNow");
        for (Integer dataType : DataConstants.REAL_TIME_DATA_TYPES) {
            HttpUploadThread.submitUpload(context, dataType, 0L);
        }
    }
}
