/*
 * Checked exception for restore failures, built from a message, a cause, both, or neither.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

@RuntimeRetainedGwtCompatible
public class RestoreException extends java.lang.Exception implements Serializable{

    /**
     * The no-argument form passes an empty message rather than null.
     */
    public RestoreException() {
        super("");
    }

    public RestoreException(final String message) {
        super(message);
    }

    public RestoreException(final Throwable t) {
        super(t);
    }

    public RestoreException(final String message, final Throwable t) {
        super(message, t);
    }

}
