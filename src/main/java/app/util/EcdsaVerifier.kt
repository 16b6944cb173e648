/*
 * Checks a SHA1withECDSA signature over the data against a public key given as hex-encoded X.509
 * bytes, and returns whether it matches.
 */
package app.util

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object EcdsaVerifier {
    private var algorithm: String = "EC"

    fun verifySignature(data: ByteArray, sign: ByteArray, publicKey: String): Boolean {
        return try {
            // An empty hex key decodes to null, so this !! throws. That error, and any key-parsing
            // or verify error, surfaces as a RuntimeException rather than false.
            val keySpec = X509EncodedKeySpec(HexCodec.hexToBytes(publicKey)!!)
            val keyFactory = KeyFactory.getInstance(algorithm)
            val verifyKey: PublicKey = keyFactory.generatePublic(keySpec)
            val signature = Signature.getInstance("SHA1withECDSA")
            signature.initVerify(verifyKey)
            signature.update(data)
            signature.verify(sign)
        } catch (e: Exception) {
            throw RuntimeException("verify sign with ecdsa error", e)
        }
    }
}
