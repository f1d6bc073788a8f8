/*
 * Stand-in for com.soltevo.acquisition.acquisitionserverside.interfaces.impl.AcquisitionServerUtil of the
 * acquisition engine: its cipher for the passwords it keeps in its database (acquisition.ds_attrs). The key is
 * the engine's key file conf/acquisition.key under the directory of the system property "onaro.home", made on
 * first use; a stored password is base64(IV + AES-GCM ciphertext).
 */
package com.soltevo.acquisition.acquisitionserverside.interfaces.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AcquisitionServerUtil {

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private AcquisitionServerUtil() {
    }

    public static CipherFacade getCipherFacade() throws IOException, GeneralSecurityException {
        return new CipherFacade(loadKey());
    }

    private static synchronized SecretKey loadKey() throws IOException, GeneralSecurityException {
        Path keyFile = Paths.get(System.getProperty("onaro.home", "."), "conf", "acquisition.key");
        if (!Files.exists(keyFile)) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            Files.createDirectories(keyFile.getParent());
            Files.write(keyFile, Base64.getEncoder().encode(generator.generateKey().getEncoded()));
        }
        byte[] key = Base64.getDecoder().decode(new String(Files.readAllBytes(keyFile), StandardCharsets.US_ASCII).trim());
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Encrypts and decrypts the engine's stored passwords with its key.
     */
    public static final class CipherFacade {
        private final SecretKey key;

        private CipherFacade(SecretKey key) {
            this.key = key;
        }

        public String encrypt(String clearText) throws GeneralSecurityException {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        }

        /**
         * Fails (GeneralSecurityException) for a value not encrypted with this key.
         */
        public String decrypt(String encryptedText) throws GeneralSecurityException {
            byte[] in = Base64.getDecoder().decode(encryptedText);
            if (in.length <= IV_LENGTH) {
                throw new GeneralSecurityException("Not an encrypted value");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        }
    }
}
