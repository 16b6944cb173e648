/*
 * Hashes the string's bytes in the platform default charset with MD5 and returns the digest as
 * lowercase hex, or an empty string if MD5 is unavailable; md5_16 keeps the middle of that hex.
 */
package com.heytap.baselib

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5 {

    fun md5(sourceStr: String): String {
        var result = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(sourceStr.toByteArray())
            val b = md.digest()
            var i: Int
            val buf = StringBuffer("")
            for (offset in b.indices) {
                i = b[offset].toInt()
                // Kotlin bytes are signed, so -1 becomes 255. Values under 16 get a leading zero
                // so every byte yields two hex digits, e.g. 10 gives "0a".
                if (i < 0)
                    i += 256
                if (i < 16)
                    buf.append("0")
                buf.append(Integer.toHexString(i))
            }
            result = buf.toString()
        } catch (ignore: NoSuchAlgorithmException) {
        }
        return result
    }

    fun md5_16(sourceStr: String): String {
        var md5 = md5(sourceStr)
        if (!md5.isEmpty()) {
            // Keeps characters 8 to 23, the middle 16 of the 32 hex digits.
            md5 = md5.substring(8, 24)
        }
        return md5
    }
}
