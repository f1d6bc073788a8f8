/*
 * Checked exception thrown when a WFA execution fails, carrying a message and optionally a cause.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/** Exception for failed WFA executions. */
@RuntimeRetainedGwtCompatible
public class WfaRequestExecutionException extends Exception {

    // default constructor for GWT
    WfaRequestExecutionException() {
    }

    public WfaRequestExecutionException(String message) {
        super(message);
    }

    public WfaRequestExecutionException(String message, Throwable cause) {
        // Keeps the underlying Throwable as the cause, so its stack trace stays reachable through
        // getCause.
        super(message, cause);
    }

}
