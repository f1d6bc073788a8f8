package com.soltevo.transition.common.util.cft.exception;

/**
 * A command sent to a controller's console in maintenance mode did not give back the console's prompt in time.
 */
public class CftMaintenanceModeTimeOutException extends Exception {

    private static final long serialVersionUID = 1L;

    public CftMaintenanceModeTimeOutException(final String message) {
        super(message);
    }
}
