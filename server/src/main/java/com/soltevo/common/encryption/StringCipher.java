/*
 * Contract for encrypting text into cipher text and decrypting it back.
 */
package com.soltevo.common.encryption;

/**
 * This encrypts/decrypts strings
 */
public interface StringCipher
{
	String encrypt(String plainText);
	String decrypt(String cipherText);
}
