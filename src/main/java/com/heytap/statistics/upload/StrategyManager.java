package com.heytap.statistics.upload;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.data.DataConstants;
import com.heytap.statistics.helper3.BalanceCountHelper;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.strategy.OidModel;
import com.heytap.statistics.strategy.OneRegionJudge;
import com.heytap.statistics.strategy.OrRegionJudge;
import com.heytap.statistics.strategy.RegionJudgeBase;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SystemInfoUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the collector wants and how to reach it, from the three config replies (kept in the
 * preferences, so they last until the next reply):
 * <ul>
 * <li>key (type 12): {"checksum", "key": 16-character AES key, "keyId"};</li>
 * <li>data (type 13): {"checksum", "disabledTypes": [data types not wanted], "events": [{"appId",
 * "logTag", "eventId", "needed" (default true), "realtime" (default false)}]}. A listed event with
 * needed false is not recorded; common info (types 10, 11) is recorded only when listed, and waits
 * for a data config while there is none;</li>
 * <li>global (type 14): {"checksum", "uploadHost", "uploadPeriod" (min), "appPauseTimeout" (s),
 * "configUpdatePeriod" (h), "infoNumLimit", "netBlockPeriod" (s), "balanceSpace" (ms)}.</li>
 * </ul>
 * Every field is optional; a missing one keeps the default.
 */
public class StrategyManager {
    private static final String TAG = "StrategyManager";
    public static final int DEFAULT_UPLOAD_PERIOD = 5;
    public static final int DEFAULT_APP_PAUSE_TIMEOUT = 30;
    public static final int DEFAULT_CONFIG_UPDATE_PERIOD = 24;
    public static final int DEFAULT_INFO_NUM_LIMIT = 100;
    public static final int DEFAULT_NET_BLOCK_PERIOD = 600;

    public static volatile StrategyManager instance;

    public Context context;
    public RegionJudgeBase regionJudge;
    public OidModel oidModel;

    public String secretKey = "";
    public int secretKeyId;

    public boolean hasDataConfig;
    public final Set<Integer> disabledTypes = new HashSet<Integer>();
    public final Map<String, JSONObject> events = new HashMap<String, JSONObject>();

    public String uploadHost = "";
    public int uploadPeriod = DEFAULT_UPLOAD_PERIOD;
    public int appPauseTimeout = DEFAULT_APP_PAUSE_TIMEOUT;
    public int configUpdatePeriod = DEFAULT_CONFIG_UPDATE_PERIOD;
    public int infoNumLimit = DEFAULT_INFO_NUM_LIMIT;
    public int netBlockPeriod = DEFAULT_NET_BLOCK_PERIOD;
    public long lastNetBlockTime;

    public StrategyManager(Context context) {
        this.context = context;
        applyKeyConfig(load(12));
        applyDataConfig(load(13));
        applyGlobalConfig(load(14));
        lastNetBlockTime = PreferenceHandler.getLong(context, "last_net_block_time", 0L);
    }

