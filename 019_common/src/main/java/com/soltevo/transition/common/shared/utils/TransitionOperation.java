package com.soltevo.transition.common.shared.utils;

/**
 * The operations a project runs as jobs.
 */
public enum TransitionOperation {
    PRECHECK,
    START,
    RESYNC,
    PAUSE,
    RESUME,
    ABORT,
    PRECUTOVER,
    CUTOVER,
    COMPLETE,
    APPLY_SVM_CONFIG,
    EXPORT,
    IMPORT,
    VERIFY_CABLING,
    CUTOVER_READINESS_CHECK,
    COMMIT,
    REVERT_PRECHECK,
    REVERT_START,
    REVERT_VERIFY
}
