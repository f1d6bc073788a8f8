/*
 * Unchecked exception that the global handler turns into a 403 response carrying the message and
 * target. Every constructor requires a target.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

/**
 * Http Forbidden Exception
 */

public class HttpForbiddenException extends BaseRuntimeException {

	public HttpForbiddenException(String errorMessage, String target) {
		super(errorMessage, target);
	}
	
	public HttpForbiddenException(String errorMessage, Throwable ex, String target) {
		super(errorMessage, ex, target);
	}
	
}
