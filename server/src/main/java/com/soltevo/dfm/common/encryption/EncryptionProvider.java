/*
 * Contract for symmetric encryption of strings and byte arrays; the string variants can take a
 * charset name, and DEFAULT_CHARSET is the shared constant.
 */
package com.soltevo.dfm.common.encryption;

public interface EncryptionProvider {

    String DEFAULT_CHARSET = "UTF-8";

    String encrypt(String plainText);

    String encrypt(String plainText, String charsetName);

    byte[] encrypt(byte[] plainText);

    String decrypt(String cipherText);

    String decrypt(String cipherText, String charsetName);

    byte[] decrypt(byte[] cipherText);

}
