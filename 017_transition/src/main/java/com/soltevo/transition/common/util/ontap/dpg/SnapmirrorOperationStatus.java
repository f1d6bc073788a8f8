package com.soltevo.transition.common.util.ontap.dpg;

/**
 * How a mirror operation on a volume went, with the reason when it failed.
 */
public class SnapmirrorOperationStatus {

    /** The outcome of a mirror operation. */
    public enum Status {
        IN_PROGRESS,
        SUCCESSFUL,
        FAILED
    }

    private final Status status;

    private final String reason;

    public SnapmirrorOperationStatus(final Status status, final String reason) {
        this.status = status;
        this.reason = reason;
    }

    public Status getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
