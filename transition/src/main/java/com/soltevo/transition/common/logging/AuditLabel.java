package com.soltevo.transition.common.logging;

/**
 * The label of an audit log entry of the transition tool: an action taken, or an error.
 */
public enum AuditLabel {
    ACTION,
    ERR;
}
