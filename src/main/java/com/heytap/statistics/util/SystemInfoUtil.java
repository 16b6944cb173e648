/*
 * Reads build, locale, telephony, Wi-Fi and user facts for uploads, returning "" in place of a
 * null value or a failed read. The telephony readers share getTelephonyManager and catch any
 * exception, logging it only in debug mode through LogUtil.d. The brand checks compare system
 * properties with Build.BRAND. getLocalId is the only method that keeps state: it makes a UUID
 * once and stores it in the preferences.
 */
package com.heytap.statistics.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.heytap.statistics.device.TelephonyUtil;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.storage.PreferenceHandler;

import java.util.Locale;
import java.util.UUID;

/**
 * Device facts sent with every upload. A fact that can't be read (no permission, no SIM) is "".
 */
public class SystemInfoUtil {
    private static final String TAG = "SystemInfoUtil";
    // The brands whose collector paths carry a prefix (UrlAdsDaoImpl.getBrandPrefix) are not named
    // in the tree: these system properties give them, empty by default
    public static final String BRAND_R = System.getProperty("statistics.brand.r", "");
    /**
     * Both brand checks are false while their property is unset, so an empty Build.BRAND never
     * matches. The comparison ignores case, e.g. property "abc" matches brand "ABC".
     */
    public static final String BRAND_ONE = System.getProperty("statistics.brand.one", "");

    public static String getModel() {
        return StatisticsUtil.emptyIfNull(Build.MODEL);
    }

    public static String getBoard() {
        return StatisticsUtil.emptyIfNull(Build.BOARD);
    }

    public static String getHardware() {
        return StatisticsUtil.emptyIfNull(Build.HARDWARE);
    }

    @SuppressWarnings("deprecation")
    public static String getDeviceSN() {
        return StatisticsUtil.emptyIfNull(Build.SERIAL);
    }

    public static String getPhoneBrand(Context context) {
        return StatisticsUtil.emptyIfNull(Build.BRAND);
    }

    public static String getAndroidVersion() {
        return StatisticsUtil.emptyIfNull(Build.VERSION.RELEASE);
    }

    public static String getOsVersion() {
        return StatisticsUtil.emptyIfNull(Build.VERSION.INCREMENTAL);
    }

    public static String getRomVersion() {
        return StatisticsUtil.emptyIfNull(Build.DISPLAY);
    }

    public static boolean isBrandR() {
        return !TextUtils.isEmpty(BRAND_R) && BRAND_R.equalsIgnoreCase(Build.BRAND);
    }

    /**
     * The context is not used. StrategyManager calls this to choose between OneRegionJudge and
     * OrRegionJudge.
     */
    public static boolean isBrandOne(Context context) {
        return !TextUtils.isEmpty(BRAND_ONE) && BRAND_ONE.equalsIgnoreCase(Build.BRAND);
    }

    /**
     * The region the system is set to, else the country of the default locale (upper case).
     */
    public static String getRegion(Context context) {
        // The system property wins over the locale. For example, an empty property with default
        // locale en_US gives "US"; if both are empty the result is "". Upper-casing with Locale.US
        // keeps the result the same whatever the default locale is.
        String region = NetExecuteHelper.getSystemProperty("persist.sys.oem.region", "");
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        return StatisticsUtil.emptyIfNull(region).toUpperCase(Locale.US);
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Below API 23, permissions are granted at install time, so no runtime check is made there.
     */
    public static boolean canReadPhoneState(Context context) {
        return Build.VERSION.SDK_INT < 23
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Apps can't read the IMEI from Android Q on.
     */
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        // The API 29 test comes before the permission test, so from Android Q on the telephony
        // service is never queried, even with the permission granted.
        if (context == null || StatisticsUtil.isAboveAndroidQ() || !canReadPhoneState(context)) {
            return "";
        }
        try {
            return StatisticsUtil.emptyIfNull(getTelephonyManager(context).getDeviceId());
        } catch (Exception e) {
            LogUtil.d(TAG, "getImei: %s", e);
            return "";
        }
    }

    public static String getCarrierName(Context context) {
        try {
            return StatisticsUtil.emptyIfNull(getTelephonyManager(context).getNetworkOperatorName());
        } catch (Exception e) {
            LogUtil.d(TAG, "getCarrierName: %s", e);
            return "";
        }
    }

    // MCC and MNC of the SIM
    public static String getOperatorId(Context context) {
        try {
            return StatisticsUtil.emptyIfNull(getTelephonyManager(context).getSimOperator());
        } catch (Exception e) {
            LogUtil.d(TAG, "getOperatorId: %s", e);
            return "";
        }
    }

    /**
     * MCC and MNC of the networks of both SIM slots where the system tells them apart, else of the
     * one network; comma-separated.
     */
    public static String getMobileNetworkCodes(Context context) {
        try {
            TelephonyManager manager = getTelephonyManager(context);
            StringBuilder codes = new StringBuilder();
            // Only slots 0 and 1 are asked, and empty answers are skipped. For example, codes
            // "111" and "222" give "111,222", while a single code gives just that code with no
            // comma.
            for (int slot = 0; slot < 2; slot++) {
                String code = TelephonyUtil.invokeStringMethod(manager, TelephonyUtil.getNetworkOperatorMethod(), slot);
                if (!TextUtils.isEmpty(code)) {
                    codes.append(codes.length() == 0 ? "" : ",").append(code);
                }
            }
            // getNetworkOperator is used only when both slots gave nothing. An exception anywhere,
            // including in a slot call, throws away codes already gathered and returns "".
            if (codes.length() == 0) {
                codes.append(StatisticsUtil.emptyIfNull(manager.getNetworkOperator()));
            }
            return codes.toString();
        } catch (Exception e) {
            LogUtil.d(TAG, "getMobileNetworkCodes: %s", e);
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static String getMacAddress(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return StatisticsUtil.emptyIfNull(manager.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            LogUtil.d(TAG, "getMacAddress: %s", e);
            return "";
        }
    }

    /**
     * The serial number of the user the app runs as (multi-user devices).
     */
    public static String getSerialNum(Context context) {
        try {
            UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            // String.valueOf gives the decimal text of the long serial; a failure gives "" rather
            // than a number.
            return String.valueOf(manager.getSerialNumberForUser(Process.myUserHandle()));
        } catch (Exception e) {
            LogUtil.d(TAG, "getSerialNum: %s", e);
            return "";
        }
    }

    /**
     * A random id made on first use and kept in the preferences.
     */
    public static synchronized String getLocalId(Context context) {
        // The synchronized class lock stops two concurrent first calls from each making and
        // storing a different id. After the first store, every call returns that same value.
        String localId = PreferenceHandler.getString(context, "local_id", "");
        if (TextUtils.isEmpty(localId)) {
            localId = UUID.randomUUID().toString();
            PreferenceHandler.putString(context, "local_id", localId);
        }
        return localId;
    }
}
