/*
 * Hashes a string's default-charset bytes with MD5 into 32 lowercase hex characters, and md5_16
 * keeps the middle 16 of them. Both return an empty string if MD5 is unavailable.
 */
package com.heytap.baselib.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5 {
    fun md5(sourceStr: String): String {
        var result: String
        try {
            val md = MessageDigest.getInstance("MD5")
            val paths = sourceStr.toByteArray()
            md.update(paths)
            val temp = md.digest()
            val stb = StringBuffer("")
            for (i in temp.indices) {
                var value = temp[i].toInt()
                // Signed bytes are mapped into 0 to 255 (-1 becomes 255), and a leading zero keeps
                // every byte at two hex digits.
                if (value < 0) value += 256
                if (value < 16) stb.append("0")
                stb.append(Integer.toHexString(value))
            }
            result = stb.toString()
        } catch (e: NoSuchAlgorithmException) {
            result = ""
        }
        return result
    }

    fun md5_16(sourceStr: String): String {
        var result = md5(sourceStr)
        if (!result.isNullOrEmpty()) {
            result = result.substring(8, 24)
        }
        return result
    }
}
