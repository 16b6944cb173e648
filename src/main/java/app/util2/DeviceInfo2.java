/*
 * Collects device and app details for other code: build fields, locale, package versions, network
 * addresses and several identifiers. IMEI, Android ID and the unique ID derived from the IMEI are
 * kept in static fields after the first non-empty read, so later calls skip the system lookups.
 * getUniqueId and getOaid build on getImei and getAndroidId. Failed lookups mostly fall back to
 * "0", "" or 0 rather than throwing.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.deviceid2.DeviceIds;
import app.log.LogHelper;

import com.heytap.openid.sdk.HeytapIDSDK;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfo2 {
    /**
     * Cached IMEI, written only by a successful getImei lookup.
     */
    public static String imei;
    /**
     * volatile, so the double-checked read in getAndroidId sees a fully written value from another
     * thread.
     */
    public static volatile String androidId;
    /**
     * Cached encrypted IMEI, set only when a real IMEI was found.
     */
    public static String uniqueId;

    public DeviceInfo2() {
    }

    public static String getUniqueId(Context context) {
        if (TextUtils.isEmpty(uniqueId)) {
            String imei = getImei(context);

            try {
                // "0" is what getImei returns on failure, so it counts as no IMEI here.
                if (!TextUtils.isEmpty(imei) && !imei.equals("0")) {
                    uniqueId = AesCrypto.encryptAesBase58(imei, "YOUR_AES_KEY");
                } else {
                    // without an IMEI the result is not cached
                    return AesCrypto.encryptAesBase58("0", "YOUR_AES_KEY");
                }
            } catch (Exception e) {
                // An encryption failure gives "0" and leaves the cache empty, so the next call
                // tries again.
                return "0";
            }
        }

        return uniqueId;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Version code of this app, or 0 if the package manager cannot find the app's own package.
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;

        PackageManager pm = mContext.getPackageManager();//获取包管理器
        try {
            PackageInfo packInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;

    }

    /**
     * Version name of this app, or "" if the package manager cannot find the app's own package.
     */
    public static String getVersionName(Context mContext) {
        String versionName = "";
        PackageManager pm = mContext.getPackageManager();//获取包管理器
        try {
            PackageInfo packInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Reads android_id from Settings.Secure under the class lock. The second check inside the lock
     * stops two threads that both saw it empty from both querying.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null || androidId.length() == 0) {
            synchronized (app.util2.DeviceInfo2.class) {
                if (androidId == null || androidId.length() == 0) {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
            }
        }

        return androidId;
    }

    /**
     * Calls TelephonyManager.getImei(int) by reflection for slot 0 and caches the answer. Any
     * failure is logged and returns "0" without caching, so each later call retries.
     */
    public static String getImei(Context context) {
        if (TextUtils.isEmpty(imei)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class c = tm.getClass();

            try {
                Method e = c.getDeclaredMethod("getImei", int.class);
                e.setAccessible(true);
                // A null result is stored and returned as null, and since TextUtils.isEmpty treats
                // null as empty, the lookup repeats on the next call.
                imei = (String) e.invoke(tm, 0);
            } catch (Exception ex) {
                LogHelper.logWarn("getImei", "error:" + ex.getMessage());
                return "0";
            }
        }

        return imei;
    }

    /**
     * Returns Md5Utils.md5 of an identifier string whose form depends on API level and HeytapIDSDK
     * support.
     */
    public  static String getOaid(Context context) {
        // Below API 28, or without SDK support, the hashed text is imei&androidId&7788, e.g.
        // "0&abc&7788" when the IMEI lookup failed.
        if (Build.VERSION.SDK_INT < 28 || !HeytapIDSDK.isSupported()) {
            String logVersion = DeviceInfo2.getAndroidId(context);
            String value = DeviceInfo2.getImei(context);
            return Md5Utils.md5(String.format(Locale.US, "%s&%s&7788", new Object[]{value, logVersion}));
        } else {
            // The SDK is initialised before DeviceIds is asked for the DUID, then the OUID, and
            // only then is a random UUID used. In the UUID case the result differs on each call,
            // since nothing is cached.
            HeytapIDSDK.init(context);
            String duid = DeviceIds.getDuid(context);
            // DUID获取不到，获取OUID
            if (TextUtils.isEmpty(duid)) {
                duid = DeviceIds.getOuid(context);
            }
            // DUID和OUID都获取不到，随机生成一个UUID
            if (TextUtils.isEmpty(duid)) {
                duid = UUID.randomUUID().toString();
            }
            // A fixed prefix takes the IMEI's place, giving 8877&id&7788.
            String text = "8877";
            String info = String.format(Locale.US, "%s&%s&7788", text, duid);
            return Md5Utils.md5(info);
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The product region system property; the locale's country when it is unset or unreadable.
     */
    public static String getMaskRegion() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            String region = (String) get.invoke(null, "ro.product.locale.region", "");
            if (!TextUtils.isEmpty(region)) {
                return region;
            }
        } catch (Exception e) {
            LogHelper.logWarn("getMaskRegion", "error:" + e.getMessage());
        }
        return getCountry();
    }

    public static String getSerial() {
        return Build.SERIAL;
    }

    /**
     * Hardware address of the wlan0 interface as "aa:bb:cc:dd:ee:ff"; "" when there is none.
     */
    public static String getMac(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan != null ? wlan.getHardwareAddress() : null;
            if (address == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits, with ':' between bytes. %02x prints a
            // byte unsigned, so -1 gives "ff" and {10, -1} gives "0a:ff".
            for (byte b : address) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            LogHelper.logWarn("getMac", "error:" + e.getMessage());
            return "";
        }
    }

    /**
     * SSID of the connected wifi network as WifiManager gives it; "" without wifi service or
     * connection.
     */
    public static String getWifiSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
        return info != null && info.getSSID() != null ? info.getSSID() : "";
    }

    /**
     * The user-set device name (Settings.Global.DEVICE_NAME); the model when it is unset.
     */
    public static String getDeviceName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return TextUtils.isEmpty(name) ? Build.MODEL : name;
    }

    /**
     * Version code of the installed package pkgName; 0 when it is not installed.
     */
    public static int getVersionCode(Context context, String pkgName) {
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
