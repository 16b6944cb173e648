/*
 * Decrypts bytes with AES in ECB mode with PKCS5 padding under the given raw key, and wraps any
 * failure, such as a bad key length or bad padding, in a RuntimeException.
 */
package app.util

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {
    private var transformation: String = "AES/ECB/PKCS5Padding"

    fun decrypt(encryptedData: ByteArray, key: ByteArray): ByteArray {
        return try {
            val spec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance(transformation)
            cipher.init(2, spec)
            cipher.doFinal(encryptedData)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
