/*
 * Carries credential bank failures in the shared transition exception type, passing every argument
 * combination unchanged to the matching TransitionException constructor.
 */
package com.soltevo.transition.common.credbank.exception;

import com.soltevo.transition.common.exception.TransitionException;

public class CredentialBankException extends TransitionException {

	/**
	 * Leaves message, code and cause at whatever the no-argument parent constructor sets.
	 */
	public CredentialBankException() {
	}

	public CredentialBankException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public CredentialBankException(int errorCode, String message, String correctiveAction, Throwable cause) {
		super(errorCode, message, correctiveAction, cause);
	}

	public CredentialBankException(int errorCode, String message) {
		super(errorCode, message);
	}

	public CredentialBankException(String message) {
		super(message);
	}

	public CredentialBankException(Throwable cause) {
		super(cause);
	}

}