    public static StrategyManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StrategyManager.class) {
                if (instance == null) {
                    instance = new StrategyManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final JSONObject load(int type) {
        String config = PreferenceHandler.getString(context, "config_data" + type, "");
        if (!TextUtils.isEmpty(config)) {
            try {
                return new JSONObject(config);
            } catch (JSONException e) {
                LogUtil.e(TAG, e);
            }
        }
        return null;
    }

    public final void save(int type, JSONObject data) {
        PreferenceHandler.putString(context, "config_data" + type, data.toString());
        PreferenceHandler.putString(context, "config_checksum" + type, data.optString("checksum", ""));
    }

    public synchronized void updateKeyConfig(JSONObject data) {
        LogUtil.d(TAG, "updateKeyConfig: keyId %s", data.optInt("keyId"));
        save(12, data);
        applyKeyConfig(data);
    }

    public synchronized void updateDataConfigs(JSONObject data) {
        LogUtil.d(TAG, "updateDataConfigs: %s", data);
        save(13, data);
        applyDataConfig(data);
    }

    public synchronized void updateGlobalConfig(JSONObject data) {
        LogUtil.d(TAG, "updateGlobalConfig: %s", data);
        save(14, data);
        applyGlobalConfig(data);
        if (data.has("balanceSpace")) {
            BalanceCountHelper.getInstance(context).updateBanSpace(data.optLong("balanceSpace"));
        }
    }

    public final void applyKeyConfig(JSONObject data) {
        if (data != null && !TextUtils.isEmpty(data.optString("key"))) {
            secretKey = data.optString("key");
            secretKeyId = data.optInt("keyId");
        }
    }

    public final void applyDataConfig(JSONObject data) {
        if (data == null) {
            return;
        }
        hasDataConfig = true;
        disabledTypes.clear();
        events.clear();
        JSONArray types = data.optJSONArray("disabledTypes");
        for (int i = 0; types != null && i < types.length(); i++) {
            disabledTypes.add(kindOf(types.optInt(i)));
        }
        JSONArray list = data.optJSONArray("events");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject event = list.optJSONObject(i);
            if (event != null) {
                events.put(eventKey(event.optInt("appId"), event.optString("logTag"), event.optString("eventId")), event);
            }
        }
    }

    public final void applyGlobalConfig(JSONObject data) {
        if (data == null) {
            return;
        }
        uploadHost = data.optString("uploadHost", uploadHost);
        uploadPeriod = positive(data, "uploadPeriod", uploadPeriod);
        appPauseTimeout = Math.max(0, data.optInt("appPauseTimeout", appPauseTimeout));
        configUpdatePeriod = positive(data, "configUpdatePeriod", configUpdatePeriod);
        infoNumLimit = positive(data, "infoNumLimit", infoNumLimit);
        netBlockPeriod = Math.max(0, data.optInt("netBlockPeriod", netBlockPeriod));
    }

    public static int positive(JSONObject data, String name, int current) {
        int value = data.optInt(name, current);
        return value > 0 ? value : current;
    }

    // Real-time and ordinary records of one kind count as the same kind
    public static int kindOf(int type) {
        if (type == DataConstants.TYPE_BASE_EVENT_REALTIME) {
            return DataConstants.TYPE_BASE_EVENT;
        }
        if (type == DataConstants.TYPE_COMMON_REALTIME) {
            return DataConstants.TYPE_COMMON;
        }
        return type;
    }

    public final String eventKey(int appId, String logTag, String eventId) {
        if (appId == Integer.MAX_VALUE) {
            appId = ApkInfoUtil.getAppCode(context);
        }
        return appId + "\u0001" + logTag + "\u0001" + eventId;
    }

    /**
     * 1: record it; 0: not wanted; -1: can't tell yet (common info before any data config).
     */
    public synchronized int isDataNeeded(int appId, int type, String logTag, String eventId) {
        int kind = kindOf(type);
        if (disabledTypes.contains(kind)) {
            return 0;
        }
        JSONObject event = events.get(eventKey(appId, logTag, eventId));
        if (kind == DataConstants.TYPE_BASE_EVENT) {
            return event != null && !event.optBoolean("needed", true) ? 0 : 1;
        }
        if (kind == DataConstants.TYPE_COMMON) {
            if (!hasDataConfig) {
                return -1;
            }
            return event != null && event.optBoolean("needed", true) ? 1 : 0;
        }
        return 1;
    }

    public synchronized boolean isRealTimeDataInternal(int appId, String logTag, String eventId) {
        JSONObject event = events.get(eventKey(appId, logTag, eventId));
        return event != null && event.optBoolean("realtime", false);
    }

    public synchronized String getSecretKey() {
        return secretKey;
    }

    public synchronized int getSecretKeyID() {
        return secretKeyId;
    }

    public synchronized String getHostName() {
        return uploadHost;
    }

    public synchronized boolean hasUploadHostConfig() {
        return !TextUtils.isEmpty(uploadHost);
    }

    public final synchronized RegionJudgeBase getRegionJudge() {
        if (regionJudge == null) {
            regionJudge = SystemInfoUtil.isBrandOne(context) ? new OneRegionJudge(context) : new OrRegionJudge(context);
        }
        return regionJudge;
    }

    public boolean isEurope() {
        return getRegionJudge().europe;
    }

    public boolean isWxVersion() {
        return getRegionJudge().wxVersion;
    }

    public boolean isInVersion() {
        return getRegionJudge().inVersion;
    }

    public synchronized OidModel getOidModel() {
        if (oidModel == null) {
            oidModel = new OidModel(context);
        }
        return oidModel;
    }

    public synchronized int getUploadPeriod() {
        return uploadPeriod;
    }

    public synchronized int getAppPauseTimeout() {
        return appPauseTimeout;
    }

    public synchronized int getConfigUpdatePeriod(int type) {
        return configUpdatePeriod;
    }

    public synchronized int getInfoNumLimit() {
        return infoNumLimit;
    }

    /**
     * After the collector answered 503, nothing is sent for netBlockPeriod seconds.
     */
    public synchronized boolean isEnableUploadIfNetBlock() {
        long gap = System.currentTimeMillis() - lastNetBlockTime;
        return gap < 0 || gap >= netBlockPeriod * 1000L;
    }

    public synchronized void setLastNetBlockTime(long time) {
        lastNetBlockTime = time;
        PreferenceHandler.putLong(context, "last_net_block_time", time);
    }
}
