package com.soltevo.dfm.app.common.security;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Hashes passwords with PBKDF2 (HMAC-SHA256) and a per-user salt, as hex text. The salt of the
 * user at hand is set before encoding or matching; it applies to the calling thread only.
 */
public class PBKDF2PasswordEncoder implements PasswordEncoder {

    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";
    private static final int ITERATIONS = 100000;
    private static final int KEY_LENGTH_BITS = 256;

    private final ThreadLocal<String> salt = new ThreadLocal<String>();

    /**
     * The salt set last by any thread: the encoder's salt for a thread that set none, such as the
     * dummy encoding of Spring Security's timing protection on a request thread.
     */
    private volatile String sharedSalt;

    public void setSalt(String salt) {
        this.salt.set(salt);
        this.sharedSalt = salt;
    }

    @Override
    public String encode(CharSequence rawPassword) {
        String currentSalt = salt.get() != null ? salt.get() : sharedSalt;
        if (currentSalt == null) {
            throw new IllegalStateException("No salt set for the password");
        }
        PBEKeySpec spec = new PBEKeySpec(rawPassword.toString().toCharArray(),
                currentSalt.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_LENGTH_BITS);
        try {
            return Hex.encodeHexString(SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } finally {
            spec.clearPassword();
        }
    }

    @Override
    public boolean matches(CharSequence rawPassword, String encodedPassword) {
        return encodedPassword != null && MessageDigest.isEqual(encode(rawPassword).getBytes(StandardCharsets.UTF_8),
                encodedPassword.getBytes(StandardCharsets.UTF_8));
    }
}
