/*
 * Assembles a second header set in which each value is a URL-encoded JSON object.
 * getRequestHeaders keeps one static map. It builds the device, context and system headers when
 * the map is null or empty and reuses them afterwards. X-Safety and X-APP are rebuilt and
 * overwritten on every call. Each nested builder catches its own JSON and encoding errors and then
 * returns a map without its header. SessionParams packs a session key and ticket the same way.
 */
package app.net.headers;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ClientConfig;
import app.config.SystemProps;
import com.google.common.collect.Maps;
import app.deviceid2.DeviceIds;
import app.util2.DeviceInfo2;
import app.util2.RomVersion;
import app.util2.ScreenUtil;
import app.net.device.UserInfo;
import app.packages.UcPackages;

public class RequestHeaders {

    /**
     * This map is shared by all callers and returned directly, so any change a caller makes to the
     * returned map carries into later calls.
     */
    public static HashMap<String, String> cachedHeaders = Maps.newHashMap();

    /**
     * 统一处理部分需要在 表头里增加的值
     */
    public static HashMap<String, String> getRequestHeaders(Context context, HeaderInfoProvider provider) {
        if(provider == null) provider = new DefaultHeaderInfoProvider();
        // The size check also triggers a rebuild when all three builders produced nothing. Once
        // any of them has produced a header, the cached values are not refreshed. These include
        // time zone, locale and user IDs.
        if (cachedHeaders == null ||cachedHeaders.size() == 0 ) {
            cachedHeaders = Maps.newHashMap();
            cachedHeaders.putAll(DeviceInfoHeaders.buildDeviceInfoHeaders(context));
            cachedHeaders.putAll(ContextHeaders.buildContextHeaders(context));
            cachedHeaders.putAll(SysHeaders.buildSysHeaders(context));
        }
        // X-Safety is rebuilt on each call because SecurityHeader re-reads the Wi-Fi SSID and
        // device name. X-APP is rebuilt because the provider passed in may differ between calls.
        cachedHeaders.put("X-Safety", SecurityHeader.buildSecurityHeader(context));
        cachedHeaders.putAll(AppHeaders.buildAppHeaders(context, provider));
        return cachedHeaders;

    }

    static class DeviceInfoHeaders extends JSONObject {

        public static HashMap<String, String> buildDeviceInfoHeaders (Context context) {
            HashMap<String, String> headers = Maps.newHashMap();
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put("model", DeviceInfo2.getDeviceModel());
                deviceInfo.put("ht", ScreenUtil.getScreenHeight(context));
                deviceInfo.put("wd", ScreenUtil.getScreenWidth(context));
                deviceInfo.put("brand", DeviceInfo2.getBrand());

                // URLEncoder form-encodes the JSON text, so {"ht":2400} becomes
                // %7B%22ht%22%3A2400%7D. UTF-8 is a charset every Java platform must support, so
                // the UnsupportedEncodingException branch is not expected to run.
                headers.put("X-Device-Info", URLEncoder.encode(deviceInfo.toString(), "utf-8"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return headers;
        }

    }

    static class ContextHeaders {

        public static HashMap<String, String> buildContextHeaders (Context context) {
            //上下文
            HashMap<String, String> headers = Maps.newHashMap();
            JSONObject sysContext = new JSONObject();

            try {
                // Here the country comes from SystemProps, while CommonHeaders reads it from
                // DeviceInfo2.
                sysContext.put("country", SystemProps.getCountry());
                sysContext.put("maskRegion", DeviceInfo2.getMaskRegion());
                sysContext.put("timeZone", Calendar.getInstance().getTimeZone().getID());
                sysContext.put("locale", Locale.getDefault().toString());
                headers.put("X-Context", URLEncoder.encode(sysContext.toString(), "utf-8"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return headers;
        }
    }

    static class AppHeaders {
        public static HashMap<String, String> buildAppHeaders (Context context, HeaderInfoProvider provider) {
            //应用信息
            HashMap<String, String> headers = Maps.newHashMap();
            JSONObject app = new JSONObject();

            try {
                // Android's JSONObject.put removes the key when the value is null. A provider
                // returning null for the package name, device ID or register ID therefore leaves
                // that key out of X-APP.
                app.put("appPackage", provider.getPackageName (context));
                app.put("deviceId", provider.getDeviceId());
                app.put("appVersion", provider.getVersionCode(context, context.getPackageName()));
                // The preferred package is used when its version code is above 0. Otherwise both
                // ucVersion and ucPackage come from the default package. For example, a preferred
                // version of 0 and a default version of 120 give ucVersion 120 with the default
                // package name.
                int ucVerionCode = DeviceInfo2.getVersionCode(context, UcPackages.getPreferredPackage());
                app.put("ucVersion", ucVerionCode > 0 ? ucVerionCode : DeviceInfo2.getVersionCode(context, UcPackages.getDefaultPackage()));
                app.put("ucPackage", ucVerionCode > 0 ? UcPackages.getPreferredPackage() : UcPackages.getDefaultPackage());
                app.put("fromHT", Boolean.TRUE.toString());
                app.put("overseaClient", String.valueOf(ClientConfig.isOversea));
                app.put("registerId", provider.getRegisterId() );
                app.put("instantVersion", provider.getInstantVersion());


                headers.put("X-APP", URLEncoder.encode(app.toString(), "utf-8"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return headers;
        }
    }

    static class SysHeaders {

        public static HashMap<String, String> buildSysHeaders (Context context) {
            //系统信息
            HashMap<String, String> headers = Maps.newHashMap();
            JSONObject sys = new JSONObject();

            try {
                sys.put("romVersion", RomVersion.getRomVersion());
                sys.put("osVersion", DeviceInfo2.getOsVersion());
                sys.put("osVersionCode", SystemProps.getOsVersionCode());
                // DeviceIds.init runs before the IDs are read. When reached through
                // getRequestHeaders, it runs only while the cache is being filled.
                DeviceIds.init(context);
                sys.put("auid", DeviceIds.getAuid(context));
                sys.put("ouid", DeviceIds.getOuid());
                sys.put("duid", DeviceIds.getDuid());
                sys.put("uid", String.valueOf(UserInfo.getUid()));
                sys.put("usn", String.valueOf(UserInfo.getUsn(context)));
                sys.put("utype", UserInfo.getUserType(context));

                headers.put("X-Sys", URLEncoder.encode(sys.toString(), "utf-8"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return headers;
        }
    }

    public static class SessionParams {
        /**
         * Returns "" rather than null if the JSON or encoding step fails.
         */
        public static String encodeSessionKey (Context context, String sessionTicket, String sessionKey) {
            try {
                JSONObject result = new JSONObject();
                result.put("key", sessionKey);
                result.put("sessionTicket", sessionTicket);
                return  URLEncoder.encode(result.toString(), "utf-8");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return "";
        }
    }
}
