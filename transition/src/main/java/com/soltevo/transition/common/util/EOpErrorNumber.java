package com.soltevo.transition.common.util;

/**
 * Codes of the entries a job adds for itself rather than for a check: E_SUCCESS marks a step
 * change or a step done, E_FAILURE a step that failed.
 */
public enum EOpErrorNumber {
    E_SUCCESS,
    E_FAILURE
}
