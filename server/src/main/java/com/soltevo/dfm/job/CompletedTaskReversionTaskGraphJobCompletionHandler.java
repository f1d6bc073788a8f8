/*
 * Handles job completion by building a compensation task graph that reverts every revertible task
 * that ended SUCCEEDED or FAILED, successors first, and submitting it through the job engine as a
 * compensation job for this job.
 */
package com.soltevo.dfm.job;

import jakarta.inject.Inject;

public class CompletedTaskReversionTaskGraphJobCompletionHandler implements JobCompletionHandler {
    
    @Inject
    private transient JobEngine jobEngine;
    
    @Inject
    private transient CompensationTaskGraphBuilder compensationTaskGraphBuilder;
    
    /**
     * Passed on to the builder, which places a task that uses it to set the final job status just
     * before the compensation graph's finish task.
     */
    private JobStatusDeterminer jobStatusDeterminer;
    
    public CompletedTaskReversionTaskGraphJobCompletionHandler() { 
        this(new DefaultJobStatusDeterminer());
    }
    
    public CompletedTaskReversionTaskGraphJobCompletionHandler(JobStatusDeterminer jobStatusDeterminer) { 
        this.jobStatusDeterminer = jobStatusDeterminer;
    }
    
    @Override
    public void handleCompletion(Job job) {
        TaskGraph compensationTaskGraph =
                compensationTaskGraphBuilder.createRevertAllCompletedRevertibleTasksTaskGraph(job,
                        jobStatusDeterminer);
        jobEngine.submitCompensationJob(job, compensationTaskGraph);
    }

}
