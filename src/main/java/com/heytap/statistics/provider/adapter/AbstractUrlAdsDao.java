/*
 * Builds signed request URLs for statistics uploads. A subclass supplies the base address per log
 * type through getUrl, and buildAdsUrl or buildOidUrl pass it to addUrlParams. addUrlParams picks
 * the app id and log tag, then appendSignature adds a query string with a random nonce, a seconds
 * timestamp and an MD5 sign. The sign is computed by getSign over those same values plus a key
 * from SignatureConstants.
 */
package com.heytap.statistics.provider.adapter;

import sdk.statistics.sign.keys.SignatureConstants;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SystemInfoUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public abstract class AbstractUrlAdsDao {

    /**
     * Subclasses return the base address for a log type; an empty or null result makes every
     * builder return it unchanged.
     */
    @StatKeep
    public abstract String getUrl(Context context, int logType);

    public final String buildAdsUrl(Context context, String appkey, int logType, String logTag) {
        return addUrlParams(context, appkey, getUrl(context, logType), logType, logTag);
    }

    /**
     * Passes null app key and log tag, so addUrlParams falls back to the app code and tag "0".
     */
    public final String buildOidUrl(Context context, int logType, int auId) {
        LogUtil.d("AbstractUrlAdsDao", "getOidUrl type: %s, reason: %s", logType, auId);
        String url = getUrl(context, logType);
        // Type 15 carries the reason as an extra path segment
        if (!TextUtils.isEmpty(url) && logType == 15) {
            url = url + '/' + auId;
        }
        url = addUrlParams(context, null, url, logType, null);
        LogUtil.d("AbstractUrlAdsDao", "getOidUrl: %s", url);
        return url;
    }

    @StatKeep
    public String addUrlParams(Context context, String appkey, String url, int logType, String logTag) {
        String adUrl;
        // Null or empty URLs come back as given, with no parameters added.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (TextUtils.isEmpty(appkey)) {
            appkey = String.valueOf(ApkInfoUtil.getAppCode(context));
        }
        // Types 13 and 14 ignore the caller's app key and log tag, always signing as "21001" with
        // tag "0" and adding a region parameter.
        if (logType == 13 || logType == 14) {
            adUrl = appendSignature(url, "21001", "0");
            String mobileNetworkCode = SystemInfoUtil.getMobileNetworkCodes(context);
            adUrl += String.format("&region=%s", mobileNetworkCode);
        } else {
            if (TextUtils.isEmpty(logTag)) {
                logTag = "0";
            }
            adUrl = appendSignature(url, appkey, logTag);
        }
        return adUrl;
    }

    /**
     * 拼接增强校验参数
     */
    public final String appendSignature(String url, String appkey, String logTag) {
        // Parameters start with "?", so the base URL is expected to carry no query string yet.
        StringBuilder builder = new StringBuilder(url);
        long timeStamp = System.currentTimeMillis() / 1000;
        // nextInt(10000) yields 0 to 9999, so the nonce falls in 1000 to 10999.
        int nonce = new Random().nextInt(10000) + 1000;
        builder.append("?appid=").append(appkey).append("&logtag=").append(logTag).append("&nonce=").append(nonce).
                append("&timestamp=").append(timeStamp).append("&sdk_version=").append(54010).
                append("&sign=");
        String sign = getSign(appkey, nonce, timeStamp);
        builder.append(sign);
        return builder.toString();
    }

    private String getSign(String appkey, int nonce, long timeStamp) {
        String appKey = SignatureConstants.DEFAULT_KEY;
        if (TextUtils.equals(appkey, "21001")) {
            appKey = SignatureConstants.APP_KEY_21001;
        }
        // The input is plain concatenation; for example app key "100", nonce 1234 and timestamp 50
        // give "100123450" followed by the key.
        String str = appkey + nonce + timeStamp + appKey;
        byte[] sign = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            sign = digest.digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException exception) {
            LogUtil.e("AbstractUrlAdsDao", "md5 Exception: " + exception);
        } catch (UnsupportedEncodingException exception) {
            LogUtil.e("AbstractUrlAdsDao", "md5 Exception: " + exception);
        }
        // If hashing fails, the sign is left as an empty string rather than throwing.
        String hexString = "";
        if (sign != null) {
            StringBuilder signBuilder = new StringBuilder();
            for (byte b : sign) {
                int value = b & 0xFF;
                // Pads single hex digits; a byte of 0x0A becomes "0a", so a 16-byte digest always
                // gives 32 characters.
                if (value < 16) {
                    signBuilder.append("0");
                }
                signBuilder.append(Integer.toHexString(value));
            }
            hexString = signBuilder.toString();
        }
        return hexString;
    }

}
