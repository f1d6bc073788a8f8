/*
 * Stand-in for com.soltevo.oci.platform.common.InternalServerException of the acquisition engine's platform
 * library: the (unchecked) error of its database helpers (no connection could be had).
 */
package com.soltevo.oci.platform.common;

public class InternalServerException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InternalServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
