/*
 * Unchecked exception that carries an error message and, optionally, a target string and a cause,
 * all passed unchanged to BaseRuntimeException, so callers need not declare it.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class HttpInsufficientStorageException extends BaseRuntimeException {

    public HttpInsufficientStorageException(final String errorMessage) {
        super(errorMessage);
    }

    public HttpInsufficientStorageException(final String errorMessage,
            final String target) {
        super(errorMessage, target);
    }

    public HttpInsufficientStorageException(final String errorMessage,
            final Throwable throwable, final String target) {
        super(errorMessage, throwable, target);
    }
}
