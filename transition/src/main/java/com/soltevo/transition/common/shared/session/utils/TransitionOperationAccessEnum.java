package com.soltevo.transition.common.shared.session.utils;

/**
 * Whether a page lets the user change a project's settings or only shows them (while an operation
 * of the project runs, say).
 */
public enum TransitionOperationAccessEnum {
    READ_ONLY_STATE, READ_WRITE_STATE
}
