package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 * Exception encapsulating a failure to generate the HTTP headers for an
 * AutoSupport message.
 */
@RuntimeRetainedGwtCompatible
public class AutoSupportGenerationException extends Exception implements
        Serializable {

    /**
     * No argument constructor.
     */
    public AutoSupportGenerationException() {
        // Passes an empty message, so getMessage() is "" rather than null.
        super("");
    }

    /**
     * Constructor accepting root cause for the exception.
     * 
     * @param throwable
     *            the root cause of the exception.
     */
    public AutoSupportGenerationException(final Throwable throwable) {
        // With only a cause, the message is the cause's toString().
        super(throwable);
    }
}
