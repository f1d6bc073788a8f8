/*
 * Unchecked exception that passes its message, and optionally a target string and a cause,
 * straight to BaseRuntimeException without adding state.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

public class HttpRequestTimeoutException extends BaseRuntimeException {

    public HttpRequestTimeoutException(String errorMessage) {
        super(errorMessage);
    }

    public HttpRequestTimeoutException(String errorMessage, String target) {
        super(errorMessage, target);
    }

    public HttpRequestTimeoutException(String errorMessage, Throwable ex,
            String target) {
        super(errorMessage, ex, target);
    }
}
