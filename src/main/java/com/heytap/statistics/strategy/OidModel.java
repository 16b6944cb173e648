/*
 * Keeps the device oid and its ts value, loaded from preferences in the constructor and written
 * back whenever a response changes them. handleOidResponse stores a new oid from a type 15
 * response, or records a type 16 check result in oidValid. Separate local and remote last-check
 * times drive isCheckExpired. Saving the remote time after a handled response restarts its
 * seven-day window.
 */
package com.heytap.statistics.strategy;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.device.Md5Util;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SystemInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OidModel {

    public String oid = "";
    public String ts = "";
    /**
     * Starts true and becomes false only after a type 16 response with code 430.
     */
    public boolean oidValid = true;
    public Context context;

    public OidModel(Context context) {
        this.context = context;
        oid = PreferenceHandler.getString(this.context, "oid_key", "");
        ts = PreferenceHandler.getString(this.context, "ts_key", "");
    }

    /**
     * Returns 0 when the time was never saved, so the first expiry check sees a huge gap and
     * reports expired.
     */
    public long getLastCheckTime(boolean isLocal) {
        if (isLocal) {
            return PreferenceHandler.getLong(context, "last_check_time_local_key", 0L);
        } else {
            return PreferenceHandler.getLong(context, "last_check_time_key", 0L);
        }
    }

    public boolean isCheckExpired(boolean isLocal) {
        long currentTime = System.currentTimeMillis();

        LogUtil.d("OidModel", "isCheckExpired: currentTime = %s, isLocal = %s", currentTime, isLocal);

        if (isLocal) {
            long lastCheckTime = getLastCheckTime(isLocal);
            LogUtil.d("OidModel", "isCheckExpired: lastCheckTime = %s", lastCheckTime);
            // A negative gap means the clock moved back, and it counts as expired just like a gap
            // over 86400000 ms.
            long result = currentTime - lastCheckTime;
            // The local branch saves the time itself. A call that returns true also starts the
            // next one-day window, so an immediate second call returns false.
            saveCheckTime(isLocal);

            //if less 1 days return false
            return result < 0L || result > 86400000L;
        } else {
            long lastCheckTime = getLastCheckTime(isLocal);
            LogUtil.d("OidModel", "isCheckExpired: lastCheckTime = %s", lastCheckTime);
            // Nothing is saved in this branch. Only handleOidResponse writes the remote time, so
            // the check stays expired until a response is handled.
            long result = currentTime - lastCheckTime;

            //if less 7 days return false
            return result < 0L || result > 604800000L;
        }
    }

    public void saveCheckTime(boolean isLocal) {
        long currentTime = System.currentTimeMillis();
        if (isLocal) {
            PreferenceHandler.putLong(context, "last_check_time_local_key", currentTime);
        } else {
            PreferenceHandler.putLong(context, "last_check_time_key", currentTime);
        }
    }

    public boolean hasOid() {
        return !TextUtils.isEmpty(oid);
    }

    public boolean handleOidResponse(int type, JSONObject responseObj) throws JSONException {
        LogUtil.d("OidModel", "excuteOidResponseData: type = %s", type);
        int code  = responseObj.getInt("code");
        // type 15: oid request, type 16: oid check
        if (type == 15) {
            if (code == 200) {
                JSONObject data = responseObj.getJSONObject("data");
                LogUtil.d("OidModel", "excuteOidResponseData: data = %s", data.toString());
                String oid = data.getString("id");
                String ts = data.getString("ts");
                // An empty id leaves the oid, ts and timestamps unchanged and falls through to
                // return false.
                if (!TextUtils.isEmpty(oid)) {
                    LogUtil.d("OidModel", "updateOid start");
                    this.oid = oid;
                    PreferenceHandler.putString(context, "oid_key", oid);
                    this.ts = ts;
                    PreferenceHandler.putString(context, "ts_key", ts);
                    // Two digests are stored: one over device identifiers plus a fixed suffix, and
                    // one over the new oid plus another suffix.
                    String digest1 = Md5Util.md5Hex(SystemInfoUtil.getImei(context) + SystemInfoUtil.getModel()
                            + SystemInfoUtil.getBoard() + "YOUR_DIGEST_SALT_1");
                    PreferenceHandler.putString(context, "digest_key_1", digest1);
                    String digest2 = Md5Util.md5Hex(oid + "YOUR_DIGEST_SALT_2");
                    PreferenceHandler.putString(context, "digest_key_2", digest2);
                    saveCheckTime(false);
                    this.oidValid = true;
                    return true;
                }
            }
        } else if (type == 16){
            if (code == 200) {
                this.oidValid = true;
                saveCheckTime(false);
                return true;
            } else if (code == 430) {
                this.oidValid = false;
                saveCheckTime(false);
                return true;
            }
        }
        return false;
    }

    public boolean isRegisterExpired() {
        // last_reg_time_key is only read here. With the default 0 the gap exceeds the one-hour
        // (3600000 ms) limit, so the result is expired.
        long result = System.currentTimeMillis() - PreferenceHandler.getLong(context, "last_reg_time_key", 0L);
        final boolean tyResult = result < 0L || result > 3600000L;
        LogUtil.d("OidModel", "isRegisterExpired: result = %s", tyResult);
        return tyResult;
    }
}
