package com.soltevo.transition.jobmanager;

/**
 * A step run on a job's thread before or after the job executes (see AbstractJob's before- and
 * after-execute handlers).
 */
public interface TransitionJobActionHandler {

    void handle(JobInfo jobInfo);
}
