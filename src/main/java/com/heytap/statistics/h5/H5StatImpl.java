/*
 * Exposes statistics logging to web page scripts through a JavaScript bridge. Each call turns a
 * JSON string into a flat string map and forwards it to NearMeStatistics.onCommon, using the
 * application context captured at construction.
 */
package com.heytap.statistics.h5;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class H5StatImpl {
    public Context appContext;

    public H5StatImpl(Context context) {
        appContext = context.getApplicationContext();
    }

    @JavascriptInterface
    public void onCommon(String eventTag, String eventId, String map) {
        // Without an explicit appId, the app code from ApkInfoUtil is used.
        onCommon(ApkInfoUtil.getAppCode(appContext), eventTag, eventId, map);
    }

    @JavascriptInterface
    public void onCommon(int appId, String eventTag, String eventId, String map) {
        LogUtil.d("H5NearMeStatImpl", "onCommon: appId = %s, eventTag = %s, eventId = %s, logMap = %s", appId, eventTag, eventId, map);
        JSONObject jsonObj = null;
        Map<String, String> resultMap = null;
        // An empty, null or malformed map string leaves jsonObj null, so a null map is forwarded
        // rather than an empty one.
        if (!TextUtils.isEmpty(map)) {
            try {
                jsonObj = new JSONObject(map);
            } catch (JSONException e) {
                Log.d("H5NearMeStatImpl", "" + e);
            }
        }
        if (jsonObj != null) {
            resultMap = new HashMap<>();
            Iterator<String> it = jsonObj.keys();
            while (it.hasNext()) {
                String key = it.next();
                // optString flattens every value to text, so nested objects and numbers arrive in
                // their JSON string form; for example, 5 becomes "5".
                String value = jsonObj.optString(key);
                resultMap.put(key, value);
            }
        }
        NearMeStatistics.onCommon(appContext, appId, eventTag, eventId, resultMap);
    }
}
