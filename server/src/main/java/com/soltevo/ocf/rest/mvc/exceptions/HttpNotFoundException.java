/*
 * Unchecked exception built on BaseRuntimeException; every constructor takes a message, and the
 * overloads add a target string and a cause.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class HttpNotFoundException extends BaseRuntimeException {

    public HttpNotFoundException(String errorMessage) {
        super(errorMessage);
    }

    public HttpNotFoundException(String errorMessage, String target) {
        super(errorMessage, target);
    }

    public HttpNotFoundException(String errorMessage, Throwable ex,
            String target) {
        super(errorMessage, ex, target);
    }
}
