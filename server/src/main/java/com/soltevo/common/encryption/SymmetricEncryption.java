/*
 * One-shot secret-key encryption of strings. Raw key bytes become a SecretKeySpec, and the
 * initialised cipher comes from Encryption.getCipher.
 */
package com.soltevo.common.encryption;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricEncryption
{
	protected SymmetricEncryption()
	{
	}
	
	public static byte[] encrypt(final String algorithm, final byte[] secret, final String encrypt) throws EncryptionException
	{
		try
		{
			Cipher cipher = getCipher(algorithm, secret, Cipher.ENCRYPT_MODE);
		    // The text is encoded with the platform default charset, so decrypt must run under the
		    // same default to rebuild the same string.
		    return cipher.doFinal(encrypt.getBytes(Charset.defaultCharset()));
		}
		catch (IllegalBlockSizeException e)
		{
			throw new EncryptionException(e);
		}
		catch (BadPaddingException e)
		{
			throw new EncryptionException(e);
		}
	}
	 
	public static String decrypt(final String algorithm, final byte[] secret, final byte[] decrypt) throws EncryptionException
	{
		try
		{
			Cipher cipher = getCipher(algorithm, secret, Cipher.DECRYPT_MODE);
	    		// Decoding uses the platform default charset, which must match the one used when
	    		// the text was encrypted.
	    		return new String(cipher.doFinal(decrypt), Charset.defaultCharset());
		}
		catch (IllegalBlockSizeException e)
		{
			throw new EncryptionException(e);
		}
		catch (BadPaddingException e)
		{
			throw new EncryptionException(e);
		}
	}

	public static Cipher getCipher(final String algorithm, final byte[] secret, final int cipherMode) throws EncryptionException
	{
	    // algorithm serves both as the key's algorithm name and as the cipher transformation
	    // passed to Encryption.getCipher.
	    Key key = new SecretKeySpec(secret, algorithm);
	    	return Encryption.getCipher(key, algorithm, cipherMode);
	}
}
