package com.soltevo.mcctb.config;

import com.soltevo.mcctb.MsgKey;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to encrypt and decrypt character strings to/from strings using the same algorithm and key. The key is
 * derived from the class name. Since it is recognizable in any class file it does not provide strong security.
 */
public final class Crypt {
    private Crypt() {
    }

    private static final Logger logger = LoggerFactory.getLogger("Crypt");

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_ALGORITHM = "AES";
    private static final int KEY_BYTES = (128 / 8);
    private static final int IV_BYTES = (128 / 8);
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static Base64 codec = new Base64(32, new byte[] { }, true);
    private static Cipher encrypter = createCipher(Cipher.ENCRYPT_MODE);
    private static Cipher decrypter = createCipher(Cipher.DECRYPT_MODE);

    /**
     * Encrypt a string.
     * 
     * @param cleartext
     *            the cleartext.
     * @return the encrypted string.
     * @throws IllegalBlockSizeException
     *             if the block size is illegal.
     * @throws BadPaddingException
     *             if the padding is bad.
     */
    public static String encrypt(String cleartext) throws IllegalBlockSizeException, BadPaddingException {
        // The Cipher/Base64 engine is not thread safe; synchronize.
        synchronized (codec) {
            byte[] encrypted = encrypter.doFinal(cleartext.getBytes());
            return new String(codec.encode(encrypted));
        }
    }

    /**
     * Decrypt a string.
     * 
     * @param encoded
     *            the encoded string.
     * @return the cleartext string.
     * @throws IllegalBlockSizeException
     *             if the block size is illegal.
     * @throws BadPaddingException
     *             if the padding is bad.
     */
    public static String decrypt(String encoded) throws IllegalBlockSizeException, BadPaddingException {
        // The Cipher/Base64 engine is not thread safe; synchronize.
        synchronized (codec) {
            byte[] encrypted = codec.decode(encoded.getBytes());
            byte[] decrypted = decrypter.doFinal(encrypted);
            return new String(decrypted);
        }
    }

    /**
     * Create a cipher of the specified mode set up with a key and initialization vector.
     * 
     * @param mode
     *            the mode for the cipher.
     * @return the cipher.
     */
    private static Cipher createCipher(int mode) {
        try {
            byte[] keyBytes = new byte[KEY_BYTES];
            byte[] ivBytes = new byte[IV_BYTES];
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            // Use the class name as the key.
            byte[] buffer = md5.digest(Crypt.class.getName().getBytes(UTF8));

            // The key is the first 16 bytes of the MD5 hash of the class name.
            System.arraycopy(buffer, 0, keyBytes, 0, Math.min(buffer.length, KEY_BYTES));
            Arrays.fill(buffer, (byte) 0);
            md5.reset();

            // The initialization vector is the MD5 hash of the cleared buffer.
            byte[] buffer2 = md5.digest(buffer);
            Arrays.fill(buffer, (byte) 0);
            System.arraycopy(buffer2, 0, ivBytes, 0, Math.min(buffer2.length, IV_BYTES));
            Arrays.fill(buffer2, (byte) 0);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(keyBytes, KEY_ALGORITHM), new IvParameterSpec(ivBytes));
            Arrays.fill(keyBytes, (byte) 0);
            Arrays.fill(ivBytes, (byte) 0);
            return cipher;
        } catch (InvalidAlgorithmParameterException ex) {
            logger.error(MsgKey.MCCTB_CREATE_CIPHER_FAILED.localize(ex.toString()));
            throw new AssertionError(ex);
        } catch (InvalidKeyException ex) {
            logger.error(MsgKey.MCCTB_CREATE_CIPHER_FAILED.localize(ex.toString()));
            throw new AssertionError(ex);
        } catch (NoSuchPaddingException ex) {
            logger.error(MsgKey.MCCTB_CREATE_CIPHER_FAILED.localize(ex.toString()));
            throw new AssertionError(ex);
        } catch (NoSuchAlgorithmException ex) {
            logger.error(MsgKey.MCCTB_CREATE_CIPHER_FAILED.localize(ex.toString()));
            throw new AssertionError(ex);
        }
    }
}
