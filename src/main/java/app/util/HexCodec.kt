/*
 * Converts hex strings to bytes and byte arrays to UTF-8 text.
 */
package app.util

import java.nio.charset.Charset

object HexCodec {
    fun hexToBytes(src: String): ByteArray? {
        if (src.length < 1) {
            return null
        }
        // Reads two digits per byte and ignores an odd trailing digit; a non-hex digit throws. For
        // example, "0aF" gives one byte of 10, and "ff" gives -1.
        val bytes = ByteArray(src.length / 2)
        for (i in 0 until (src.length / 2)) {
            val high = src.substring(i * 2, i * 2 + 1).toInt(16)
            val low = src.substring(i * 2 + 1, (i * 2) + 2).toInt(16)
            bytes[i] = ((high * 16) + low).toByte()
        }
        return bytes
    }

    fun utf8ToString(by: ByteArray): String {
        val charset = Charset.forName("utf-8")
        return String(by, charset)
    }
}
