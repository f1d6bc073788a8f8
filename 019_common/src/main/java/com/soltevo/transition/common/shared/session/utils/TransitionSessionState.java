package com.soltevo.transition.common.shared.session.utils;

/**
 * The life-cycle states of a copy-based project, in their order.
 */
public enum TransitionSessionState {
    PREPARATION,
    COPY,
    PRECUTOVER,
    CUTOVER,
    COMPLETED,
    ABORTED,
    DELETED
}
