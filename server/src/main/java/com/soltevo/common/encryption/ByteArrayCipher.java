package com.soltevo.common.encryption;

/**
 * This encrypts/decrypts byte arrays
 */
public interface ByteArrayCipher
{
	/**
	 * Encrypts plain bytes and returns cipher bytes; decrypt reverses this.
	 */
	byte[] encrypt(byte[] plainBytes);
	byte[] decrypt(byte[] cipherBytes);
}
