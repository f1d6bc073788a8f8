/*
 * Unchecked exception whose three constructors forward a message, plus an optional target string
 * and cause, unchanged to BaseRuntimeException; throwing it needs no throws clause.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class HttpInternalServerException extends BaseRuntimeException {

    public HttpInternalServerException(final String errorMessage) {
        super(errorMessage);
    }

    public HttpInternalServerException(final String errorMessage,
            final String target) {
        super(errorMessage, target);
    }

    public HttpInternalServerException(final String errorMessage,
            final Throwable ex, final String target) {
        super(errorMessage, ex, target);
    }

}
