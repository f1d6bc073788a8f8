/*
 * Unchecked exception with a message and an optional cause, so throwers need declare nothing.
 */
package com.soltevo.ipc.services.event.service;

public class InvalidTargetElementException extends RuntimeException {
	public InvalidTargetElementException(String msg) {
		super(msg);
	}

	public InvalidTargetElementException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
