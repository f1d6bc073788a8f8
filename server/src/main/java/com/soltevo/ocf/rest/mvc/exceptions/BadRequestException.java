package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseRuntimeException;

/**
 * Unchecked: the request cannot be served as sent (e.g. an upload without multipart content);
 * answered with 400 by GlobalExceptionHandler.
 */
public class BadRequestException extends BaseRuntimeException {

    public BadRequestException(String errorMessage) {
        super(errorMessage);
    }
}
