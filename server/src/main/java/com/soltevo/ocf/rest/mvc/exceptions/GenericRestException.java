package com.soltevo.ocf.rest.mvc.exceptions;

/**
 * Unchecked failure of a REST service call that carries a localized message for the client.
 */
public class GenericRestException extends RuntimeException {

    public GenericRestException(String message, Throwable cause) {
        super(message, cause);
    }
}
