/*
 * Encrypts and decrypts strings with AES/CBC, using one key and IV derived from this class's fully
 * qualified name. The output is a URL-safe Base64 string. Two shared Cipher objects are built once
 * at class load and reused under a common lock.
 */
package com.soltevo.rre.bautils;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

/**
 * Moving or renaming this class changes the derived key, so strings encrypted earlier would no
 * longer decrypt.
 */
public class Crypt {
	private static final Logger logger = Logger.getLogger(Crypt.class);

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final String KEY_ALGORITHM = "AES";

	private static final int KEY_BYTES = 16;
	private static final int IV_BYTES = 16;

	private static final Charset UTF8 = Charset.forName("UTF-8");
	/**
	 * The third argument selects commons-codec's URL-safe alphabet.
	 */
	private static Base64 codec = new Base64(32, new byte[0], true);
	/**
	 * Static fields initialize in textual order, so logger and codec already exist when
	 * createCipher runs here.
	 */
	private static Cipher encrypter = createCipher(Cipher.ENCRYPT_MODE);
	private static Cipher decrypter = createCipher(Cipher.DECRYPT_MODE);

	public static String encrypt(final String cleartext) throws Exception {
		// Cipher objects are not thread-safe, so both methods lock the shared codec. doFinal
		// returns each cipher to its initialized state, which lets it be reused on the next call.
		synchronized (codec) {
			final byte[] encrypted = encrypter.doFinal(cleartext.getBytes());
			return new String(codec.encode(encrypted));
		}
	}

	public static String decrypt(final String encoded) throws Exception {
		synchronized (codec) {
			final byte[] encrypted = codec.decode(encoded.getBytes());
			final byte[] decrypted = decrypter.doFinal(encrypted);
			return new String(decrypted);
		}
	}


	/**
	 * The key is the 16-byte MD5 digest of the class name, and the IV is taken from a second
	 * digest. Checked exceptions here mean the platform lacks the algorithm or rejects the key, so
	 * they surface as AssertionError during class initialization.
	 */
	private static Cipher createCipher(final int mode) {
		try {
			final byte[] keyBytes = new byte[KEY_BYTES];
			final byte[] ivBytes = new byte[IV_BYTES];

			final MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] buffer = md5.digest(Crypt.class.getName().getBytes(UTF8));
			System.arraycopy(buffer, 0, keyBytes, 0, Math.min(buffer.length, KEY_BYTES));

			Arrays.fill(buffer, (byte) 0);

			md5.reset();
			final byte[] buffer2 = md5.digest(buffer);
			Arrays.fill(buffer, (byte) 0);
			System.arraycopy(buffer2, 0, ivBytes, 0, Math.min(buffer2.length, IV_BYTES));

			Arrays.fill(buffer2, (byte) 0);

			final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(mode, new SecretKeySpec(keyBytes, KEY_ALGORITHM), new IvParameterSpec(ivBytes));

			Arrays.fill(keyBytes, (byte) 0);
			Arrays.fill(ivBytes, (byte) 0);

			return cipher;
		} catch (final InvalidAlgorithmParameterException ex) {
			logger.error("createCipher failed with InvalidAlgorithmParameterException.", ex);
			throw new AssertionError(ex);
		} catch (final InvalidKeyException ex) {
			logger.error("createCipher failed with InvalidKeyException.", ex);
			throw new AssertionError(ex);
		} catch (final NoSuchPaddingException ex) {
			logger.error("createCipher failed with NoSuchPaddingException.", ex);
			throw new AssertionError(ex);
		} catch (final NoSuchAlgorithmException ex) {
			logger.error("createCipher failed with NoSuchAlgorithmException.", ex);
			throw new AssertionError(ex);
		}
	}

	/**
	 * Round-trips a sample string and prints the decrypted result.
	 */
	public static void main(final String[] args) throws Exception {
		final String encrypted = Crypt.encrypt("I AM A YAK");
		System.out.println(Crypt.decrypt(encrypted));
	}
}
