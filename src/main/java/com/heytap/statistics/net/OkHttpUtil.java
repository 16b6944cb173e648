package com.heytap.statistics.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;

import e.A;
import e.F;
import e.J;
import e.M;
import e.N;
import e.m;
import e.z;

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
    public static F httpClient = null;

    static {
        F.a_2 builder = new F.a_2();
        builder.a(new m(5, 5, TimeUnit.SECONDS));
        httpClient = builder.a();
    }

    public static String doPost2(Context context, String url, String logJson, boolean isImmediately, boolean isContentEncode, boolean isNeedAckEncode)
    {
        LogUtil.d("OkHttpUtil", "doPost() begin");
        LogUtil.d("OkHttpUtil", "doPost() url=%s, encrypt=%s, content=%s", url, isImmediately, logJson);
        J.a_2 requestBuilder = new J.a_2();
        byte[] data = null;
        if (isContentEncode) {
            ByteArrayOutputStream baos = null;
            GZIPOutputStream gzip = null;
            ByteArrayInputStream bais = null;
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
                data = baos.toByteArray();
            }
            else {
                data = "".getBytes();
            }
            requestBuilder.a("Content-Encoding", "gzip");
        } else {
            data = logJson.getBytes();
        }
        if (isNeedAckEncode) {
            requestBuilder.a("Accept-Encoding", "gzip");
        }
        if (isImmediately) {
            String key = StrategyManager.getInstance(context).getSecretKey();
            if (TextUtils.isEmpty(key)) {
                LogUtil.d("OkHttpUtil", "key is empty, return null");
                return null;
            }
            byte[] keyBytes = key.getBytes();
            byte[] keyTotalBytes = new byte[16];
            for (int i=0; i<keyBytes.length && i<keyTotalBytes.length; i++) {
                keyTotalBytes[i] = keyBytes[i];
            }
            SecretKeySpec skeySpec = new SecretKeySpec(keyTotalBytes, "AES");
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            byte[] result = null;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
                result = cipher.doFinal(data);
            } catch (Exception e) {
                LogUtil.e("AESUtil", "encrypt()--Exception:" + e);
            }
            // body layout: total length (4 bytes LE) + key id (4 bytes LE) + cipher text
            int totalLength = 8 + result.length;
            int keyId = StrategyManager.getInstance(context).getSecretKeyID();
            byte[] keyIdByte = toLittleEndianBytes(keyId);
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
        M requestBody = M.a(null, data);
        requestBuilder.a("Content-Type", "text/json; charset=UTF-8");
        requestBuilder.b(url);
        requestBuilder.a(requestBody);

        J request = requestBuilder.a();
        return recordExecute2(request, isNeedAckEncode);
    }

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
            A httpUrl = A.d(url);
            if (httpUrl == null) {
                return "";
            }

            A.a_2 httpUrlBuilder = httpUrl.j();
            if (params != null) {
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    httpUrlBuilder.b(entry.getKey(), entry.getValue());
                }
            }
            J.a_2 requestBuilder = new J.a_2();
            if (headers != null) {
                z headerBuilder = z.a(headers);
                requestBuilder.a(headerBuilder);
            }
            requestBuilder.a("Content-Type", "application/json");
            requestBuilder.b(url);
            requestBuilder.b();
            J request = requestBuilder.a();
            return recordExecute2(request, false);
        } catch (Exception e) {
            LogUtil.e("OkHttpUtil", "Exception: " + e);
        }
        return "";
    }

    public static String recordExecute2(J request, boolean isContentEncodeResp) {
        String result = null;
        try {
            N response = httpClient.a(request).execute();
            if (isContentEncodeResp) {
                result = com.heytap.statistics.helper2.NetExecuteHelper.gunzipToString(response.a().b());
            } else {
                result = response.a().r();
            }
            LogUtil.d("OkHttpUtil", "recordExecute() end result: %s", result);
        } catch (IOException e) {
            LogUtil.e("OkHttpUtil", "doPostFile()--IOException: " + e);
        }
        return result;
    }

}
