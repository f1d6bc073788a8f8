/*
 * Unchecked exception that the global handler maps to a 400 response carrying the message and
 * target. Its constructors only pass their arguments to the base class.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class HttpBadRequestException extends BaseRuntimeException {

	public HttpBadRequestException(String errorMessage) {
		super(errorMessage);
	}

	public HttpBadRequestException(String errorMessage, String target) {
		super(errorMessage, target);
	}

	public HttpBadRequestException(String errorMessage, Throwable ex, String target) {
        super(errorMessage, ex, target);
    }

}
