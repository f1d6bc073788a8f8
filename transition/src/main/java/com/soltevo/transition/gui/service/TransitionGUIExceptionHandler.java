package com.soltevo.transition.gui.service;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns the exceptions of the server side into the {@link TransitionGUIException} that the GUI's
 * remote services declare, so the client receives the message and the error code.
 */
public final class TransitionGUIExceptionHandler {

    private static final Logger logger = LoggerFactory.getLogger(TransitionGUIExceptionHandler.class);

    private TransitionGUIExceptionHandler() {
    }

    /**
     * Always throws. A {@link TransitionGUIException} is thrown as it is; a {@link TransitionException}
     * keeps its error code and message; any other exception is thrown with the default error code.
     * 
     * @param exception
     *            the exception caught by the service
     * @throws TransitionGUIException
     *             the exception for the client
     */
    public static void handleException(final Exception exception) throws TransitionGUIException {
        logStackTrace(exception);
        if (exception instanceof TransitionGUIException) {
            throw (TransitionGUIException) exception;
        }
        if (exception instanceof TransitionException) {
            TransitionException transitionException = (TransitionException) exception;
            throw new TransitionGUIException(transitionException.getErrorCode(), transitionException.getMessage());
        }
        String message = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        throw new TransitionGUIException(TransitionGUIException.DEFAULT_ERROR_CODE, message);
    }

    /**
     * The exception a service throws for one of its operations that this version of the tool does
     * not have.
     */
    public static TransitionGUIException notAvailable(final String operation) {
        return new TransitionGUIException(MsgKey.GUI_OPERATION_NOT_AVAILABLE.localize(operation));
    }

    /**
     * The exception {@link #handleException(Exception)} throws for the given one, for a caller that
     * throws it itself.
     */
    public static TransitionGUIException toGUIException(final Exception exception) {
        try {
            handleException(exception);
        } catch (TransitionGUIException guiException) {
            return guiException;
        }
        return new TransitionGUIException(exception.getMessage());
    }

    /**
     * Writes the stack trace of the given exception to the log.
     * 
     * @param throwable
     *            the exception
     */
    public static void logStackTrace(final Throwable throwable) {
        logger.error(throwable.getMessage(), throwable);
    }
}
