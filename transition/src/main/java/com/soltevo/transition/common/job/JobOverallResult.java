package com.soltevo.transition.common.job;

/**
 * The outcome of a finished job, from the worst of its result entries.
 */
public enum JobOverallResult {
    SUCCESS,
    WARNINGS,
    FAILURE;
}
