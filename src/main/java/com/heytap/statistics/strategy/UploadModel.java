/*
 * Drains locally stored statistics records to the server, one record kind per method. Each method
 * reads rows from StatisticsDBHandler, splits them into batches, wraps each batch as a JSON object
 * with "head" and "body", and posts it through postData. Rows are deleted from their table only
 * after the server reports success. Most methods also pass each attempted payload and its
 * delivered count to BalanceCountHelper, and uploadBalanceCount later sends those saved records
 * themselves. postData is the shared network step: it reads the response "code", retries once
 * after a config refresh, and on a blocked network empties the callback thread's queue, the only
 * instance state.
 */
package com.heytap.statistics.strategy;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.helper3.BalanceCountHelper;
import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.threads.BaseQueueThread;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.url.URLProvider;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic over the queue thread that drives uploads, so postData can call clearQueue on that
 * thread when the server answers 503.
 */
public class UploadModel<T extends BaseQueueThread> {
    private static final String TAG = "UploadModel";
    /**
     * May be null; postData checks it before use, and it is used nowhere else.
     */
    public T callback;

    public UploadModel(T t) {
        this.callback = t;
    }

    /**
     * Uploads page-visit rows in batches of 100 and returns how many rows were confirmed and
     * deleted. A failed batch does not stop the loop, so later batches are still tried and the
     * failed rows stay stored for a later run.
     */
    public int uploadPageVisit(Context context) {
        String buildPageVisitJson;
        LogUtil.d(TAG, "uploadPageVisit begin");
        LinkedList readPageVisit = StatisticsDBHandler.readPageVisit(context);
        if (NetExecuteHelper.isEmptyCollection(readPageVisit)) {
            return 0;
        }
        int size = readPageVisit.size();
        // Rounds the batch count up: 250 rows give 250 / 100 = 2 with remainder 50, so 3 batches
        // of 100, 100 and 50.
        int i2 = size / 100;
        if (size % 100 > 0) {
            i2++;
        }
        LogUtil.d(TAG, "uploadPageVisit, counts = %s", Integer.valueOf(size));
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            int i5 = i4 * 100;
            // The upper bound is clamped to size, so the last batch is short rather than out of
            // range; the sub-list is a view over readPageVisit and is what gets handed to
            // clearUploadedInfo.
            List subList = readPageVisit.subList(i5, Math.min((i4 + 1) * 100, size));
            // Holds the batch size for the balance record; it is reset to 0 on failure, so a
            // failed batch is recorded as 0 delivered.
            int size2 = subList.size();
            if (NetExecuteHelper.isEmptyCollection(subList)) {
                buildPageVisitJson = null;
            } else {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("head", NetExecuteHelper.buildAppInfo(context));
                    JSONObject buildPageVisitJson2 = NetExecuteHelper.buildPageVisitJson(subList);
                    // A null body discards the whole object, so no head-only payload is ever
                    // posted and the batch is treated as failed.
                    if (buildPageVisitJson2 != null) {
                        jSONObject.put("body", buildPageVisitJson2);
                    } else {
                        jSONObject = null;
                    }
                } catch (Exception e) {
                    LogUtil.e("JsonProvider", e);
                    jSONObject = null;
                }
                buildPageVisitJson = jSONObject != null ? jSONObject.toString() : null;
            }
            boolean isEmpty = TextUtils.isEmpty(buildPageVisitJson);
            // Skips the network call for an empty payload, which leaves the rows in the table.
            boolean z = isEmpty ? false : uploadData(context, buildPageVisitJson, 3);
            if (z) {
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of PageVisit. start");
                // Deletion happens only after a successful post, which keeps a failed batch
                // available for the next attempt.
                StatisticsDBHandler.clearUploadedInfo(context, "table_page_visit", subList, StatisticsDBHandler.PAGE_VISIT_KEY);
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of PageVisit. end");
                i3 += subList.size();
            } else {
                size2 = 0;
            }
            // A balance record is written only for a payload that was actually built, with the
            // delivered count from size2.
            if (!isEmpty) {
                BalanceCountHelper.getInstance(context).saveBalanceCount(buildPageVisitJson, size2, 3);
            }
        }
        return i3;
    }

    /**
     * Uploads app-log rows in batches of 100, like uploadPageVisit, and returns the number deleted
     * after success. Unlike uploadPageVisit, it calls uploadData and saveBalanceCount even when
     * the payload is null.
     */
    public int uploadAppLog(Context context) {
        String buildAppLogJson;
        LogUtil.d(TAG, "uploadAppLog begin");
        LinkedList readAppLog = StatisticsDBHandler.readAppLog(context);
        if (NetExecuteHelper.isEmptyCollection(readAppLog)) {
            return 0;
        }
        int size = readAppLog.size();
        int i = size / 100;
        if (size % 100 > 0) {
            i++;
        }
        LogUtil.d(TAG, "uploadAppLog, counts = %s", Integer.valueOf(size));
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            List subList = readAppLog.subList(i3 * 100, Math.min((i3 + 1) * 100, size));
            int size2 = subList.size();
            if (subList.isEmpty()) {
                buildAppLogJson = null;
            } else {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("head", NetExecuteHelper.buildAppInfo(context));
                    JSONObject appLogBody = NetExecuteHelper.buildAppLogJson(subList);
                    if (appLogBody != null) {
                        jSONObject.put("body", appLogBody);
                    } else {
                        jSONObject = null;
                    }
                } catch (Exception e) {
                    LogUtil.e("JsonProvider", e);
                    jSONObject = null;
                }
                buildAppLogJson = jSONObject != null ? jSONObject.toString() : null;
            }
            // A null or empty payload reaches postData, which returns false without sending, so
            // the batch is kept.
            boolean uploadData = uploadData(context, buildAppLogJson, 4);
            if (uploadData) {
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of AppLog. start");
                StatisticsDBHandler.clearUploadedInfo(context, "table_app_log", subList, StatisticsDBHandler.APP_LOG_KEY);
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of AppLog. end");
                i2 += size2;
            } else {
                size2 = 0;
            }
            // Runs for every batch, so a batch whose payload could not be built still produces a
            // balance record with a null payload and a count of 0.
            BalanceCountHelper.getInstance(context).saveBalanceCount(buildAppLogJson, size2, 4);
        }
        return i2;
    }

    /**
     * Uploads app-start rows in batches of 500 and returns the count deleted after success; here
     * the body is a JSON array rather than an object.
     */
    public int uploadAppStart(Context context) {
        String jSONObject;
        LogUtil.d(TAG, "uploadAppStart begin");
        List readAppStart = StatisticsDBHandler.readAppStart(context);
        if (NetExecuteHelper.isEmptyCollection(readAppStart)) {
            return 0;
        }
        int size = readAppStart.size();
        // 1200 rows give 1200 / 500 = 2 with remainder 200, so 3 batches of 500, 500 and 200.
        int i = size / 500;
        if (size % 500 > 0) {
            i++;
        }
        LogUtil.d(TAG, "uploadAppStart, counts = %s", Integer.valueOf(size));
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            List subList = readAppStart.subList(i3 * 500, Math.min((i3 + 1) * 500, size));
            int size2 = subList.size();
            if (NetExecuteHelper.isEmptyCollection(subList)) {
                jSONObject = null;
            } else {
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("head", NetExecuteHelper.buildAppInfo(context));
                    JSONArray buildAppStartArray = NetExecuteHelper.buildAppStartArray(subList);
                    if (buildAppStartArray != null) {
                        jSONObject2.put("body", buildAppStartArray);
                    } else {
                        jSONObject2 = null;
                    }
                } catch (Exception e) {
                    LogUtil.e("JsonProvider", e);
                    jSONObject2 = null;
                }
                jSONObject = jSONObject2 != null ? jSONObject2.toString() : null;
            }
            boolean isEmpty = TextUtils.isEmpty(jSONObject);
            // An empty payload means no request and no deletion; the rows wait for the next call.
            boolean uploadData = isEmpty ? false : uploadData(context, jSONObject, 1);
            if (uploadData) {
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of AppStart. start");
                StatisticsDBHandler.clearUploadedInfo(context, "table_app_start", subList, StatisticsDBHandler.APP_START_KEY);
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of AppStart. end");
                i2 += size2;
            } else {
                size2 = 0;
            }
            if (!isEmpty) {
                BalanceCountHelper.getInstance(context).saveBalanceCount(jSONObject, size2, 1);
            }
        }
        return i2;
    }

    /**
     * Sends all pending balance records in one request with carrier info as head and returns
     * whether the server accepted it. It writes no balance record of its own, so sending these
     * records does not create new ones.
     */
    public boolean uploadBalanceCount(Context context) {
        String str;
        // The current time is passed to the query; which rows it selects depends on
        // StatisticsDBHandler.
        List balanceCountList = StatisticsDBHandler.getBalanceCountList(context, System.currentTimeMillis());
        if (NetExecuteHelper.isEmptyCollection(balanceCountList)) {
            return false;
        }
        if (balanceCountList == null || balanceCountList.isEmpty()) {
            str = null;
        } else {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            try {
                Iterator it = balanceCountList.iterator();
                while (it.hasNext()) {
                    jSONArray.put(((BalanceCountBean) it.next()).convertToJsonObject());
                }
                jSONObject.put("head", NetExecuteHelper.buildCarrierInfo(context));
                jSONObject.put("body", jSONArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jSONObject.toString();
        }
        LogUtil.d(TAG, "uploadBalanceCount balanceCountList count: %s", Integer.valueOf(balanceCountList.size()));
        // Uses its own type code 1000 for the URL and has no batching, so the whole list goes out
        // in one request.
        boolean uploadData = uploadData(context, str, 1000);
        if (uploadData) {
            LogUtil.d("StatisticsDBHandler", "clear uploaded info of Balance. start");
            // On success every record read above is deleted, including any the JSON loop may have
            // skipped after an exception.
            StatisticsDBHandler.clearUploadedInfo(context, "table_balance_of_account", balanceCountList, StatisticsDBHandler.BALANCE_KEY);
            LogUtil.d("StatisticsDBHandler", "clear uploaded info of Balance. end");
            return uploadData;
        }
        return uploadData;
    }

    /**
     * Uploads download-action rows in batches of 500 and returns the number deleted after success.
     * The body is not checked for null, so only an exception discards a batch's payload.
     */
    public int uploadDownloadAction(Context context) {
        String str;
        List downloadActions = StatisticsDBHandler.readDownloadAction(context);
        if (NetExecuteHelper.isEmptyCollection(downloadActions)) {
            return 0;
        }
        int size = downloadActions.size();
        int i = size / 500;
        if (size % 500 > 0) {
            i++;
        }
        LogUtil.d(TAG, "uploadDownloadAction, counts = %s", Integer.valueOf(size));
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            List subList = downloadActions.subList(i3 * 500, Math.min((i3 + 1) * 500, size));
            int size2 = subList.size();
            if (subList.isEmpty()) {
                str = null;
            } else {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("head", NetExecuteHelper.buildAppInfo(context));
                    jSONObject.put("body", NetExecuteHelper.buildDownloadActionArray(subList));
                    // Both log lines build head and body again; if either throws, the catch sets
                    // the object to null and the batch is not sent.
                    LogUtil.e("XXXXXXX", "head__" + NetExecuteHelper.buildAppInfo(context).toString());
                    LogUtil.e("XXXXXXX", "body__" + NetExecuteHelper.buildDownloadActionArray(subList).toString());
                } catch (Exception e) {
                    LogUtil.e("JsonProvider", e);
                    jSONObject = null;
                }
                str = jSONObject != null ? jSONObject.toString() : null;
            }
            boolean uploadData = uploadData(context, str, 8);
            if (uploadData) {
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of DownloadAction. start");
                StatisticsDBHandler.clearUploadedInfo(context, "table_download_action_app", subList, StatisticsDBHandler.DOWNLOAD_ACTION_KEY);
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of DownloadAction. end");
                i2 += size2;
            } else {
                size2 = 0;
            }
            // Called for every batch, including batches whose payload is null, with a count of 0
            // in that case.
            BalanceCountHelper.getInstance(context).saveBalanceCount(str, size2, 8);
        }
        return i2;
    }

    /**
     * Uploads user-action rows in batches of 500 and returns how many were confirmed and deleted.
     * A failure only affects its own batch.
     */
    public int uploadUserAction(Context context) {
        String jSONObject;
        LogUtil.d(TAG, "uploadUserAction begin");
        List readUserAction = StatisticsDBHandler.readUserAction(context);
        if (NetExecuteHelper.isEmptyCollection(readUserAction)) {
            return 0;
        }
        int size = readUserAction.size();
        int i = size / 500;
        if (size % 500 > 0) {
            i++;
        }
        LogUtil.d(TAG, "uploadUserAction, counts = %s", Integer.valueOf(size));
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            List subList = readUserAction.subList(i3 * 500, Math.min((i3 + 1) * 500, size));
            int size2 = subList.size();
            if (subList.isEmpty()) {
                jSONObject = null;
            } else {
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("head", NetExecuteHelper.buildAppInfo(context));
                    jSONObject2.put("body", NetExecuteHelper.buildUserActionArray(subList));
                } catch (Exception e) {
                    LogUtil.e("JsonProvider", e);
                    jSONObject2 = null;
                }
                jSONObject = jSONObject2 != null ? jSONObject2.toString() : null;
            }
            // Always calls uploadData, which rejects a null payload without a network request.
            boolean uploadData = uploadData(context, jSONObject, 2);
            if (uploadData) {
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of UserAction. start");
                StatisticsDBHandler.clearUploadedInfo(context, "table_action", subList, StatisticsDBHandler.ACTION_KEY);
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of UserAction. end");
                i2 += size2;
            } else {
                size2 = 0;
            }
            BalanceCountHelper.getInstance(context).saveBalanceCount(jSONObject, size2, 2);
        }
        return i2;
    }

    /**
     * Uploads exception rows in small batches of 5, so each request stays small, and returns the
     * number deleted after success. For example, 12 rows give three batches of 5, 5 and 2.
     */
    public int uploadException(Context context) {
        String jSONObject;
        LogUtil.d(TAG, "uploadException begin");
        List<ExceptionBean> readException = StatisticsDBHandler.readException(context);
        if (NetExecuteHelper.isEmptyCollection(readException)) {
            return 0;
        }
        int size = readException.size();
        int i = size / 5;
        if (size % 5 > 0) {
            i++;
        }
        LogUtil.d(TAG, "uploadException, counts = %s", Integer.valueOf(size));
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            int i4 = i3 * 5;
            List<ExceptionBean> subList = readException.subList(i4, Math.min((i3 + 1) * 5, size));
            int size2 = subList.size();
            if (subList.isEmpty()) {
                jSONObject = null;
            } else {
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("head", NetExecuteHelper.buildAppInfo(context));
                    // Unlike the other builders, the exception array builder also receives the
                    // context.
                    jSONObject2.put("body", NetExecuteHelper.buildExceptionArray(context, subList));
                } catch (Exception e) {
                    LogUtil.e("JsonProvider", e);
                    jSONObject2 = null;
                }
                jSONObject = jSONObject2 != null ? jSONObject2.toString() : null;
            }
            boolean uploadData = uploadData(context, jSONObject, 5);
            if (uploadData) {
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of Exception. start");
                StatisticsDBHandler.clearUploadedInfo(context, "table_exception", subList, StatisticsDBHandler.EXCEPTION_KEY);
                LogUtil.d("StatisticsDBHandler", "clear uploaded info of Exception. end");
                i2 += subList.size();
            } else {
                size2 = 0;
            }
            BalanceCountHelper.getInstance(context).saveBalanceCount(jSONObject, size2, 5);
        }
        return i2;
    }

    /**
     * Uploads base events grouped by app id, in batches of 100 per id, and returns the total
     * deleted across all ids. The flag is passed unchanged to both database queries, so it selects
     * which id list and which events are read.
     */
    public int uploadBaseEvent(Context context, boolean z) {
        String jSONObject;
        LogUtil.d(TAG, "uploadBaseEvent begin");
        List baseEventAppIdList = StatisticsDBHandler.getBaseEventAppIdList(context, z);
        if (NetExecuteHelper.isEmptyCollection(baseEventAppIdList)) {
            LogUtil.d(TAG, "uploadBaseEvent: empty appIdList");
            return 0;
        }
        Iterator it = baseEventAppIdList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            LogUtil.d(TAG, "uploadBaseEvent, current appId= %s", num);
            // An app id whose event list is empty gives a batch count of 0, so nothing is sent for
            // it.
            LinkedList<BaseEventBean> readBaseEvent = StatisticsDBHandler.readBaseEvent(context, num.intValue(), z);
            int size = readBaseEvent.size();
            int i2 = size / 100;
            if (size % 100 > 0) {
                i2++;
            }
            LogUtil.d(TAG, "uploadBaseEvent, counts = %s", Integer.valueOf(size));
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                List<BaseEventBean> subList = readBaseEvent.subList(i4 * 100, Math.min((i4 + 1) * 100, size));
                int size2 = subList.size();
                if (subList.isEmpty()) {
                    jSONObject = null;
                } else {
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        // The head is built for the current app id, not for the host app, so each
                        // id's events go out under their own header.
                        jSONObject2.put("head", NetExecuteHelper.buildAppStartInfo(context, num.intValue()));
                        JSONObject buildBaseEventJson = NetExecuteHelper.buildBaseEventJson(subList);
                        if (buildBaseEventJson != null) {
                            jSONObject2.put("body", buildBaseEventJson);
                        } else {
                            jSONObject2 = null;
                        }
                    } catch (Exception e) {
                        LogUtil.e("JsonProvider", e);
                        jSONObject2 = null;
                    }
                    jSONObject = jSONObject2 != null ? jSONObject2.toString() : null;
                }
                boolean isEmpty = TextUtils.isEmpty(jSONObject);
                // Posts through postData directly so the URL carries the row's app id;
                // Integer.MAX_VALUE is replaced by the host app code, as in toAppIdString. For
                // example, id 7 is sent as "7".
                boolean postData = isEmpty ? false : postData(context, jSONObject, String.valueOf(num.intValue() == Integer.MAX_VALUE ? ApkInfoUtil.getAppCode(context) : num.intValue()), 9, null, true);
                if (postData) {
                    LogUtil.d("StatisticsDBHandler", "clear uploaded info of BaseEvent. start");
                    StatisticsDBHandler.clearUploadedInfo(context, "table_base_event", subList, StatisticsDBHandler.BASE_EVENT_KEY);
                    LogUtil.d("StatisticsDBHandler", "clear uploaded info of BaseEvent. end");
                    i3 += subList.size();
                } else {
                    size2 = 0;
                }
                if (!isEmpty) {
                    BalanceCountHelper.getInstance(context).saveBalanceCount(jSONObject, size2, 9);
                }
            }
            // Adds this app id's delivered count to the running total before moving on to the next
            // id.
            i += i3;
        }
        return i;
    }

    /**
     * Uploads common info grouped first by app id and then by type string, returning the total
     * deleted across all groups. The batch size comes from StrategyManager rather than a constant,
     * and the type string also goes into the URL.
     */
    public int uploadCommonInfo(Context context, boolean z) {
        String jSONObject;
        LogUtil.d(TAG, "uploadCommonInfo begin isRealtime: %s", Boolean.valueOf(z));
        List<Integer> commonAppIdList = StatisticsDBHandler.getCommonAppIdList(context, z);
        if (NetExecuteHelper.isEmptyCollection(commonAppIdList)) {
            LogUtil.d(TAG, "uploadCommonInfo: empty appIdList");
            return 0;
        }
        int i = 0;
        for (Integer next : commonAppIdList) {
            LogUtil.d(TAG, "uploadCommonInfo, current appId= %s", next);
            for (String str : StatisticsDBHandler.getCommonTypeList(context, next.intValue(), z)) {
                LogUtil.d(TAG, "uploadCommonInfo, current type= %s", str);
                LogUtil.d(TAG, "uploadCommonInfoByType begin isRealtime: %s, type: %s", Boolean.valueOf(z), str);
                List<CommonBean> listCommonInfo = StatisticsDBHandler.listCommonInfo(context, next.intValue(), str, z);
                if (!NetExecuteHelper.isEmptyCollection(listCommonInfo)) {
                    int size = listCommonInfo.size();
                    // The limit must be above zero for the division below; 45 rows with a limit of
                    // 20 give 2 with remainder 5, so 3 batches of 20, 20 and 5.
                    int infoNumLimit = StrategyManager.getInstance(context).getInfoNumLimit();
                    int i3 = size / infoNumLimit;
                    if (size % infoNumLimit > 0) {
                        i3++;
                    }
                    LogUtil.d(TAG, "uploadCommonInfoByType, counts = %s", Integer.valueOf(size));
                    int i4 = 0;
                    for (int i5 = 0; i5 < i3; i5++) {
                        List<CommonBean> subList = listCommonInfo.subList(i5 * infoNumLimit, Math.min((i5 + 1) * infoNumLimit, size));
                        int size2 = subList.size();
                        LogUtil.d("JsonProvider", "packCommonInfo begin");
                        JSONObject jSONObject2 = new JSONObject();
                        JSONArray jSONArray = new JSONArray();
                        try {
                            for (CommonBean commonBean : subList) {
                                // Each row body is stored as a JSON string and parsed here; one
                                // unparsable body throws, which drops the whole batch and keeps
                                // all of its rows.
                                jSONArray.put(new JSONObject(commonBean.getBody()));
                            }
                            jSONObject2.put("head", NetExecuteHelper.buildCarrierInfo(context));
                            jSONObject2.put("body", jSONArray);
                            jSONObject = jSONObject2.toString();
                        } catch (JSONException e) {
                            LogUtil.e("JsonProvider", e);
                            jSONObject = null;
                        }
                        boolean isEmpty = TextUtils.isEmpty(jSONObject);
                        // toAppIdString maps Integer.MAX_VALUE to the host app code, and the type
                        // string is passed on so the URL can depend on it.
                        boolean postData = isEmpty ? false : postData(context, jSONObject, toAppIdString(context, next.intValue()), 10, str, true);
                        if (postData) {
                            LogUtil.d("StatisticsDBHandler", "clear uploaded info of CommonInfo. start");
                            StatisticsDBHandler.clearUploadedInfo(context, "common_info", subList, StatisticsDBHandler.COMMON_INFO_KEY);
                            LogUtil.d("StatisticsDBHandler", "clear uploaded info of CommonInfo. end");
                            i4 += subList.size();
                        } else {
                            size2 = 0;
                        }
                        if (!isEmpty) {
                            BalanceCountHelper.getInstance(context).saveBalanceCount(jSONObject, size2, 10);
                        }
                    }
                    // Adds the delivered count for this type only when its list was non-empty; an
                    // empty type adds nothing.
                    i += i4;
                }
            }
            // Logged once per app id, after all of its types have been processed.
            LogUtil.d(TAG, "uploadCommonInfo end isRealtime: %s", Boolean.valueOf(z));
        }
        return i;
    }

    /**
     * Uploads special app-start records one request per record and returns how many were
     * delivered. It stops at the first failure, so later records are left untouched for a later
     * run.
     */
    public int uploadSpecialAppStart(Context context) {
        String jSONObject;
        LogUtil.d(TAG, "uploadSpecialAppStart begin");
        int i = 0;
        List<SpecialAppStartBean> readSpecialAppStart = StatisticsDBHandler.readSpecialAppStart(context);
        if (NetExecuteHelper.isEmptyCollection(readSpecialAppStart)) {
            return 0;
        }
        LogUtil.d(TAG, "uploadSpecialAppStart, counts = %s", Integer.valueOf(readSpecialAppStart.size()));
        for (SpecialAppStartBean specialAppStartBean : readSpecialAppStart) {
            // A null entry yields a null payload, which uploadData rejects, so a null record ends
            // the loop.
            if (specialAppStartBean == null) {
                jSONObject = null;
            } else {
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("head", NetExecuteHelper.buildSpecialAppStartInfo(context, specialAppStartBean));
                    jSONObject2.put("body", NetExecuteHelper.buildSpecialAppStartArray(specialAppStartBean));
                } catch (Exception e) {
                    LogUtil.e("JsonProvider", e);
                    jSONObject2 = null;
                }
                jSONObject = jSONObject2 != null ? jSONObject2.toString() : null;
            }
            boolean uploadData = uploadData(context, jSONObject, 7);
            // Recorded before the break, so the failing record still produces a balance entry with
            // count 0, while a success records 1.
            BalanceCountHelper.getInstance(context).saveBalanceCount(jSONObject, uploadData ? 1 : 0, 7);
            if (!uploadData) {
                break;
            }
            LogUtil.d("StatisticsDBHandler", "clear uploaded info of SpecialAppStart. start");
            // clearUploadedInfo takes a list, so the single delivered record is wrapped in a
            // one-element list and deleted right away, before the next record is tried.
            LinkedList linkedList = new LinkedList();
            linkedList.add(specialAppStartBean);
            StatisticsDBHandler.clearUploadedInfo(context, "table_special_app_start", linkedList, StatisticsDBHandler.SPECIAL_APP_START_KEY);
            LogUtil.d("StatisticsDBHandler", "clear uploaded info of SpecialAppStart. end");
            i++;
        }
        return i;
    }

    /**
     * Posts under the host app's own code with no extra URL argument and the retry allowed; most
     * batch methods use this.
     */
    public final boolean uploadData(Context context, String str, int i) {
        return postData(context, str, String.valueOf(ApkInfoUtil.getAppCode(context)), i, null, true);
    }

    /**
     * Returns true only when the response "code" is 200 or 1001. The last flag allows one retry
     * after a 440 answer, and the string before it is passed to URLProvider with the app id and
     * type.
     */
    public final boolean postData(Context context, String str, String str2, int i, String str3, boolean z) {
        T t;
        String sendRequest;
        int i2;
        boolean result;
        // An empty or null payload fails immediately, with no URL lookup and no request.
        if (!TextUtils.isEmpty(str)) {
            String url = URLProvider.getUrl(context, str2, i, str3);
            sendRequest = NetExecuteHelper.sendRequest(context, url, str, true, false);
            if (!TextUtils.isEmpty(sendRequest)) {
                try {
                    // the response may start with a byte order mark
                    i2 = new JSONObject(sendRequest != null && sendRequest.startsWith("\ufeff") ? sendRequest.substring(1) : sendRequest).getInt("code");
                } catch (JSONException e) {
                    LogUtil.e(TAG, e);
                    // A response that is not JSON, or has no integer "code", is treated as code 0
                    // and so as a failure.
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            LogUtil.d(TAG, "getResponseCode, code: %s", Integer.valueOf(i2));
            if (i2 == 200 || i2 == 1001) {
                result = true;
            } else {
                if (i2 == 440) {
                    // retry once after the server config has been refreshed
                    if (z && NetExecuteHelper.updateServerConfig(context, 12)) {
                        return postData(context, str, str2, i, str3, false);
                    }
                } else if (i2 == 503) {
                    LogUtil.e(TAG, "The net is blocking, please wait for a moment");
                    // Stores the block time in StrategyManager and empties the callback's queue,
                    // then returns false early, without the final result log.
                    StrategyManager.getInstance(context).setLastNetBlockTime(System.currentTimeMillis());
                    t = this.callback;
                    if (t != null) {
                        t.clearQueue();
                    }
                    return false;
                }
                result = false;
            }
        } else {
            result = false;
        }
        LogUtil.d(TAG, "uploadData end, result: %s", Boolean.valueOf(result));
        return result;
    }

    // Integer.MAX_VALUE stands for the host app's own app code
    public final String toAppIdString(Context context, int i) {
        // For example, 42 returns "42", and Integer.MAX_VALUE returns the host app code as a
        // string.
        int appCode;
        if (i == Integer.MAX_VALUE) {
            appCode = ApkInfoUtil.getAppCode(context);
        } else {
            appCode = i;
        }
        return String.valueOf(appCode);
    }
}
