/*
 * Packs a timestamp, username and password into colon-separated text, encrypts it under one AES
 * key and carries it as URL-safe Base64; decoding reverses each step. The key field is the only
 * state, set by a constructor or setKey, and encodeToken and decodeToken must run under the same
 * key. UserToken defines the text layout used in both directions.
 */
package com.soltevo.ipc.ui.server.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Basic token authentication utilities.
 * <p>
 * Tokens are AES/CBC encrypted with a random IV prepended to the cipher data. The time inside a
 * UserToken is not checked when decoding, so tokens do not expire here.
 * </p>
 */
public class TokenAuthenticationUtil {
    /**
     * 128-bit keys; the 16 bytes of KEY_BYTE_LENGTH also equal the AES block size, which is the IV
     * length decrypt splits off.
     */
    private static final int KEY_BIT_LENGTH = 128;
    private static final int KEY_BYTE_LENGTH = KEY_BIT_LENGTH / 8;
    private static final String KEY_TYPE = "AES";
    private static final String CIPHER_TYPE = "AES/CBC/PKCS5Padding";
    private SecretKey key;

    public TokenAuthenticationUtil(String encodedKey) throws IOException {
        key = new SecretKeySpec(Base64.decodeBase64(encodedKey), KEY_TYPE);
    }

    public TokenAuthenticationUtil(SecretKey key) {
        this.key = key;
    }

    public void setKey(String encodedKey) throws IOException {
        key = new SecretKeySpec(Base64.decodeBase64(encodedKey), KEY_TYPE);
    }

    public void setKey(SecretKey key) {
        this.key = key;
    }

    public static SecretKey generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_TYPE);
        keyGenerator.init(KEY_BIT_LENGTH);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

    public static String generateEncodedKey() throws NoSuchAlgorithmException {
        // URL-safe alphabet without padding, the form the String constructor and setKey decode.
        return Base64.encodeBase64URLSafeString(generateKey().getEncoded());
    }

    public String encodeToken(UserToken userToken) throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, IOException {
        // Example: a 40-byte token string pads to 48 cipher bytes, gains a 16-byte IV for 64
        // bytes, and becomes 86 Base64 characters.
        return Base64.encodeBase64URLSafeString(encrypt(userToken.toString().getBytes(StandardCharsets.UTF_8)));
    }

    public UserToken decodeToken(String encryptToken) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException {
        // A wrong key or altered data can fail with BadPaddingException, while decrypted text
        // without two colons gives null.
        return UserToken.parseUserToken(new String(decrypt(Base64.decodeBase64(encryptToken)),
                StandardCharsets.UTF_8));
    }

    private byte[] encrypt(byte[] data) throws NoSuchPaddingException, NoSuchAlgorithmException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
        // Initialising without an IV lets the cipher pick a random one, read back by getIV and
        // stored in front of the cipher data.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] cipherdata = cipher.doFinal(data);
        return concat(cipher.getIV(), cipherdata);
    }

    private byte[] decrypt(byte[] cipherdata) throws NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        // The first 16 bytes are the IV that encrypt prepended; the remainder is the cipher data.
        byte[] initialVector = Arrays.copyOfRange(cipherdata, 0, KEY_BYTE_LENGTH);
        Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(initialVector));
        return cipher.doFinal(Arrays.copyOfRange(cipherdata, KEY_BYTE_LENGTH, cipherdata.length));
    }

    private static byte[] concat(byte[] first, byte[] second) {
        // A 16-byte IV and 48 cipher bytes give 64 bytes, with the cipher data starting at index
        // 16.
        int size = first.length + second.length;
        byte[] result = new byte[size];
        System.arraycopy(first, 0, result, 0, first.length);
        for (int i = 0; i < second.length; i++) {
            result[i + first.length] = second[i];
        }
        return result;
    }

    public static class UserToken {
        private static final String DELIMITER = ":";
        private long time;
        private String username;
        private String password;

        public UserToken(long time, String username, String password) {
            this.time = time;
            this.username = username;
            this.password = password;
        }

        public UserToken(String username, String password) {
            this.time = new Date().getTime();
            this.username = username;
            this.password = password;
        }

        public long getTime() {
            return time;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public static UserToken parseUserToken(String tokenStr) {
            // Limit 3 splits at only the first two colons, so "123:user:pa:ss" keeps the password
            // "pa:ss"; a non-numeric time throws NumberFormatException.
            String[] splitTokenStr = tokenStr.split(DELIMITER, 3);
            if (splitTokenStr.length == 3) {
                return new UserToken(Long.parseLong(splitTokenStr[0]), splitTokenStr[1], splitTokenStr[2]);
            }
            return null;
        }

        @Override
        public String toString() {
            // Same order and delimiter that parseUserToken reads back.
            return Long.toString(time) + DELIMITER + username + DELIMITER + password;
        }
    }
}
