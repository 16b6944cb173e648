/*
 * Asks the server for fresh configuration of each of three config types whose last recorded update
 * is at least its configured number of hours old.
 */
package com.heytap.statistics.util;

import android.content.Context;

import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.StrategyManager;

public class SettingUtil {
    private static final String TAG = "SettingUtil";

    // Requests a config update once the configured period (in hours) has passed since the last one
    public static void updateConfigIfStale(Context context, int type) {
        // A missing timestamp defaults to 0, so age equals the current time and the first call for
        // a type always updates.
        long age = System.currentTimeMillis() - PreferenceHandler.getLong(context, "config_update_time" + type, 0L);
        // Hours to milliseconds: a period of 24 gives 86,400,000; a period of 0 updates on every
        // call.
        long limit = ((long) StrategyManager.getInstance(context).getConfigUpdatePeriod(type)) * 3600000;
        // Math.abs also treats a last-update time in the future, such as after the clock was set
        // back, as stale.
        if (Math.abs(age) >= limit) {
            LogUtil.d(TAG, "updateConfig begin. duration: %s, type:%s", age, type);
            NetExecuteHelper.updateServerConfig(context, type);
        }
    }

    @StatKeep
    public static void updateConfig(Context context) {
        // Each type is checked against its own timestamp and period.
        updateConfigIfStale(context, 12);
        updateConfigIfStale(context, 13);
        updateConfigIfStale(context, 14);
    }
}
