/*
 * Produces the security header as JSON text holding device identifiers and current Wi-Fi and
 * device-name values. It keeps one static object across calls.
 */
package app.net.headers;

import android.content.Context;

import org.json.JSONObject;

import app.util2.DeviceInfo2;

public class SecurityHeader {
    /**
     * 缓存-传输协议安全信息表头
     */
    public static JSONObject cachedInfo = null;

    /**
     * IMEI, MAC and serial are read once into the cached object. Wi-Fi SSID and device name are
     * re-read on every call and overwrite their keys. If a put fails after the object is created,
     * later calls reuse it as it stands. Any exception returns "".
     */
    public static String buildSecurityHeader(Context context) {
        try {
            if (cachedInfo == null) {
                cachedInfo = new JSONObject();
                cachedInfo.put("imei", DeviceInfo2.getImei (context));
                cachedInfo.put("mac", DeviceInfo2.getMac (context));
                cachedInfo.put("serial", DeviceInfo2.getSerial());
            }
            cachedInfo.put("wifissid", DeviceInfo2.getWifiSsid (context));
            cachedInfo.put("deviceName", DeviceInfo2.getDeviceName (context));
            return cachedInfo.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
