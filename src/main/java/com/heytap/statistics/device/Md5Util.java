/*
 * Turns a string into its MD5 digest written as 32 lowercase hex characters. It uses one shared
 * MessageDigest created once in the static block, and md5Hex is synchronized because that object
 * keeps state between update and digest.
 */
package com.heytap.statistics.device;

import android.text.TextUtils;

import com.heytap.statistics.util.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {


    /**
     * Index i holds the hex character for the nibble value i, from 0 to 15.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    public static MessageDigest digest = null;

    static {
        try {
            digest = java.security.MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsae) {
            LogUtil.e("MD5Util", nsae);
        }
    }

    /**
     * 计算MD5摘要，返回小写十六进制串；输入为空时返回空串。
     *
     * @param plainText 待计算的串（按默认编码取字节）
     * @return 小写十六进制MD5串
     */
    public static synchronized String md5Hex(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }
        // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
        // that charset.
        byte[] bytes = plainText.getBytes();

        digest.update(bytes);

        // digest() returns the 16-byte hash and resets the shared object, so the next call starts
        // clean.
        bytes = digest.digest();
        int j = bytes.length;
        StringBuffer md5Str = new StringBuffer(j * 2);
        for (int i = 0; i < j; i++) {
            byte byte0 = bytes[i];
            // The high nibble comes first, and & 0xf undoes the sign extension of the shift. For
            // example, byte 0xA3 (-93) >> 4 is -6, and & 0xf gives 10, which is 'a'; the low
            // nibble 3 then gives '3'.
            md5Str.append(HEX_DIGITS[byte0 >> 4 & 0xf]);
            md5Str.append(HEX_DIGITS[byte0 & 0xf]);
        }
        return md5Str.toString();
    }

}
