/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, and carries the
 * ciphertext as Base58 text. encryptAesBase58 and decryptAesBase58 both build the key by passing
 * the password through padLeft, so text encrypted by one decrypts with the other only under the
 * same password.
 */
package app.util2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public AesCrypto() {
    }

    public static String encryptAesBase58(String data, String password) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The password becomes bytes in the platform default charset. padLeft never shortens it,
        // so a password longer than 16 characters keys AES at its own length. A byte length other
        // than 16, 24 or 32 makes Cipher.init throw InvalidKeyException.
        byte[] keys = encryptAesEcb(data.getBytes("utf-8"), padLeft(password, 16, "0").getBytes());
        return Base58.encode(keys);
    }

    public static byte[] encryptAesEcb(byte[] data, byte[] keys) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec sks = new SecretKeySpec(keys, "AES");
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, sks);
        return c.doFinal(data);
    }

    /**
     * Reverse of encryptAesBase58, with the same key padding.
     */
    public static String decryptAesBase58(String data, String password) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec sks = new SecretKeySpec(padLeft(password, 16, "0").getBytes(), "AES");
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, sks);
        return new String(c.doFinal(Base58.decode(data)), "utf-8");
    }

    /**
     * Appends pad to the end of str (size - length) times, e.g. ("abc", 5, "0") gives "abc00". A
     * str that is already size characters or longer comes back unchanged. A pad of more than one
     * character overshoots size.
     */
    public static String padLeft(String str, int size, String pad) {
        int len = str.length();
        if (len < size) {
            StringBuilder newString = new StringBuilder();
            newString.append(str);

            for (int i = 0; i < size - len; ++i) {
                newString.append(pad);
            }

            str = newString.toString();
        }

        return str;
    }
}
