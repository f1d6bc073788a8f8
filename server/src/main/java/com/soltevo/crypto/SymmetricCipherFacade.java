/*
 * Turns text or bytes into AES/GCM cipher text and back. The String methods check for null,
 * convert with the charset and Base64, then call the byte methods. Both byte methods get the key
 * from key(). On its first success, key() opens the keystore through the supplier, reads the key
 * or generates and stores a 256-bit one, and caches it for all later calls.
 */
package com.soltevo.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts and decrypts with AES/GCM under the secret key kept in a keystore, the key made and
 * stored there on first use. The keystore is got from the supplier when first needed. A cipher
 * text is the random 12 byte IV followed by the encrypted bytes and the tag; as text it is Base64.
 */
public class SymmetricCipherFacade {

    /**
     * Alias of the key in the keystore. Under another alias an existing keystore yields no key, so
     * a new one is generated and older cipher texts then fail to decrypt.
     */
    static final String KEY_ALIAS = "symmetric-cipher-key";

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    /**
     * The tag adds 16 bytes. A 5-byte plain text gives 5 + 16 = 21 encrypted bytes, 12 + 21 = 33
     * bytes in all, or 44 Base64 characters.
     */
    private static final int TAG_BITS = 128;

    private final Callable<KeyStoreWrapper> keyStoreSupplier;
    private final SecureRandom random = new SecureRandom();
    /**
     * Null until key() first succeeds; it is read and written only inside the synchronized key().
     */
    private SecretKey key;

    public SymmetricCipherFacade(Callable<KeyStoreWrapper> keyStoreSupplier) {
        this.keyStoreSupplier = keyStoreSupplier;
    }

    public String encrypt(String plainText) {
        return encrypt(plainText, StandardCharsets.UTF_8.name());
    }

    public String encrypt(String plainText, String charsetName) {
        if (plainText == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(encrypt(plainText.getBytes(Charset.forName(charsetName))));
    }

    public byte[] encrypt(byte[] plainText) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new IV for each call, so encrypting the same text twice gives different cipher
            // texts.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(plainText);
            return ByteBuffer.allocate(IV_LENGTH + encrypted.length).put(iv).put(encrypted).array();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    public String decrypt(String cipherText) {
        return decrypt(cipherText, StandardCharsets.UTF_8.name());
    }

    public String decrypt(String cipherText, String charsetName) {
        if (cipherText == null) {
            return null;
        }
        return new String(decrypt(Base64.getDecoder().decode(cipherText)), Charset.forName(charsetName));
    }

    /**
     * @throws IllegalStateException when the cipher text was not made with this key or was changed
     */
    public byte[] decrypt(byte[] cipherText) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV is read back from the first 12 bytes, so encrypt and decrypt must keep the
            // same layout.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, cipherText, 0, IV_LENGTH));
            // A wrong key or changed bytes fail the tag check here, as an AEADBadTagException that
            // is wrapped below.
            return cipher.doFinal(cipherText, IV_LENGTH, cipherText.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }

    private synchronized SecretKey key() throws GeneralSecurityException {
        if (key == null) {
            KeyStoreWrapper keyStore;
            try {
                keyStore = keyStoreSupplier.call();
            } catch (Exception e) {
                // The field stays null, so the next call tries the supplier again.
                throw new GeneralSecurityException("The keystore of the encryption key cannot be opened", e);
            }
            key = keyStore.getSecretKey(KEY_ALIAS);
            if (key == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                keyStore.setSecretKey(KEY_ALIAS, key);
            }
        }
        return key;
    }
}
