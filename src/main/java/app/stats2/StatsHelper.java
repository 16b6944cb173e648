/*
 * Wraps the NearMeStatistics SDK for analytics events. initSdk selects the SDK environment,
 * configures and initializes the SDK and registers the device ids. A StatEvent then collects
 * string parameters and, when reported, adds the shared enter id, an empty experiment id and the
 * cached buuid before trackEvent passes them to NearMeStatistics.onBaseEvent. enterId is read at
 * report time, so a later setEnterId changes every event reported after it.
 */
package app.stats2;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.deviceid2.DeviceIds;
import app.env.EnvConfig;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.config.SDKConfig;
import com.heytap.statistics.event.CustomEvent;
import com.heytap.statistics.helper.EnvManager;

import java.util.HashMap;
import java.util.Map;

public class StatsHelper {
    /**
     * Starts as "desktop" and keeps whatever was set last, for example the push entry string set
     * by AppStartReporter.reportPushStart.
     */
    public static String enterId = "desktop";

    public static String getEnterId() {
        return enterId;
    }

    public static void setEnterId(String enterId) {
        StatsHelper.enterId = enterId;
    }

    /**
     * Online and unknown environments use SDK environment 0; test and dev both use 2. The switch
     * reads EnvConfig.environment, not currentEnv.
     */
    public static void initSdk(Context context, boolean isDebug, int currentEnv) {
        // Map the app environment to the statistics SDK environment
        switch (EnvConfig.environment) {
            case envOnline:
                EnvManager.getInstance().switchEnv(0);
                break;
            case envTest:
                EnvManager.getInstance().switchEnv(2);
                break;
            case envDev:
                EnvManager.getInstance().switchEnv(2);
                break;
            default:
                EnvManager.getInstance().switchEnv(0);
                break;
        }
        SDKConfig sdkConfig = new SDKConfig.Builder()
                .setSwitchOn(true)
                .setCtaCheckPass(true)
                .setTraceError(true)
                .setDebug(isDebug)
                .build();
        // The application context is passed, so the SDK is not handed an activity or other
        // short-lived context.
        NearMeStatistics.setAppCode(context.getApplicationContext(), 20219);
        NearMeStatistics.initStatistics(context.getApplicationContext(), sdkConfig);
        NearMeStatistics.setOpenId(context, DeviceIds.getGuid(context), DeviceIds.getDuid(context), DeviceIds.getOuid(context));
    }

    public  static StatEvent createEvent(String eventId, String eventType) {
        StatEvent statEvent = new StatEvent();
        statEvent.setEvent(eventId, eventType);
        return statEvent;
    }

    public  static StatEvent createPageEvent(String eventId, String eventType, String moduleId, String pageId) {
        StatEvent statEvent = new StatEvent();
        statEvent.setEvent(eventId, eventType)
                .addParam("module_id", moduleId)
                .addParam("page_id", pageId);
        return statEvent;
    }

    public static void trackEvent(Context context, String eventId, String eventType, Map<String, String> statsMap) {
        // Events with a null context, id or type are dropped silently; a null map is replaced with
        // an empty one, and the CustomEvent takes the type before the id.
        if (context != null && eventId != null && eventType != null) {
            if (statsMap == null) {
                NearMeStatistics.onBaseEvent(context.getApplicationContext(), new CustomEvent(eventType, eventId, new HashMap()));
            } else {
                NearMeStatistics.onBaseEvent(context.getApplicationContext(), new CustomEvent(eventType, eventId, statsMap));
            }
        }
    }

    public static void setSsoId(Context context, String ssoId) {
        if (context != null && ssoId != null) {
            NearMeStatistics.setSsoID(context.getApplicationContext(), ssoId);
        }
    }

    public static void removeSsoId(Context context) {
        if (context == null) {
            return;
        }
        NearMeStatistics.removeSsoID(context.getApplicationContext());
    }


    public static class StatEvent {
        /**
         * ArrayMap keeps one value per key, so adding a key again replaces the earlier value; null
         * values are stored as given.
         */
        public Map<String, String> params = new ArrayMap<>();
        public String eventId = "";
        public String eventType = "";

        public StatEvent addParam(String keyName, String paramName) {
            params.put(keyName, paramName);
            return this;
        }

        public StatEvent setEvent(String eventId, String eventType) {
            this.eventId = eventId;
            this.eventType = eventType;
            return this;
        }

        /**
         * params is never cleared, so reporting the same StatEvent twice resends its earlier
         * parameters.
         */
        public void report(Context context) {
            reportWithAlgorithm(context, null);
        }

        public void reportWithAlgorithm(Context context, String algorithmId) {
            // These keys are written at report time and overwrite any caller value under the same
            // key; buuid is "" while no BuuidInfo is cached, because getBuuid then returns -1.
            params.put("enter_id", StatsHelper.getEnterId());
            params.put("experiment_id", "");
            params.put("buuid", BuuidManager.getBuuidString());
            // algorithm_id is always present: an empty or null algorithmId stores it as null, as
            // happens when report() passes null here.
            if (TextUtils.isEmpty(algorithmId)) {
                params.put("algorithm_id", null);
            } else {
                params.put("algorithm_id", algorithmId);
            }
            trackEvent(context, eventId, eventType, params);
        }

        /**
         * Works like reportWithAlgorithm but leaves algorithm_id out unless a caller added it.
         */
        public void reportBasic(Context context) {
            params.put("enter_id", StatsHelper.getEnterId());
            params.put("experiment_id", "");
            params.put("buuid", BuuidManager.getBuuidString());
            trackEvent(context, eventId, eventType, params);
        }
    }
}
