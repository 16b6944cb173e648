/*
 * Checks strings against the ipv4 and ipv6 patterns of ValidationPatterns.ip, and parses dotted
 * decimal IPv4 text, including short forms, into four bytes, returning null on bad input.
 */
package app.util

object IpUtils {
    fun isIpv4(str: String?): Boolean {
        if (str == null) {
            return false
        }
        // All whitespace is removed before the IPv4 match, while the IPv6 check matches the string
        // as given.
        val trimmedStr = str.replace("\\s".toRegex(), "")
        return ValidationPatterns.ip.ipv4().matcher(trimmedStr).matches()
    }

    fun isIpAddress(str: String?): Boolean {
        return isIpv4(str) || isIpv6(str)
    }

    fun isIpv6(str: String?): Boolean {
        if (str == null) {
            return false
        }
        return ValidationPatterns.ip.ipv6().matcher(str).matches()
    }

    fun parseIpv4(ipAddress: String): ByteArray? {
        val result = ByteArray(4)
        val ipLength = ipAddress.length
        // Input over 15 characters is rejected up front, which also keeps b well below Long
        // overflow.
        if (ipLength == 0 || ipLength > 15) {
            return null
        }
        var n = 0
        var b: Long = 0
        for (i in 0 until ipLength) {
            val c = ipAddress[i]
            if (c == '.') {
                // A part over 255 or a fourth dot returns null.
                if (b < 0 || b > 255) {
                    return null
                }
                if (n == 3) {
                    return null
                }
                result[n++] = (b and 0xFF).toByte()
                b = 0
            } else {
                val d = Character.digit(c, 10)
                if (d < 0) {
                    return null
                }
                b = (b * 10) + d
            }
        }
        if (b < 0 || b >= (1L shl (8 * (4 - n)))) {
            return null
        }
        when (n) {
            0 -> {
                result[0] = ((b shr 24) and 0xff).toByte()
                result[1] = ((b shr 16) and 0xff).toByte()
                result[2] = ((b shr 8) and 0xff).toByte()
                result[3] = ((b shr 0) and 0xff).toByte()
            }
            1 -> {
                result[1] = ((b shr 16) and 0xff).toByte()
                result[2] = ((b shr 8) and 0xff).toByte()
                result[3] = ((b shr 0) and 0xff).toByte()
            }
            2 -> {
                result[2] = ((b shr 8) and 0xff).toByte()
                result[3] = ((b shr 0) and 0xff).toByte()
            }
            3 -> {
                result[3] = ((b shr 0) and 0xff).toByte()
            }
        }
        return result
    }
}
