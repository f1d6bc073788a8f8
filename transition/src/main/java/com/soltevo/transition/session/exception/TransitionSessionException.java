package com.soltevo.transition.session.exception;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * An application-wide exception for all error conditions for transition
 * sessions.
 */
public class TransitionSessionException extends TransitionException
{
    /**
     * Default constructor.
     */
    public TransitionSessionException() {}


    /**
     * Convenience constructor.
     *
     * @param errorCode
     *            the error code of this exception
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     * @param cause
     *            the cause exception that caused this one
     */
    public TransitionSessionException(final int errorCode, final String message, final Throwable cause)
    {
        super(errorCode, message, cause);
    }


    /**
     * Convenience constructor.
     *
     * @param errorCode
     *            the error code of this exception
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     */
    public TransitionSessionException(final int errorCode, final String message)
    {
        super(errorCode, message);
    }


    /**
     * Convenience constructor.
     *
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     * @param cause
     *            the cause exception that caused this one
     */
    public TransitionSessionException(final String message, final Throwable cause)
    {
        super(message, cause);
    }


    /**
     * Convenience constructor.
     *
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     */
    public TransitionSessionException(final String message)
    {
        super(message);
    }


    /**
     * Convenience constructor. Uses the default error code (
     * {@link #DEFAULT_ERROR_CODE}).
     *
     * @param cause
     *            the transition exception that caused this exception
     */
    public TransitionSessionException(final TransitionException cause)
    {
        // The error code is reset to the default, but the message and corrective action are
        // carried over from the wrapped exception so they are not lost when it is rewrapped.
        super(DEFAULT_ERROR_CODE, cause.getMessage(), cause.getCorrectiveAction(), cause);
    }


    /**
     * Convenience constructor. Uses the default error code (
     * {@link #DEFAULT_ERROR_CODE}).
     *
     * @param cause
     *            the unchecked exception that caused this exception
     */
    public TransitionSessionException(final Throwable cause)
    {
        // The cause's message becomes this exception's message, so a cause with no message leaves
        // this exception with a null message too.
        super(DEFAULT_ERROR_CODE, cause.getMessage(), cause);
    }


    /**
     * Convenience constructor.
     *
     * @param errorCode
     *            the error code for this exception
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     */
    public TransitionSessionException(final ErrorEnum errorCode, final String message)
    {
        // Only the numeric code of the enum is kept; a null errorCode throws a
        // NullPointerException before the superclass is reached.
        super(errorCode.getCode(), message);
    }


    /**
     * Convenience constructor.
     *
     * @param errorCode
     *            the error code for this exception
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     */
    public TransitionSessionException(final com.soltevo.ontap.api.ErrorEnum errorCode, final String message)
    {
        // This overload takes the ONTAP API error enum rather than the transition one, and both
        // reduce to the same int code space.
        super(errorCode.getCode(), message);
    }


    /**
     * Convenience constructor.
     *
     * @param errorCode
     *            the error code for this exception
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     * @param throwable
     *            the cause exception that caused this one
     */
    public TransitionSessionException(final ErrorEnum errorCode, final String message, final Throwable throwable)
    {
        // This delegates to the int-code constructor, so both paths build the exception the same
        // way; a null errorCode fails here with a NullPointerException.
        this(errorCode.getCode(), message, throwable);
    }


    /**
     * Convenience constructor.
     *
     * @param errorCode
     *            the corresponding error code
     * @param message
     *            the human-readable message explaining the error condition that
     *            this exception represents
     * @param correctiveAction
     *            the corrective action required for this error condition
     */
    public TransitionSessionException(final ErrorEnum errorCode, final String message, final String correctiveAction)
    {
        super(errorCode.getCode(), message, correctiveAction);
    }


    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // The class name and message are printed without a cause chain or error code, so logs that
        // use toString will not show them.
        return this.getClass().getName() + ": " + getMessage(); // NOPMD
    }

}
