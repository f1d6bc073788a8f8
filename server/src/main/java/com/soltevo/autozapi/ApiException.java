package com.soltevo.autozapi;

/**
 * Base of the unchecked exceptions of API invocation and marshalling.
 */
public class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
