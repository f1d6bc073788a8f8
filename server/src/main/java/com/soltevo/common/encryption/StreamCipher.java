package com.soltevo.common.encryption;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Encrypts a stream of data
 */
public interface StreamCipher
{
	/**
	 * Wraps a cipher stream for reading and a plain stream for writing.
	 */
	InputStream decrypt(InputStream cipherStream);
	OutputStream encrypt(OutputStream plainStream);
}
