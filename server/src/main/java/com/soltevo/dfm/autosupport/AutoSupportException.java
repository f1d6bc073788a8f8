/*
 * Checked exception signalling that submitting an AutoSupport message failed, with constructors
 * for a message, a cause, or both.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 * Encapsulation of exception while submitting an AutoSupport message.
 * 
 */
@RuntimeRetainedGwtCompatible
public class AutoSupportException extends Exception implements Serializable {

    /**
     * The no-argument form passes an empty message rather than null.
     */
    public AutoSupportException() {
        super("");
    }

    public AutoSupportException(final String message) {
        super(message);
    }

    public AutoSupportException(final Throwable cause) {
        super(cause);
    }

    public AutoSupportException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
