package com.soltevo.transition.cft.project.exception;

import com.soltevo.transition.common.exception.TransitionException;

/**
 * The console of a 7-Mode controller (directly or through its service processor) could not be
 * reached, or a command run on it failed or timed out; with the corrective action to show.
 */
public class TransitionCftMaintenanceModeConnectionException extends TransitionException {

    private static final long serialVersionUID = 1L;

    public TransitionCftMaintenanceModeConnectionException(final String message, final Throwable cause,
            final String correctiveAction) {
        super(DEFAULT_ERROR_CODE, message, correctiveAction, cause);
    }

    /**
     * @param reason why it failed, added to the message
     */
    public TransitionCftMaintenanceModeConnectionException(final String message, final String reason,
            final String correctiveAction) {
        super(DEFAULT_ERROR_CODE, message + " " + reason, correctiveAction);
    }

    /**
     * The message followed by the message of its cause, if it has one that says more.
     */
    public String getConsolidatedErrorMessage() {
        final Throwable cause = getCause();
        if (cause == null || cause.getMessage() == null || cause.getMessage().equals(getMessage())) {
            return getMessage();
        }
        return getMessage() + " " + cause.getMessage();
    }
}
