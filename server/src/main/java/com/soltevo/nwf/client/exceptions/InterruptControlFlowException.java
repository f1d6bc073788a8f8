package com.soltevo.nwf.client.exceptions;

/**
 * Thrown by a step of a user flow (a wizard page being left or entered) to stop the flow where it is,
 * e.g. because the page's input is not valid yet.
 */
public class InterruptControlFlowException extends Exception {

    private static final long serialVersionUID = 1L;

    public InterruptControlFlowException() {
        super();
    }

    public InterruptControlFlowException(String message) {
        super(message);
    }
}
