/*
 * Base checked exception for the GUI, pairing a message with an int error code. The no-argument
 * constructor leaves the code at 0, the message-only constructor sets DEFAULT_ERROR_CODE, and the
 * two-argument constructor stores the code it is given.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;

public class TransitionGUIException extends Exception implements Serializable {

    private int                       errorCode;

    public final static int           DEFAULT_ERROR_CODE = 31006;
    private static final long serialVersionUID = 7506106373423112098L;

    /**
     * Declared final, so the constructors' calls to it can never reach a subclass override.
     */
    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public TransitionGUIException() {
        super();
    }

    public TransitionGUIException(final int errorCode, final String message) {
        super(message);
        this.setErrorCode(errorCode);
    }

    public TransitionGUIException(final String message) {
        super(message);
        this.setErrorCode(DEFAULT_ERROR_CODE);
    }

}
