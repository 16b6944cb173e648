/*
 * Sends statistics over HTTP through one shared OkHttp client. doPost2 builds the body in stages:
 * optional gzip, then optional AES encryption framed with a length and a key id. doGet2 adds query
 * parameters and headers instead. Both end in recordExecute2, which runs the call synchronously
 * and returns the body text, gunzipped when asked. Failures come back as null from the POST path
 * and as null or an empty string from the GET path.
 */
package com.heytap.statistics.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ConnectionPool;
import okhttp3.Headers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OkHttpUtil
{
    public static OkHttpClient httpClient = null;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Keeps up to 5 idle connections, each for 5 seconds.
        builder.connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS));
        httpClient = builder.build();
    }

    /**
     * Blocks the calling thread until the response is read, and returns null when the key is
     * empty, encryption fails or the request throws an IOException.
     */
    public static String doPost2(Context context, String url, String logJson, boolean isImmediately, boolean isContentEncode, boolean isNeedAckEncode)
    {
        LogUtil.d("OkHttpUtil", "doPost() begin");
        LogUtil.d("OkHttpUtil", "doPost() url=%s, encrypt=%s, content=%s", url, isImmediately, logJson);
        Request.Builder requestBuilder = new Request.Builder();
        byte[] data = null;
        if (isContentEncode) {
            ByteArrayOutputStream baos = null;
            GZIPOutputStream gzip = null;
            ByteArrayInputStream bais = null;
            // A null or empty logJson sends an empty body, though the gzip header is still set.
            if (null != logJson && logJson.length() != 0) {
                try {
                    baos = new ByteArrayOutputStream();
                    bais = new ByteArrayInputStream(logJson.getBytes());
                    gzip = new GZIPOutputStream(baos);
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = bais.read(buf)) > 0) {
                        gzip.write(buf, 0, len);
                        gzip.flush();
                    }
                } catch (IOException e) {
                    LogUtil.e(e);
                } finally {
                    try {
                        bais.close();
                        gzip.close();
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Read after the streams are closed, so the gzip trailer has already been written.
                data = baos.toByteArray();
            }
            else {
                data = "".getBytes();
            }
            requestBuilder.header("Content-Encoding", "gzip");
        } else {
            // Without gzip, logJson must not be null.
            data = logJson.getBytes();
        }
        if (isNeedAckEncode) {
            // Asks for a gzipped reply, and recordExecute2 is told through the same flag to gunzip
            // it.
            requestBuilder.header("Accept-Encoding", "gzip");
        }
        if (isImmediately) {
            String key = StrategyManager.getInstance(context).getSecretKey();
            if (TextUtils.isEmpty(key)) {
                LogUtil.d("OkHttpUtil", "key is empty, return null");
                return null;
            }
            byte[] keyBytes = key.getBytes();
            // The key is copied into a 16-byte AES-128 key, zero-padded if shorter and cut if
            // longer; a 10-byte key, for example, leaves the last 6 bytes zero.
            byte[] keyTotalBytes = new byte[16];
            for (int i=0; i<keyBytes.length && i<keyTotalBytes.length; i++) {
                keyTotalBytes[i] = keyBytes[i];
            }
            SecretKeySpec skeySpec = new SecretKeySpec(keyTotalBytes, "AES");
            // The IV is the unpadded key bytes and CBC needs a 16-byte IV, so the key must encode
            // to exactly 16 bytes; otherwise init throws and null is returned.
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            byte[] result = null;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
                result = cipher.doFinal(data);
            } catch (Exception e) {
                LogUtil.e("AESUtil", "encrypt()--Exception:" + e);
                return null;
            }
            // body layout: total length (4 bytes LE) + key id (4 bytes LE) + cipher text
            int totalLength = 8 + result.length;
            int keyId = StrategyManager.getInstance(context).getSecretKeyID();
            byte[] keyIdByte = toLittleEndianBytes(keyId);
            // totalLength counts the 8 header bytes too, so a 32-byte cipher text gives 40,
            // written as 28 00 00 00.
            byte[] resultLengthByte = toLittleEndianBytes(totalLength);
            data = new byte[resultLengthByte.length + keyIdByte.length + result.length];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                System.arraycopy(resultLengthByte, 0, data, 0, resultLengthByte.length);
                System.arraycopy(keyIdByte, 0, data, resultLengthByte.length, keyIdByte.length);
                System.arraycopy(result, 0, data, resultLengthByte.length+keyIdByte.length, result.length);
            }
            else{
                System.arraycopy(resultLengthByte, 0, data, 0, resultLengthByte.length);
                System.arraycopy(keyIdByte, 0, data, resultLengthByte.length, keyIdByte.length);
                System.arraycopy(result, 0, data, resultLengthByte.length+keyIdByte.length, result.length);
            }
        }
        // A null media type leaves Content-Type to the header set below.
        RequestBody requestBody = RequestBody.create(null, data);
        requestBuilder.header("Content-Type", "text/json; charset=UTF-8");
        requestBuilder.url(url);
        requestBuilder.post(requestBody);

        Request request = requestBuilder.build();
        return recordExecute2(request, isNeedAckEncode);
    }

    /**
     * Low byte first: 0x01020304 becomes 04 03 02 01, and negative values keep their
     * two's-complement bytes.
     */
    public static byte[] toLittleEndianBytes(final int value) {
        final byte[] result = new byte[4];

        result[0] = (byte) (value & 0xff);
        result[1] = (byte) ((value >> 8) & 0xff);
        result[2] = (byte) ((value >> 16) & 0xff);
        result[3] = (byte) (value >>> 24);

        return result;
    }

    public static String doGet2(String url, Map<String, String> params, Map<String, String> headers)
    {
        LogUtil.d("OkHttpUtil", "doGet() begin, url=%s", url);
        LogUtil.d("OkHttpUtil", "doGet() params=%s", params);
        LogUtil.d("OkHttpUtil", "doGet() header=%s", headers);
        try {
            HttpUrl httpUrl = HttpUrl.parse(url);
            // An unparseable URL yields an empty string without any request being made.
            if (httpUrl == null) {
                return "";
            }

            HttpUrl.Builder httpUrlBuilder = httpUrl.newBuilder();
            if (params != null) {
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    // Parameters are appended after any query already in url and are
                    // percent-encoded by the builder.
                    httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Request.Builder requestBuilder = new Request.Builder();
            if (headers != null) {
                Headers headerBuilder = Headers.of(headers);
                requestBuilder.headers(headerBuilder);
            }
            // Set after the caller's headers, so it replaces any Content-Type they passed.
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.url(httpUrlBuilder.build());
            requestBuilder.get();
            Request request = requestBuilder.build();
            // May still return null if the call fails with an IOException inside recordExecute2;
            // only other exceptions give the empty string.
            return recordExecute2(request, false);
        } catch (Exception e) {
            LogUtil.e("OkHttpUtil", "Exception: " + e);
        }
        return "";
    }

    public static String recordExecute2(Request request, boolean isContentEncodeResp) {
        String result = null;
        try {
            // The body is read whatever the HTTP status, so error pages are returned like any
            // other reply.
            Response response = httpClient.newCall(request).execute();
            if (isContentEncodeResp) {
                // When asked, the raw bytes are gunzipped by NetExecuteHelper instead of being
                // decoded as text.
                result = com.heytap.statistics.helper2.NetExecuteHelper.gunzipToString(response.body().bytes());
            } else {
                result = response.body().string();
            }
            LogUtil.d("OkHttpUtil", "recordExecute() end result: %s", result);
        } catch (IOException e) {
            LogUtil.e("OkHttpUtil", "doPostFile()--IOException: " + e);
        }
        return result;
    }

}
