package com.soltevo.transition.common.util.ontap.dpg;

/**
 * How a mirror operation on a volume went, with the error code and message when it failed.
 */
public class SnapmirrorOperationStatus {

    /** The outcome of a mirror operation. */
    public enum Status {
        IN_PROGRESS,
        SUCCESS,
        FAILED
    }

    private final Status status;

    private final long errorCode;

    private final String errorMessage;

    public SnapmirrorOperationStatus(final Status status) {
        this(status, 0, null);
    }

    public SnapmirrorOperationStatus(final Status status, final long errorCode, final String errorMessage) {
        this.status = status;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public Status getStatus() {
        return status;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
