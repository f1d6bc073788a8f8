/*
 * Creates a salted password hash. A random 4-byte salt is hex-encoded and set on the injected
 * encoder when that encoder is a PBKDF2PasswordEncoder. The raw password is then encoded, and the
 * salt and result are returned together as a PasswordHash.
 */
package com.soltevo.dfm.entity.platform.rbac;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.app.common.security.PBKDF2PasswordEncoder;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.security.SecureRandom;

import org.apache.commons.codec.binary.Hex;
import org.springframework.security.crypto.password.PasswordEncoder;

@Named
@RequestScoped
@VisibleForTesting
public class PasswordHasher {
	@Inject
	private SecureRandom secureRandom;

	@Inject
	private PasswordEncoder passwordEncoder;

	PasswordHash createPasswordHash(String rawPassword) {
		byte[] saltBytes = new byte[4];
		secureRandom.nextBytes(saltBytes);
		// Four random bytes become an 8-character hex salt.
		String salt = Hex.encodeHexString(saltBytes);
		// The salt is set on the shared encoder before encode is called, because encode runs with
		// whatever salt the encoder currently holds.
		if (passwordEncoder instanceof PBKDF2PasswordEncoder) {
			((PBKDF2PasswordEncoder) passwordEncoder).setSalt(salt);
		}
		return new PasswordHash(salt, passwordEncoder.encode(rawPassword));
	}
}
