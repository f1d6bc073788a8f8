package com.soltevo.transition.common.util;

import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

/**
 * The error of a failed call: its code and message (none when the call did not fail).
 */
public class FailureDetails {

    private final long errorCode;

    private final String errorMessage;

    /** No failure. */
    public FailureDetails() {
        this(0L, null);
    }

    public FailureDetails(final long errorCode, final String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public FailureDetails(final ZapiExecutionException exception) {
        this(exception.getErrorCode(), exception.getMessage());
    }

    public long getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
