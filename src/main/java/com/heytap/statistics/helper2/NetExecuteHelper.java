package com.heytap.statistics.helper2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.heytap.statistics.config.GlobalConfig;
import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.data.UserActionBean;
import com.heytap.statistics.helper3.JsonWrapper;
import com.heytap.statistics.net.OkHttpUtil;
import com.heytap.statistics.url.URLProvider;
import com.heytap.statistics.url.IdentifierManager;
import com.heytap.statistics.provider.StatIdManager;
import com.heytap.statistics.reflect.ReflectionCache;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;
import com.heytap.statistics.util.SystemInfoUtil;
import com.heytap.statistics.strategy.OidModel;
import com.heytap.statistics.threads.StatisticRecordThread;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetExecuteHelper {
    public static <T> boolean isEmptyCollection(Collection<T> collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean updateServerConfig(Context context, int requestType) {
        LogUtil.d("NetExcuteHelper", "updateServerConfig type: %s", Integer.valueOf(requestType));
        boolean result = false;
        String response = null;
        int type = requestType;
        String oldChecksum = PreferenceHandler.getString(context, "config_checksum" + type, "");
        if (type == 12) {
            JSONObject checksumValue = new JSONObject();
            try {
                checksumValue.put("checksum", oldChecksum);
            } catch (JSONException e) {
                LogUtil.e("JsonProvider", "JSONException: " + e);
            }
            String rawJsonBody = checksumValue.toString();
            response = sendRequest(context, URLProvider.getUrl(context, null, type, null), rawJsonBody, false, true);
        } else {
            String url = URLProvider.getUrl(context, null, type, null);
            StringBuilder builder = new StringBuilder(url);
            builder.append("&checksum=");
            builder.append(oldChecksum);
            String strUrlWithChecksum = builder.toString();
            if (!TextUtils.isEmpty(strUrlWithChecksum)) {
                try {
                    response = OkHttpUtil.doGet2(strUrlWithChecksum, null, null);
                } catch (Exception e2) {
                    LogUtil.e("NetExcuteHelper", e2);
                }
            }
        }
        LogUtil.d("NetExcuteHelper", "update server config response: %s", response);
        if (TextUtils.isEmpty(response)) {
            if (type == 13) {
                StatisticsDBHandler.onDataConfigUpdateFailed(context);
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    switch (type) {
                        case 12:
                            StrategyManager.getInstance(context).updateKeyConfig(data);
                            break;
                        case 13:
                            StrategyManager.getInstance(context).updateDataConfigs(data);
                            break;
                        case 14:
                            StrategyManager.getInstance(context).updateGlobalConfig(data);
                            break;
                    }
                    result = true;
                } else if (code == 304) {
                    result = true;
                }
            } catch (JSONException e3) {
                LogUtil.e(e3);
            }
            if (result) {
                PreferenceHandler.setLong(context, "config_update_time" + type, System.currentTimeMillis());
                if (type == 13) {
                    LogUtil.d("SettingUtil", "checkNotVerifyCommonInfo the cached data start...");
                    LinkedList<CommonBean> dbs = StatisticsDBHandler.queryNotVerifyCommonInfo(context);
                    if (isEmptyCollection(dbs)) {
                        LogUtil.d("SettingUtil", "the cached is empty, return");
                    } else {
                        Iterator<CommonBean> iterator = dbs.iterator();
                        while (iterator.hasNext()) {
                            CommonBean db = iterator.next();
                            try {
                                int appId = db.getAppId();
                                String body = db.getBody();
                                JsonWrapper jsonWrapper = JsonWrapper.wrap(new JSONObject(body));
                                String logTag = jsonWrapper.getString("logTag");
                                String eventId = jsonWrapper.getString("eventID");
                                int isDataNeeded = StrategyManager.getInstance(context).isDataNeeded(appId, 10, logTag, eventId);
                                if (isDataNeeded == 1) {
                                    StatisticsDBHandler.saveCommonInfo(context, db, false);
                                } else if (isDataNeeded == 0) {
                                    // data no longer wanted: drop it from the not-verified table
                                    try {
                                        StatisticsDBHandler.delete(context, "common_info_not_verify", "_id =? ",
                                                new String[]{String.valueOf(db.getColId())}, StatisticsDBHandler.DELETE_OPTION);
                                    } catch (Exception e5) {
                                        LogUtil.e("StatisticsDBHandler", "deleteNotVerifyCommonInfo error " + e5);
                                    }
                                }
                            } catch (JSONException e4) {
                                LogUtil.e("SettingUtil", "checkNotVerifyCommonInfo: JSONException = %s", Log.getStackTraceString(e4));
                                e4.printStackTrace();
                            }
                        }
                        LogUtil.d("SettingUtil", "checkNotVerifyCommonInfo the cached data end...");
                    }
                }
            } else if (type == 13) {
                StatisticsDBHandler.onDataConfigUpdateFailed(context);
            }
        }
        return result;
    }

    public static String getNetworkTypeName(Context context) {
        ConnectivityManager cm;
        int telephonyNetType;
        int currentNetType = 0;
        try {
            cm = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
                telephonyNetType = -1;
            } else {
                int netType = networkInfo.getType();
                if (netType == 1) {
                    telephonyNetType = -101;
                } else if (netType == 0) {
                    TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
                    telephonyNetType = manager.getNetworkType();
                } else {
                    telephonyNetType = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            telephonyNetType = 0;
        }
        // -101 marks Wi-Fi, -1 no connection, otherwise the telephony network type
        if (telephonyNetType == -101) {
            currentNetType = -101;
        } else if (telephonyNetType == -1) {
            currentNetType = -1;
        } else {
            switch (telephonyNetType) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    currentNetType = 1;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    currentNetType = 2;
                    break;
                case 13:
                    currentNetType = 3;
                    break;
            }
        }
        if (currentNetType == -101) {
            return "WIFI";
        }
        if (currentNetType == -1 || currentNetType == 0) {
            return "UNKNOWN";
        }
        return currentNetType != 1 ? currentNetType != 2 ? currentNetType != 3 ? "UNKNOWN" : "4G" : "3G" : "2G";
    }

    public static JSONObject buildAppInfo(Context context) {
        return buildAppStartInfo(context, ApkInfoUtil.getAppCode(context));
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null) {
                return activeNetInfo.isAvailable() && activeNetInfo.isConnected();
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return false;
    }

    public static JSONArray buildUserActionArray(List<UserActionBean> actionBeans) {
        JSONObject obj;
        JSONArray actionArray = new JSONArray();
        try {
            for (UserActionBean actionBean : actionBeans) {
                obj = new JSONObject();
                obj.put("actionCode", actionBean.getActionCode());
                obj.put("actionAmount", actionBean.getActionAmount());
                obj.put("actionTime", actionBean.getActionDate());
                actionArray.put(obj);
            }
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
        }
        return actionArray;
    }

    public static <K, V> boolean isEmptyMap(Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    public static JSONArray buildDownloadActionArray(List<DownloadActionBean> actionBeans) {
        JSONArray actionArray = new JSONArray();
        try {
            for (DownloadActionBean actionBean : actionBeans) {
                JSONObject obj = new JSONObject();
                obj.put("network", actionBean.getNetwork());
                obj.put("appVersion", actionBean.getAppVersion());
                obj.put("eventID", actionBean.getEventId());
                obj.put("eventTime", actionBean.getEventTime());
                obj.put("downSeqId", actionBean.getDownSeqId());
                obj.put("preDownStatus", actionBean.getPreDownStatus());
                obj.put("downStatus", actionBean.getDownStatus());
                obj.put("downType", actionBean.getDownType());
                obj.put("vipOpen", actionBean.getVipOpen());
                obj.put("sourceName", actionBean.getSourceName());
                obj.put("sourceVersion", actionBean.getSourceVersion());
                obj.put("fileUrl", actionBean.getFileUrl());
                obj.put("fileSize", actionBean.getFileSize());
                obj.put("fileName", actionBean.getFileName());
                obj.put("fileType", actionBean.getFileType());
                obj.put("downTime", actionBean.getDownTime());
                obj.put("downSize", actionBean.getDownSize());
                obj.put("duration", actionBean.getDuration());
                obj.put("reason", actionBean.getReason());
                obj.put("isStart", actionBean.getIsStart());
                actionArray.put(obj);
            }
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
        }
        return actionArray;
    }

    public static String decodeBase64(String text) {
        String result = "";
        try {
            return new String(Base64.decode(text, 0), "UTF-8");
        } catch (Exception e) {
            LogUtil.e("Base64Util", e);
            return result;
        }
    }

    public static String getSystemProperty(String property, String defaultValue) {
        try {
            Class<?> clazz = ReflectionCache.build().forName("android.os.SystemProperties");
            Method method = ReflectionCache.build().getMethod(clazz, "get", String.class, String.class);
            return (String) method.invoke(null, property, defaultValue);
        } catch (Exception e) {
            LogUtil.e("SystemPropertiesReflect", e);
            return null;
        }
    }

    public static JSONObject buildPageVisitJson(List<PageVisitBean> list) {
        PageVisitBean bean;
        JSONObject jSONObject = new JSONObject();
        try {
            Iterator<PageVisitBean> it = list.iterator();
            while (it.hasNext()) {
                bean = it.next();
                String type = bean.getType();
                JSONObject body = bean.getBody();
                if (jSONObject.has(type)) {
                    jSONObject.getJSONArray(type).put(body);
                } else {
                    JSONArray array = new JSONArray();
                    array.put(body);
                    jSONObject.put(type, array);
                }
            }
            return jSONObject;
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
            return null;
        }
    }

    public static JSONObject buildBaseEventJson(List<BaseEventBean> eventBeans) {
        JSONObject jsonObject = new JSONObject();
        try {
            Iterator<BaseEventBean> it = eventBeans.iterator();
            while (it.hasNext()) {
                BaseEventBean eventBean = it.next();
                String type = eventBean.getType();
                JSONObject body = eventBean.getBody();
                if (jsonObject.has(type)) {
                    JSONArray bodyArray = jsonObject.getJSONArray(type);
                    bodyArray.put(body);
                } else {
                    JSONArray bodyArray2 = new JSONArray();
                    bodyArray2.put(body);
                    jsonObject.put(type, bodyArray2);
                }
            }
            return jsonObject;
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
            return null;
        }
    }

    public static String formatNowWithMillis() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    public static String gunzipToString(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        GZIPInputStream gis = null;
        try {
            gis = new GZIPInputStream(bais);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = gis.read(buffer);
                if (read <= 0) {
                    break;
                }
                baos.write(buffer, 0, read);
                baos.flush();
            }
        } catch (IOException e) {
            LogUtil.e(e);
        } catch (Throwable th) {
            try {
                bais.close();
                if (gis != null) {
                    gis.close();
                }
                baos.close();
                throw th;
            } catch (IOException e2) {
                e2.printStackTrace();
                throw th;
            }
        }
        try {
            bais.close();
            if (gis != null) {
                gis.close();
            }
            baos.close();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return baos.toString();
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    public static boolean updateOidConfig(Context context, int requestType, int reason) {
        LogUtil.d("NetExcuteHelper", "updateOidConfig type: %s, reason=%s", Integer.valueOf(requestType), Integer.valueOf(reason));
        boolean result = false;
        JSONObject jsonBody = new JSONObject();
        try {
            if (requestType == 15) {
                jsonBody.put("imei", SystemInfoUtil.getImei(context));
                jsonBody.put("appId", String.valueOf(ApkInfoUtil.getAppCode(context)));
                JSONObject info = new JSONObject();
                info.put("model", SystemInfoUtil.getModel());
                info.put("board", SystemInfoUtil.getBoard());
                jsonBody.put("info", info);
            } else if (requestType == 16) {
                OidModel model = StrategyManager.getInstance(context).getOidModel();
                if (model != null) {
                    jsonBody.put("id", model.oid);
                    jsonBody.put("ts", model.ts);
                }
            }
        } catch (JSONException e) {
            LogUtil.e("JsonProvider", "JSONException: " + e);
        }
        String jsonStr = jsonBody.toString();
        if (TextUtils.isEmpty(jsonStr)) {
            LogUtil.e("NetExcuteHelper", "updateOidConfig: info is empty!");
        }
        String response = sendRequest(context, URLProvider.getOidUrl(context, requestType, reason), jsonStr, true, true);
        if (TextUtils.isEmpty(response)) {
            LogUtil.w("NetExcuteHelper", "updateOidConfig: request failed!");
            return false;
        }
        OidModel oidModel = StrategyManager.getInstance(context).getOidModel();
        if (oidModel == null) {
            return false;
        }
        if (requestType == 15 || requestType == 16) {
            try {
                result = oidModel.handleOidResponse(requestType, new JSONObject(response));
            } catch (JSONException e2) {
                LogUtil.e("NetExcuteHelper", "updateOidConfig error: " + e2);
            }
        }
        return result;
    }

    public static <T> int collectionSize(Collection<T> collection) {
        if (isEmptyCollection(collection)) {
            return 0;
        }
        return collection.size();
    }

    public static String getSystemPropertyValue(String property) {
        try {
            Class<?> clazz = ReflectionCache.build().forName("android.os.SystemProperties");
            Method method = ReflectionCache.build().getMethod(clazz, "get", String.class);
            return (String) method.invoke(null, property);
        } catch (Exception e) {
            LogUtil.e("SystemPropertiesReflect", e);
            return null;
        }
    }

    public static JSONObject buildBaseDeviceInfo(Context context) throws JSONException {
        String str;
        JSONObject jSONObject = new JSONObject();
        boolean z = false;
        jSONObject.put("model", SystemInfoUtil.getModel());
        jSONObject.put("postTime", String.valueOf(System.currentTimeMillis()));
        jSONObject.put("osVersion", SystemInfoUtil.getOsVersion());
        jSONObject.put("androidVersion", SystemInfoUtil.getAndroidVersion());
        jSONObject.put("channel", ApkInfoUtil.getChannel(context));
        jSONObject.put("region", SystemInfoUtil.getRegion(context));
        jSONObject.put("romVersion", SystemInfoUtil.getRomVersion());
        jSONObject.put("access", getNetworkTypeName(context));
        jSONObject.put("sdkVersion", 54010);
        jSONObject.put("appPackage", context.getPackageName());
        jSONObject.put("brand", SystemInfoUtil.getPhoneBrand(context));
        jSONObject.put("localId", SystemInfoUtil.getLocalId(context));
        if (StrategyManager.getInstance(context).isEurope()) {
            OidModel oid = StrategyManager.getInstance(context).getOidModel();
            if (!StatisticsUtil.isAboveAndroidQ() && oid != null) {
                String clientId = GlobalConfig.serverUrl;
                if (clientId == null) {
                    str = oid.oid;
                } else {
                    str = clientId;
                }
                jSONObject.put("clientID", str);
            }
        } else {
            String clientId = GlobalConfig.serverUrl;
            jSONObject.put("imei", clientId == null ? SystemInfoUtil.getImei(context) : clientId);
        }
        if (StatisticsUtil.isAboveAndroidQ()) {
            jSONObject.put("multi_user_id", SystemInfoUtil.getSerialNum(context));
        }
        String openId = PreferenceHandler.getOpenId(context);
        String[] openIds = StatisticsUtil.disPackOpenId(openId);
        if (openIds == null || openIds.length != 3) {
            z = false;
        } else {
            z = true;
        }
        IdentifierManager identifierManager = IdentifierManager.getInstance();
        jSONObject.put("guid", StatisticsUtil.emptyIfNull(z ? openIds[0] : identifierManager.getGuid()));
        jSONObject.put("duid", StatisticsUtil.emptyIfNull(z ? openIds[1] : identifierManager.getDuid()));
        jSONObject.put("ouid", StatisticsUtil.emptyIfNull(z ? openIds[2] : identifierManager.getOuid()));
        jSONObject.put("statUId", StatIdManager.getInstance().getDeviceUid());
        return jSONObject;
    }

    public static Object buildSpecialAppStartInfo(Context context, SpecialAppStartBean startBean) {
        JSONObject json = null;
        try {
            json = buildBaseDeviceInfo(context);
            json.put("romVersion", "");
            json.remove("androidVersion");
            json.put("carrier", SystemInfoUtil.getCarrierName(context));
            json.put("appId", startBean.getAppId());
            json.put("ssoid", PreferenceHandler.getSsoID(context));
            json.put("clientTime", String.valueOf(System.currentTimeMillis()));
            json.put("appVersion", ApkInfoUtil.getVersionName(context));
        } catch (JSONException e) {
            LogUtil.e("JsonProvider", e);
        }
        return json == null ? new JSONObject() : json;
    }

    public static String sendRequest(Context context, String url, String jsonBody, boolean isPost, boolean needResponse) {
        String response = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                response = OkHttpUtil.doPost2(context, url, jsonBody, isPost, true, needResponse);
            } catch (Exception e) {
                LogUtil.e("NetExcuteHelper", e);
            }
        }
        return response;
    }

    public static void saveAppLog(Context context, String type, JSONObject body) {
        StatisticRecordThread.addTask(context, new AppLogBean(type, body, System.currentTimeMillis()));
    }

    public static JSONObject buildCarrierInfo(Context context) {
        JSONObject appJson = null;
        try {
            appJson = buildBaseDeviceInfo(context);
            appJson.put("carrier", SystemInfoUtil.getOperatorId(context));
        } catch (JSONException e) {
            LogUtil.e("JsonProvider", e);
        }
        return appJson == null ? new JSONObject() : appJson;
    }

    public static JSONObject buildAppStartInfo(Context context, int appId) {
        JSONObject appJson = null;
        try {
            appJson = buildBaseDeviceInfo(context);
            appJson.put("carrier", SystemInfoUtil.getCarrierName(context));
            appJson.put("appId", appId);
            appJson.put("appVersion", ApkInfoUtil.getVersionName(context));
            appJson.put("ssoid", PreferenceHandler.getSsoID(context));
            appJson.put("clientTime", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            LogUtil.e("JsonProvider", e);
        }
        return appJson == null ? new JSONObject() : appJson;
    }

    public static JSONObject buildAppLogJson(List<AppLogBean> appLogs) {
        JSONObject appJson = new JSONObject();
        try {
            Iterator<AppLogBean> it = appLogs.iterator();
            while (it.hasNext()) {
                AppLogBean appLog = it.next();
                String type = appLog.getType();
                JSONObject body = appLog.getBody();
                if (appJson.has(type)) {
                    JSONArray bodyArray = appJson.getJSONArray(type);
                    bodyArray.put(body);
                } else {
                    JSONArray bodyArray2 = new JSONArray();
                    bodyArray2.put(body);
                    appJson.put(type, bodyArray2);
                }
            }
            return appJson;
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
            return null;
        }
    }

    public static void recordBaseEvent(Context ctx, int appId, String subEventType, JSONObject eventBody) {
        String eventTag;
        String eventId;
        long createTime = System.currentTimeMillis();
        if (eventBody != null) {
            eventTag = null;
            eventId = null;
            try {
                eventTag = eventBody.getString("eventTag");
                eventId = eventBody.getString("eventID");
            } catch (JSONException e) {
                LogUtil.e("OnBaseEventAgent", "JsonObject error: " + e);
            }
        } else {
            eventTag = null;
            eventId = null;
        }
        BaseEventBean eventBean = new BaseEventBean(subEventType, eventBody, createTime, eventTag, eventId);
        eventBean.setAppId(appId);
        eventBean.setRealtime(StrategyManager.getInstance(ctx).isRealTimeDataInternal(appId, eventTag, eventId));
        StatisticRecordThread.addTask(ctx, eventBean);
    }

    public static JSONObject buildEventJson(Context context, String eventId, String eventTag, int eventCount, String eventTime, long duration) {
        return buildEventJsonWithAppId(context, ApkInfoUtil.getAppCode(context), eventId, eventTag, eventCount, eventTime, duration);
    }

    public static JSONObject buildEventJsonWithAppId(Context context, int appId, String eventId, String eventTag, int eventCount, String eventTime, long duration) {
        JSONObject json = new JSONObject();
        try {
            json.put("eventID", eventId);
            json.put("eventCount", eventCount);
            json.put("eventTime", eventTime);
            json.put("appId", appId);
            json.put("appVersion", ApkInfoUtil.getVersionName(context));
            json.put("access", getNetworkTypeName(context));
            json.put("statSId", StatIdManager.getInstance().getInnerSessionId());
            if (!TextUtils.isEmpty(eventTag)) {
                json.put("eventTag", eventTag);
            }
            if (duration != 0) {
                json.put("duration", duration);
            }
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
        }
        return json;
    }

    public static JSONObject buildEkvEventJson(Context context, String eventId, Map<String, String> tags, String eventTime, long duration) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("eventID", eventId);
            jsonObject.put("eventTime", eventTime);
            jsonObject.put("appId", ApkInfoUtil.getAppCode(context));
            jsonObject.put("appVersion", ApkInfoUtil.getVersionName(context));
            jsonObject.put("access", getNetworkTypeName(context));
            jsonObject.put("statSId", StatIdManager.getInstance().getInnerSessionId());
            if (duration != 0) {
                jsonObject.put("duration", duration);
            }
            if (!(tags == null || tags.isEmpty())) {
                for (String key : tags.keySet()) {
                    jsonObject.put(key, tags.get(key));
                }
            }
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
        }
        return jsonObject;
    }

    public static void recordEkvEvent(Context context, int appId, String eventTag, String eventId, Map<String, String> tags, long duration) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("eventID", eventId);
            jsonObject.put("eventTag", eventTag);
            jsonObject.put("eventTime", formatNowWithMillis());
            jsonObject.put("appId", appId);
            jsonObject.put("appVersion", ApkInfoUtil.getVersionName(context));
            jsonObject.put("duration", duration);
            jsonObject.put("access", getNetworkTypeName(context));
            jsonObject.put("statSId", StatIdManager.getInstance().getInnerSessionId());
            if (!isEmptyMap(tags)) {
                if (tags.containsKey("statSId")) {
                    throw new IllegalArgumentException(String.format("SDK_LOG通道不允许添加key为\"statSId\"的字段，因为statSId属于内部字段，调用栈：\n 【%s】", new Object[]{Log.getStackTraceString(new Throwable())}));
                }
                for (String key : tags.keySet()) {
                    jsonObject.put(key, tags.get(key));
                }
            }
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
        }
        recordBaseEvent(context, appId, "ekv", jsonObject);
    }

    public static JSONArray buildExceptionArray(Context context, List<ExceptionBean> exceptionBeans) {
        JSONArray exceptionArray = new JSONArray();
        try {
            Iterator<ExceptionBean> it = exceptionBeans.iterator();
            while (it.hasNext()) {
                ExceptionBean bean = it.next();
                JSONObject json = new JSONObject();
                long eventTime = bean.getEventTime();
                json.put("exception", bean.getException());
                json.put("count", bean.getCount());
                json.put("time", formatTime(eventTime));
                json.put("appId", ApkInfoUtil.getAppCode(context));
                json.put("app_version", bean.getAppVersion());
                exceptionArray.put(json);
            }
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
        }
        return exceptionArray;
    }

    public static JSONArray buildAppStartArray(List<AppStartBean> appStartBeans) {
        JSONArray startArray = new JSONArray();
        try {
            Iterator<AppStartBean> it = appStartBeans.iterator();
            while (it.hasNext()) {
                AppStartBean appStartBean = it.next();
                JSONObject startJson = new JSONObject();
                startJson.put("ssoid", appStartBean.getSsoid());
                String regId = appStartBean.getRegId();
                if (!TextUtils.isEmpty(regId)) {
                    startJson.put("regId", regId);
                }
                startJson.put("loginTime", appStartBean.getTime());
                StatIdManager idManager = StatIdManager.getInstance();
                String statSIdKey = "statSId";
                startJson.put("logMap", statSIdKey + "\u0002" + idManager.getInnerSessionId());
                startArray.put(startJson);
            }
            return startArray;
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
            return null;
        }
    }

    public static Object buildSpecialAppStartArray(SpecialAppStartBean startBean) {
        JSONArray startArray = new JSONArray();
        try {
            JSONObject startJson = new JSONObject();
            startJson.put("ssoid", startBean.getSsoid());
            String regId = startBean.getRegId();
            if (!TextUtils.isEmpty(regId)) {
                startJson.put("regId", regId);
            }
            startJson.put("loginTime", startBean.getTime());
            StatIdManager idManager = StatIdManager.getInstance();
            String statSIdKey = "statSId";
            startJson.put("logMap", statSIdKey + "\u0002" + idManager.getInnerSessionId());
            startArray.put(startJson);
        } catch (Exception e) {
            LogUtil.e("JsonProvider", e);
        }
        return startArray;
    }
}
