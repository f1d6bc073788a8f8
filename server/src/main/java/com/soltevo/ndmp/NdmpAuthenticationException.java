/*
 * Signals an NDMP authentication failure, carrying a message and, optionally, the underlying
 * cause.
 */
package com.soltevo.ndmp;

public class NdmpAuthenticationException extends NdmpException {

    private static final long serialVersionUID = -5484835457247617019L;

    public NdmpAuthenticationException(String message) {
        super(message);
    }

    public NdmpAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }

}
