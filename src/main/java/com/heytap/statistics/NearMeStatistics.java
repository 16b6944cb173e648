/*
 * Static entry point of the statistics SDK. initStatistics stores the application context and the
 * config, copies its flags into GlobalConfig and may install the crash handler. Every recording
 * and upload method first checks isEnabled, so calls made before init, or with the switch off or
 * no CTA consent, are dropped. The event methods copy the caller's map on the calling thread and
 * hand the rest to ThreadPoolHelper. onCommon builds a JSON body there and queues a CommonBean to
 * StatisticRecordThread. Page visits go through one shared PageVisitRecorder, and uploads go
 * through UploadManager.
 */
package com.heytap.statistics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.config.GlobalConfig;
import com.heytap.statistics.config.SDKConfig;
import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.event.BaseEvent;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.helper3.ContextHolder;
import com.heytap.statistics.helper3.ThreadPoolHelper;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.strategy.UploadManager;
import com.heytap.statistics.threads.StatisticRecordThread;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's entry point. Nothing is recorded or sent before initStatistics with a config whose
 * switch is on and whose CTA check passed (the user agreed to network use). Records are made on a
 * worker thread, so every method may be called on the main thread.
 */
@StatKeep
public class NearMeStatistics {
    private static final String TAG = "NearMeStatistics";
    /**
     * Volatile, so isEnabled on any thread sees the config written by initStatistics; it is null
     * until then.
     */
    public static volatile SDKConfig sdkConfig;
    /**
     * The Application the callbacks were last registered on; it is compared by identity, so
     * repeated calls with the same one register only once.
     */
    public static Application callbacksOwner;
    public static final PageVisitRecorder pageVisitRecorder = new PageVisitRecorder();

    public static void initStatistics(Context context, SDKConfig config) {
        // Only the application context is kept in static fields, so no Activity passed in is held.
        Context appContext = context.getApplicationContext();
        ContextHolder.applicationContext = appContext;
        sdkConfig = config;
        // The global flags are set before the isEnabled check, so they follow the config even when
        // the SDK stays off.
        GlobalConfig.isEnabled = config.isSwitchOn();
        GlobalConfig.isDebug = config.isDebug();
        if (config.isDebug()) {
            LogUtil.setDebug(true);
        }
        LogUtil.i(TAG, "initStatistics: switchOn %s, ctaCheckPass %s", config.isSwitchOn(), config.isCtaCheckPass());
        // With the switch on but no CTA consent, init stops here and no crash handler is installed
        // until init is called again with consent.
        if (!isEnabled()) {
            return;
        }
        if (config.isTraceError()) {
            StatExceptionHandler handler = StatExceptionHandler.getInstance(appContext);
            // Locking the handler keeps two concurrent inits from both reading and replacing the
            // default handler.
            synchronized (handler) {
                Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
                // If the handler is already the default, it is not stored again as its own
                // previous handler.
                if (current != handler) {
                    handler.defaultHandler = current;
                    Thread.setDefaultUncaughtExceptionHandler(handler);
                }
                handler.initialized = true;
            }
        }
    }

    /**
     * Counts the app's activities (page visits, going to the background) from the first one on:
     * call it on the main thread as the Application is created. The callbacks record nothing
     * until initStatistics has enabled the SDK.
     */
    public static synchronized void registerLifecycleCallbacks(Application application) {
        if (callbacksOwner != application) {
            callbacksOwner = application;
            application.registerActivityLifecycleCallbacks(LifecycleCallbacks.getInstance());
        }
    }

    public static boolean isEnabled() {
        SDKConfig config = sdkConfig;
        // The volatile field is read once, so both checks test the same config.
        return config != null && config.isSwitchOn() && config.isCtaCheckPass();
    }

    public static void setAppCode(Context context, int appCode) {
        // commit writes synchronously, and the cached sAppId is updated as well.
        PreferenceHandler.getPreferences(context).edit().putInt("app_code", appCode).commit();
        ApkInfoUtil.sAppId = appCode;
    }

