package com.soltevo.common.encryption;

/**
 * Thrown when encrypting, decrypting or loading a key fails; the cause is the underlying JCE or I/O exception.
 */
public class EncryptionException extends Exception
{
	private static final long serialVersionUID = 1L;

	public EncryptionException(final Throwable cause)
	{
		super(cause);
	}
}
