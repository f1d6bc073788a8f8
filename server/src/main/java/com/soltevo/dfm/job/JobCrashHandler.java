package com.soltevo.dfm.job;

import java.io.Serializable;

/**
 * This interface may be implemented to handle the event of a system crash
 * that happens while a job is running.
 */
public interface JobCrashHandler extends Serializable {

    /**
     * Used to handle crash during the execution of the job.
     *
     * @param job
     *            The job which was running during the crash and may need
     *            compensation.
     */
    void handleSystemCrash(Job job);
}
