/*
 * Exception built on BaseException rather than BaseRuntimeException; both constructors require a
 * target string, and one also takes a cause.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseException;

public class InvalidInputException extends BaseException {

    public InvalidInputException(final String errorMessage, final String target) {
        super(errorMessage, target);
    }

    public InvalidInputException(final String errorMessage,
            final Throwable throwable, final String target) {
        super(errorMessage, throwable, target);
    }
}
