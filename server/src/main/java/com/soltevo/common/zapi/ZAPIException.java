/*
 * The unchecked base for this package's ZAPI exceptions; its constructors are package-private, so
 * only this package creates them.
 */
package com.soltevo.common.zapi;

/**
 * Superclass of all ZAPI-related exceptions.
 */

public class ZAPIException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    ZAPIException(String msg) {
        super(msg);
    }

    ZAPIException(String msg, Throwable t) {
        super(msg, t);
    }
}
