package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 * Exception encapsulating a failure to connect to the AutoSupport destination.
 */
@RuntimeRetainedGwtCompatible
public class AutoSupportConnectException extends Exception implements
        Serializable {

    /**
     * No argument constructor.
     */
    public AutoSupportConnectException() {
        // Passes an empty message rather than none, so getMessage() returns "" and not null.
        super("");
    }

    /**
     * Constructor accepting root cause for the exception.
     * 
     * @param throwable
     *            the root cause of the exception.
     */
    public AutoSupportConnectException(final Throwable throwable) {
        // The message of this exception is taken from the cause's toString().
        super(throwable);
    }

    /**
     * Constructor accepting error message.
     * 
     * Use with moderation and discretion. Client applications are better served
     * with exceptions where the message is localized.
     * 
     * @param message
     *            Error message.
     */
    public AutoSupportConnectException(final String message) {
        // The message is used as given, without localization.
        super(message);
    }
}
