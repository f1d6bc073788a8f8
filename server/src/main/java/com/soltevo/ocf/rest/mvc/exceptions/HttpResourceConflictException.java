/*
 * Unchecked exception that forwards an error message and, in its overloads, a target string and a
 * cause to BaseRuntimeException; it adds no fields or behaviour of its own.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class HttpResourceConflictException extends BaseRuntimeException {

    public HttpResourceConflictException(final String errorMessage) {
        super(errorMessage);
    }

    public HttpResourceConflictException(final String errorMessage,
            final String target) {
        super(errorMessage, target);
    }

    public HttpResourceConflictException(final String errorMessage,
            final Throwable throwable, final String target) {
        super(errorMessage, throwable, target);
    }
}
