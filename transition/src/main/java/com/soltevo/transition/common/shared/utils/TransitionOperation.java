package com.soltevo.transition.common.shared.utils;

/**
 * The operations a project runs as jobs. Each has the name shown to the user and the ids of the
 * events a copy-free job posts when it succeeds or fails.
 */
public enum TransitionOperation {
    PRECHECK("Precheck", 6000L),
    START("Start", 6010L),
    RESYNC("Resync", 6020L),
    PAUSE("Pause", 6030L),
    RESUME("Resume", 6040L),
    ABORT("Abort", 6050L),
    PRECUTOVER("Precutover", 6060L),
    CUTOVER("Cutover", 6070L),
    COMPLETE("Complete", 6080L),
    APPLY_SVM_CONFIG("Apply SVM Configuration", 6090L),
    EXPORT("Export", 6100L),
    IMPORT("Import", 6110L),
    VERIFY_CABLING("Verify Cabling", 6120L),
    CUTOVER_READINESS_CHECK("Cutover Readiness Check", 6130L),
    COMMIT("Commit", 6140L),
    REVERT_PRECHECK("Revert Precheck", 6150L),
    REVERT_START("Revert Start", 6160L),
    REVERT_VERIFY("Revert Verify", 6170L),
    UPDATE("Update", 6180L);

    private final String displayString;

    private final long successEventId;

    private TransitionOperation(final String displayString, final long successEventId) {
        this.displayString = displayString;
        this.successEventId = successEventId;
    }

    /**
     * @return the name shown to the user, e.g. "Verify Cabling"
     */
    public String getDisplayString() {
        return displayString;
    }

    /**
     * @return the name as the events and the audit log write it, e.g. "VERIFY_CABLING"
     */
    public String getOperationString() {
        return name();
    }

    public Long getSuccessEventId() {
        return successEventId;
    }

    /**
     * @return the event id of a failed job: the success id + 1
     */
    public Long getFailureEventId() {
        return successEventId + 1L;
    }
}
