package com.soltevo.dfm.protect.exception;

/**
 * Exceptions that are thrown when storage service resource lock acquisition fails.
 */
public class StorageServiceLockException extends RuntimeException {

	/**
	 * Unchecked; callers are not forced to declare or catch it.
	 */
	public StorageServiceLockException(final String message) {
    	super(message);
    }
}
