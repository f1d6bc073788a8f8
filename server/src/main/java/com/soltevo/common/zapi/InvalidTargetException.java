package com.soltevo.common.zapi;

/**
 * Raised when a ZAPIExecutor cannot be made for a host: the host or its proxy is unknown, or the
 * proxy cannot run APIs on it.
 */
public class InvalidTargetException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidTargetException(String msg) {
        super(msg);
    }
}
