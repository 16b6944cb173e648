/*
 * Builds the header maps sent with network requests from device, locale, configuration and user
 * details. buildRequestHeaders starts from buildCommonHeaders, which fills single header values
 * through buildSystemInfo, buildMobileInfo, buildSystemIdentity and
 * SecurityHeader.buildSecurityHeader. It then adds provider-supplied values on top. Each call
 * builds a fresh map and nothing is cached here, though SecurityHeader keeps its own cached
 * object.
 */
package app.net.headers;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ClientConfig;
import com.google.common.collect.Maps;
import app.util2.DeviceInfo2;
import app.util2.RomVersion;
import app.util2.ScreenUtil;
import app.net.device.UserInfo;
import app.net.util.EncodeUtils;

public class CommonHeaders {

  /**
   * Most values are plain text. X-System is Base64 JSON, X-Security is JSON text, and X-Device is
   * JSON passed through EncodeUtils.encode. Ext-Mobile is built with includeDeviceIds false, so
   * its serial and MAC fields stay empty.
   */
  public static Map<String, String> buildCommonHeaders(Context context) {
    Map<String, String> requestHeaders = Maps.newHashMap();
    requestHeaders.put("Ext-System", buildSystemInfo(context));
    requestHeaders.put("Ext-Mobile", buildMobileInfo(false, context));
    requestHeaders.put("accept-language", DeviceInfo2.getLanguage());
    requestHeaders.put("X-From-HT", "true");
    requestHeaders.put("X-Client-package", context.getPackageName());
    requestHeaders.put("X-Client-Country", DeviceInfo2.getCountry());
    requestHeaders.put("X-Client-Locale", Locale.getDefault().toString());
    requestHeaders.put("X-Client-Timezone", Calendar.getInstance().getTimeZone().getID());
    requestHeaders.put("X-Client-HTOSVersion", String.valueOf(ClientConfig.htOsVersion));
    requestHeaders.put("X-BusinessSystem", ClientConfig.getBusinessSystem());
    requestHeaders.put("X-Security", SecurityHeader.buildSecurityHeader(context));
    requestHeaders.put("X-System", buildSystemIdentity(context));

    // If building this JSON throws, X-Device is left out, but the other headers are still
    // returned.
    try {
      JSONObject deviceInfo = new JSONObject();
      //设备
      deviceInfo.put("wd", ScreenUtil.getScreenWidth(context));
      deviceInfo.put("ht", ScreenUtil.getScreenHeight(context));
      requestHeaders.put("X-Device", EncodeUtils.encode(deviceInfo.toString()));
    } catch (JSONException ignored) {
    }
    return requestHeaders;
  }

  public static String buildSystemInfo(Context context) {
    StringBuilder sb = new StringBuilder();
    // Produces seven slash-separated fields plus a trailing slash. An overseas build leaves the
    // version code and ROM name blank. For example, model M1, OS 11, ROM version V5, detail d and
    // version name 1.2.0 give "M1/11///V5/d/1.2.0/".
    sb.append(DeviceInfo2.getDeviceModel())
        .append("/").append(DeviceInfo2.getOsVersion()) //system version
        .append("/").append(ClientConfig.isOversea ? "" : DeviceInfo2.getVersionCode(context))
        .append("/").append(ClientConfig.isOversea ? "" : RomVersion.getRomName())
        .append("/").append(RomVersion.getRomVersion()) //romVersion
        .append("/").append(RomVersion.getRomDetail(context))
        .append("/").append(DeviceInfo2.getVersionName(context))
        .append("/");
    return sb.toString();
  }

  /**
   * 构建系统标识头部
   */
  public static String buildSystemIdentity(Context context) {
    // uid and usn pass through String.valueOf, so they are never null, and putOpt skips utype when
    // it is null. On a JSON error the method returns null, which HashMap accepts as the X-System
    // value.
    try {
      JSONObject object = new JSONObject();
      object.putOpt("uid", String.valueOf(UserInfo.getUid()));
      object.putOpt("usn", String.valueOf(UserInfo.getUsn(context)));
      object.putOpt("utype", UserInfo.getUserType(context));
      return Base64.encodeToString(object.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }


  public static Map<String, String> buildRequestHeaders(Context mContext,
                                                        HeaderInfoProvider provider) {
    // With the default provider, X-Client-Device and X-Client-Registerid are null and
    // Ext-Instant-Version is "0".
    if (provider == null) {
      provider = new DefaultHeaderInfoProvider();
    }
    Map<String, String> requestHeaders = Maps.newHashMap();
    Map<String, String> commonHeaders = buildCommonHeaders(mContext);
    requestHeaders.putAll(commonHeaders);
    //公共头部
    requestHeaders.put("X-Client-Device", provider.getDeviceId());
    requestHeaders.put("X-Client-Registerid", provider.getRegisterId());
    requestHeaders.put("Ext-Instant-Version", String.valueOf(provider.getInstantVersion()));
    requestHeaders.put("Ext-App", provider.getAppPath());
    return requestHeaders;

  }

  /**
   * 构建设备信息：serial、mac
   */
  public static String buildMobileInfo(boolean includeDeviceIds, Context context) {
    StringBuilder sb = new StringBuilder();
    // Builds five slash-separated fields: serial, MAC, an always-empty field, "0" for overseas or
    // "1" otherwise, then country. With includeDeviceIds false, a domestic build and country CN,
    // the result is "///1/CN".
    sb.append(includeDeviceIds ? DeviceInfo2.getSerial() : "").append("/")
        .append(includeDeviceIds ? DeviceInfo2.getMac(context) : "").append("/")
        .append("").append("/")
        .append(ClientConfig.isOversea ? "0" : "1").append("/")
        .append(DeviceInfo2.getCountry());
    return sb.toString();
  }
}
