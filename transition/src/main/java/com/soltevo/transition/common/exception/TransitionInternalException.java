/*
 * Transition exception whose getMessage returns a locally stored message rather than the parent's,
 * falling back to a fixed default text.
 */
package com.soltevo.transition.common.exception;

public class TransitionInternalException extends TransitionException {

    /**
     * The no-argument and Throwable-only constructors never assign this, so getMessage returns
     * this default for them instead of the cause's message.
     */
    private String message = "Transition Project Exception"; 

    public TransitionInternalException()
    {
        super();
    }

    public TransitionInternalException(final String message, final Throwable t)
    {
        super(message, t);
        this.message = message;
    }

    public TransitionInternalException(final String message)
    {
        super(message);
        this.message = message;
    }

    public TransitionInternalException(final int errorCode, final String message, final String correctiveAction)
    {
        super(errorCode, message, correctiveAction);
        this.message = message;
    }

    public TransitionInternalException(final Throwable t)
    {
        super(t);
    }

    @Override
    public String getMessage()
    {
        return this.message;
    }

    @Override
    public String toString()
    {
        // Uses the overridden getMessage, so the default text also appears here.
        return this.getClass().getName() + ": " + this.getMessage();
    }
}
