/*
 * Unchecked exception with an optional message and no error code, so it needs no throws clause.
 */
package com.soltevo.transition.gui.shared;

public class UnsupportedVersionException extends RuntimeException {

    private static final long serialVersionUID = -7953975045131582071L;

    public UnsupportedVersionException() {
        super();
    }

    public UnsupportedVersionException(String s) {
        super(s);
    }
}
