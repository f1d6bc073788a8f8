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
    DELETED;

    /** @return the state as the API and the messages write it: "preparation", "copy", ... */
    public String getValue() {
        return name().toLowerCase();
    }
}
