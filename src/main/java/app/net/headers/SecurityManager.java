/*
 * Holds the current session crypto state in a process-wide instance reached through getInstance. A
 * SessionCrypto creates a random AES key and an RSA-encrypted copy of it when constructed. It
 * needs a session token set from outside before isReady returns true, and it encrypts and decrypts
 * strings with its AES key. The manager only stores, returns and clears the current SessionCrypto.
 */
package app.net.headers;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import app.util2.AesCrypto;
import app.crypto.RsaUtils;
import app.log.LogHelper;

/**
 * 业务安全处理
 * 1、权限 token
 * 2、RSA加密
 * 3、AES加解密
 */

public class SecurityManager {
    public SessionCrypto provider;

    /**
     * The holder class delays creating the instance until getInstance first touches it. Java class
     * initialization ensures concurrent first calls see the same instance.
     */
    private static class SingletonHolder {

        private static final SecurityManager instance = new SecurityManager();

    }

    public static SecurityManager getInstance() {

        return SecurityManager.SingletonHolder.instance;

    }

    public static class SessionCrypto {
        public String aesKey;
        /**
         * Despite the name, this holds the AES key after RSA encryption with the embedded public
         * key, not the public key itself.
         */
        public String rsaPublicKey;
        public String sessionToken;

        public SessionCrypto() {
            byte[] _data = new byte[16];
            SecureRandom _secureRandom = new SecureRandom();
            _secureRandom.nextBytes(_data);
            // generateSeed(12) yields 12 bytes, which Base64 turns into exactly 16 characters with
            // no padding because 12 is a multiple of 3.
            aesKey = Base64.encodeToString(_secureRandom.generateSeed(12), Base64.URL_SAFE |
                    Base64.NO_WRAP);
            // AES 密钥经 RSA 公钥加密
            rsaPublicKey =
                    RsaUtils.encrypt(
                            this.aesKey,
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB");
            // sessionToken stays null until a caller assigns it, so isReady is false for a freshly
            // constructed instance.
            sessionToken = null;
        }

        public boolean isReady() {
            return !TextUtils.isEmpty(aesKey)
                    && !TextUtils.isEmpty(rsaPublicKey)
                    && !TextUtils.isEmpty(sessionToken);
        }

        /**
         * Returns null both when there is no key and when AesCrypto throws, so a null result does
         * not say which happened.
         */
        public String decrypt(String content) {
            if (TextUtils.isEmpty(aesKey)) {
                LogHelper.logError("SecurityProtocolManager", "decrypt fail aes key is null");
                return null;
            }

            try {
                return AesCrypto.decryptAesBase58(content, aesKey);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Same contract as decrypt: a null result means a missing key or a failure inside
         * AesCrypto.
         */
        public String encrypt(String content) {
            if (TextUtils.isEmpty(aesKey)) {
                LogHelper.logError("SecurityProtocolManager", "encrypt fail aes key is null");
                return null;
            }

            try {
                return AesCrypto.encryptAesBase58(content, aesKey);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * getProvider returns null until this is called, and again after clearProvider.
     */
    public void setProvider(SessionCrypto provider) {
        this.provider = provider;
    }

    public SessionCrypto getProvider() {
        return this.provider;
    }
    public SecurityManager() {
    }

    public void clearProvider () {
        provider = null;
    }
}
