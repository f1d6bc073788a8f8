package com.soltevo.transition.common.json.parser;

/**
 * Where a result entry read from a messages file goes: into the job's results, or only into the log.
 */
public enum OperationMessagesRedirectTo {
    JOB,
    LOG;
}
