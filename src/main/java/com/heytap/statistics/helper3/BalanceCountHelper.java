/*
 * Keeps per-time-slot tallies of upload attempts in the statistics database, grouped by a type
 * label. Each saved post falls into a slot of length banSpace counted from the local day start.
 * That slot's row is then created or updated under a shared lock, so concurrent saves don't lose
 * counts. The slot length is persisted in preferences and changed through updateBanSpace, where a
 * change after the first waits for a new day to begin.
 */
package com.heytap.statistics.helper3;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.util.LogUtil;

import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceCountHelper {
    @SuppressLint("StaticFieldLeak")
    public static volatile BalanceCountHelper instance;
    public Context context;
    /**
     * Slot length in milliseconds, one hour by default, replaced by the stored "banlance_space"
     * value.
     */
    public long banSpace = 3600000L;

    /**
     * Guards the read-modify-write of a slot row across threads.
     */
    public static final Object lock = new Object();

    public BalanceCountHelper(Context context) {
        this.context = (context instanceof Application) ? context : context.getApplicationContext();
        banSpace = PreferenceHandler.getLong(this.context, "banlance_space", banSpace);
    }

    /**
     * Only the first caller's context is kept; contexts passed later are ignored.
     */
    public static BalanceCountHelper getInstance(Context context) {
        if (null == instance) {
            synchronized (BalanceCountHelper.class) {
                if (null == instance) {
                    instance = new BalanceCountHelper(context);
                }
            }
        }
        return instance;
    }

    public boolean hasBalanceCount(Context context) {
        long nowTime = System.currentTimeMillis();
        // Uses the argument context, not the stored one, and is true only when the query for the
        // current time returns a non-empty list.
        List<BalanceCountBean> balanceCountBeans = StatisticsDBHandler.getBalanceCountList(context, nowTime);
        return balanceCountBeans != null && balanceCountBeans.size() > 0;
    }

    public void saveBalanceCount(String result, int postCount, int balanceType) {
        if (result == null) {
            return;
        }
        // If the response is not JSON or lacks head.postTime, postTime stays 0 and the post is
        // still counted.
        long postTime = 0;
        try {
            JSONObject json = new JSONObject(result).getJSONObject("head");
            postTime = json.getLong("postTime");
        } catch (JSONException e) {
            LogUtil.e("BalanceOfCountHelper", "saveBalanceCount() JSONException error: %s", Log.getStackTraceString(e));
        }
        saveBalanceCount2(postTime, postCount, balanceType);
    }

    public void saveBalanceCount2(long postTime, int postCount, int balanceType) {
        if (this.context == null) {
            return;
        }
        LogUtil.d("BalanceOfCountHelper", "saveBalanceCount start");
        if (context == null) {
            return;
        }

        // time slot of length banSpace, counted from the start of the day, that holds postTime
        long[] times = new long[2];
        long dayStart = getDayStart();
        // With a banSpace of one hour, a postTime 5,400,000 ms after dayStart gives 5,400,000 /
        // 3,600,000 = 1, so the slot runs from dayStart + 3,600,000 to dayStart + 7,200,000.
        long dayStartSpace = (postTime - dayStart) / banSpace * banSpace + dayStart;
        times[0] = dayStartSpace;
        times[1] = times[0] + banSpace;

        synchronized (lock) {
            BalanceCountBean obj = StatisticsDBHandler.getBalanceCount(context, times[0], times[1], getBalanceType(balanceType));
            boolean isExists = obj != null;
            if (obj == null) {
                obj = new BalanceCountBean(times[0], times[1], getBalanceType(balanceType));
            }
            // postCount adds to the running total; a positive postCount counts as one success,
            // while zero or a negative value counts as one failure.
            obj.setPostCount(obj.getPostCount() + postCount);
            obj.setSuccessCount(obj.getSuccessCount() + (postCount > 0 ? 1 : 0));
            obj.setFailCount(obj.getFailCount() + (postCount > 0 ? 0 : 1));
            if (isExists) {
                StatisticsDBHandler.updateBalanceCount(context, obj);
            } else {
                StatisticsDBHandler.insertBalanceCount(context, obj);
            }
        }
    }

    public final long getDayStart() {
        // Rounds the current time down to a UTC midnight, then subtracts the zone's raw offset;
        // for UTC+8 this gives that midnight minus 8 hours.
        return System.currentTimeMillis() / (1000 * 60 * 60 * 24) * (24 * 60 * 60 * 1000) - TimeZone.getDefault().getRawOffset();
    }

    public void updateBanSpace(long banS) {
        boolean isNeedUp = false;
        if (banS > 0 && banS != banSpace) {
            // A stored -1 marks that a value was just applied, while the default 0 lets the first
            // change apply at once.
            long lastTime = PreferenceHandler.getLong(context, "last_check_ban_time", 0L);
            if (lastTime >= 0) {
                long dayStart = getDayStart();
                long diffTime = dayStart - lastTime;
                // Applies only if the local day start is at or after the recorded check time, so a
                // change first seen today takes effect once the next day begins; -1 is then stored
                // to restart the cycle.
                if (diffTime >= 0) {
                    isNeedUp = true;
                    LogUtil.d("BalanceOfCountHelper", "isNeedUpdateBS: after a day");
                    PreferenceHandler.putLong(context, "last_check_ban_time", -1L);
                }
            } else {
                // After an applied update, the next differing value only records the current time
                // as the start of the wait.
                PreferenceHandler.putLong(context, "last_check_ban_time", System.currentTimeMillis());
            }
        }
        LogUtil.d("BalanceOfCountHelper", "setBanSpaceIfNeed: isNeedUpdateBS=%s", isNeedUp);
        if (isNeedUp) {
            banSpace = banS;
            PreferenceHandler.putLong(context, "banlance_space", banS);
        }
    }

    /**
     * Codes 1 and 7 both map to client_start, and any unlisted code becomes other.
     */
    public final String getBalanceType(int balanceType) {
        String type = "other";
        switch (balanceType) {
            case 4:
                type = "kv_event";
                break;
            case 9:
                type = "sdk_log";
                break;
            case 1:
            case 7:
                type = "client_start";
                break;
            case 10:
                type = "os_uni_channel";
                break;
        }
        return type;
    }
}
