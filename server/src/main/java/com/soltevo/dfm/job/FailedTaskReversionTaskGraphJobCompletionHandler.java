/*
 * Handles job completion by submitting a compensation job through the job engine. Its graph
 * reverts only the revertible tasks that ended FAILED, successors first, and every other task
 * becomes an empty placeholder.
 */
package com.soltevo.dfm.job;

import jakarta.inject.Inject;

public class FailedTaskReversionTaskGraphJobCompletionHandler implements JobCompletionHandler {

    @Inject
    private transient JobEngine jobEngine;
    
    @Inject
    private transient CompensationTaskGraphBuilder compensationTaskGraphBuilder;
    
    /**
     * Used by the task the builder places before the compensation graph's finish task to set the
     * final job status. Defaults to the standard determiner.
     */
    private JobStatusDeterminer jobStatusDeterminer;
    
    public FailedTaskReversionTaskGraphJobCompletionHandler() { 
        this(new DefaultJobStatusDeterminer());
    }
    
    public FailedTaskReversionTaskGraphJobCompletionHandler(JobStatusDeterminer jobStatusDeterminer) { 
        this.jobStatusDeterminer = jobStatusDeterminer;
    }
    
    @Override
    public void handleCompletion(Job job) {
        TaskGraph compensationTaskGraph =
                compensationTaskGraphBuilder.createRevertFailedRevertibleTasksTaskGraph(job,
                        jobStatusDeterminer);
        jobEngine.submitCompensationJob(job, compensationTaskGraph);
    }
}
