/*
 * Unchecked error that passes the message, the optional cause and the target straight to
 * BaseRuntimeException, so it carries no ErrorEnum code.
 */
package com.soltevo.common.exception;

public class DfmCoreServerException extends BaseRuntimeException {

	public DfmCoreServerException(String errorMessage) {

		super(errorMessage);
	}

	public DfmCoreServerException(String errorMessage, String target) {

		super(errorMessage, target);
	}

	public DfmCoreServerException(String errorMessage, final Throwable ex, String target) {

		super(errorMessage, ex, target);
	}

}