    public static void setOpenId(Context context, String guid, String duid, String ouid) {
        PreferenceHandler.setOpenId(context, StatisticsUtil.packOpenId(guid, duid, ouid));
    }

    public static void setSsoID(Context context, String ssoId) {
        PreferenceHandler.setSsoID(context, ssoId);
    }

    public static void removeSsoID(Context context) {
        PreferenceHandler.removeSsoID(context);
    }

    /**
     * Records the event on the base-event channel ("ekv"); its map becomes the event's fields.
     */
    @SuppressWarnings("unchecked")
    public static void onBaseEvent(Context context, final BaseEvent event) {
        if (!isEnabled() || event == null) {
            return;
        }
        // isValidData returns the string "true" for a valid event, and any other value is logged
        // as the reason for dropping it.
        if (!"true".equals(event.isValidData())) {
            LogUtil.w(TAG, "onBaseEvent: %s", event.isValidData());
            return;
        }
        final Context appContext = context.getApplicationContext();
        // An app id of Integer.MAX_VALUE is replaced by the app code from ApkInfoUtil.
        final int appId = event.getAppId() == Integer.MAX_VALUE ? ApkInfoUtil.getAppCode(appContext) : event.getAppId();
        // The map is copied before the hand-off, so changes the caller makes afterwards do not
        // reach the queued record.
        final Map<String, String> extra = event.extra == null ? null : new HashMap<String, String>(event.extra);
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {
                NetExecuteHelper.recordEkvEvent(appContext, appId, event.getCategory(), event.getName(), extra, event.getDuration());
            }
        });
    }

    /**
     * Records an event on the common channel: its body holds the log tag, the event id, the time
     * and the map's entries, and it is sent with the others of its log tag.
     */
    public static void onCommon(Context context, final int appId, final String logTag, final String eventId, final Map<String, String> map) {
        // An empty log tag or event id drops the record without a log.
        if (!isEnabled() || TextUtils.isEmpty(logTag) || TextUtils.isEmpty(eventId)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        final Map<String, String> fields = map == null ? null : new HashMap<String, String>(map);
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject body = new JSONObject();
                try {
                    body.put("logTag", logTag);
                    body.put("eventID", eventId);
                    // The event time is taken when the task runs on the worker thread, not when
                    // onCommon was called.
                    body.put("eventTime", NetExecuteHelper.formatNowWithMillis());
                    body.put("appId", appId);
                    body.put("appVersion", ApkInfoUtil.getVersionName(appContext));
                    body.put("ssoid", PreferenceHandler.getSsoID(appContext));
                    if (fields != null) {
                        for (Map.Entry<String, String> entry : fields.entrySet()) {
                            // Map entries are put after the fixed keys, so a map key such as
                            // "logTag" or "appId" overwrites the fixed value.
                            body.put(entry.getKey(), entry.getValue());
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, e);
                    return;
                }
                CommonBean bean = new CommonBean(appId, logTag, eventId, body.toString(), System.currentTimeMillis());
                // The strategy decides real-time per app id, log tag and event id; this chooses
                // data type 11 over 10 for the bean.
                bean.setRealtime(StrategyManager.getInstance(appContext).isRealTimeDataInternal(appId, logTag, eventId));
                StatisticRecordThread.addTask(appContext, bean);
            }
        });
    }

    public static void onResume(Context context) {
        if (isEnabled()) {
            pageVisitRecorder.onResume(context);
        }
    }

    public static void onPause(Context context) {
        if (isEnabled()) {
            pageVisitRecorder.onPause(context);
        }
    }

    public static void startUpload(Context context) {
        if (isEnabled()) {
            // Uploads every stored kind of record, while startUploadCommonNow only starts the
            // real-time upload.
            UploadManager.uploadAllRecordNow(context.getApplicationContext());
        }
    }

    public static void startUploadCommonNow(Context context) {
        if (isEnabled()) {
            UploadManager.uploadRealTimeRecordNow(context.getApplicationContext());
        }
    }
}
