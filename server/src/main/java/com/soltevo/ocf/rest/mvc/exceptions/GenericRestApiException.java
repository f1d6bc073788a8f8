/*
 * Holds an HTTP status plus an optional message, cause, error code and payload. Every shorter
 * constructor delegates to the five-argument one, so errorCode and errorPayload stay null unless
 * given.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import org.springframework.http.HttpStatus;

/**
 * Unchecked exception of the REST controllers that carries the HTTP status to answer with;
 * GlobalExceptionHandler turns it into a response of that status.
 */
public class GenericRestApiException extends RuntimeException {

    private final HttpStatus status;
    private final String errorCode;
    private final Object errorPayload;

    public GenericRestApiException(HttpStatus status) {
        // The message defaults to the status's reason phrase, for example "Not Found" for
        // NOT_FOUND. A null status therefore throws a NullPointerException here.
        this(status, status.getReasonPhrase(), null, null, null);
    }

    public GenericRestApiException(HttpStatus status, String message) {
        this(status, message, null, null, null);
    }

    public GenericRestApiException(HttpStatus status, String message, Throwable cause) {
        this(status, message, cause, null, null);
    }

    public GenericRestApiException(HttpStatus status, String message, Throwable cause, String errorCode,
            Object errorPayload) {
        // The cause may be null, as the shorter constructors pass it.
        super(message, cause);
        this.status = status;
        this.errorCode = errorCode;
        this.errorPayload = errorPayload;
    }

    public HttpStatus getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Object getErrorPayload() {
        return errorPayload;
    }
}
