/*
 * Unchecked error whose target is always the string "license".
 */
package com.soltevo.common.exception;

public class LicensedOperationNotAllowedException extends BaseRuntimeException {

	public LicensedOperationNotAllowedException(String message) {

		super(message, "license");
	}

}
