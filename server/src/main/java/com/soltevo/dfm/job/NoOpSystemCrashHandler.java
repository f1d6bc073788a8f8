package com.soltevo.dfm.job;

/**
 * Leaves a job as it is after a server restart, for jobs that need no recovery.
 */
public class NoOpSystemCrashHandler implements JobCrashHandler {

    private static final long serialVersionUID = 1L;

    @Override
    public void handleSystemCrash(Job job) {
    }
}
