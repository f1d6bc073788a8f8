package com.soltevo.dfm.job;

/**
 * This task can be retried in the presence of a system crash.
 * If this task was running when the system crashed,
 * it will be resubmitted for execution once the system comes back.
 * Tasks implementing this interface should have some way to tolerate multiple executions,
 * such as using a retry ID.
 */
public interface CrashRetryableTask extends Task {}
