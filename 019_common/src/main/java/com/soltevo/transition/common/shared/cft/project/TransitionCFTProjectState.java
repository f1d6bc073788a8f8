package com.soltevo.transition.common.shared.cft.project;

/**
 * The life-cycle states of a copy-free project, in their order.
 */
public enum TransitionCFTProjectState {
    PLANNING,
    SVM_PROVISION,
    EXPORT,
    CABLING,
    IMPORT,
    PRE_COMMIT,
    COMMIT,
    COMMITTED,
    REVERT,
    REVERTED
}
