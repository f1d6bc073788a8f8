/*
 * On completion, has the job status setter set the job's final status by its ID, using the
 * determiner given at construction.
 */
package com.soltevo.dfm.job;

import jakarta.inject.Inject;

public class DefaultJobCompletionHandler implements JobCompletionHandler {
    private JobStatusDeterminer jobStatusDeterminer;
    
    @Inject
    private transient JobStatusSetter jobStatusSetter;
    
    public DefaultJobCompletionHandler(JobStatusDeterminer jobStatusDeterminer) {
        this.jobStatusDeterminer = jobStatusDeterminer;
    }
    
    @Override
    public void handleCompletion(Job job) {
        jobStatusSetter.setStatus(job.getID(), jobStatusDeterminer);
    }
}
