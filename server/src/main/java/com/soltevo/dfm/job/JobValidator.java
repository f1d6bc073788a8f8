package com.soltevo.dfm.job;

/**
 * Checks a job before the engine stores it; throws when the job cannot run.
 */
public interface JobValidator {

    void validate(Job job);
}
