package com.soltevo.dfm.job;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.Identifier;

import java.util.EnumSet;

/**
 * Determines the final job status as {@code SUCCEEDED}, {@code PARTIALLY_SUCCEEDED},
 * {@code FAILED} or {@code ABORTED}.<p>
 * 
 * An aborting job is {@code ABORTED}; a job whose tasks all succeeded is {@code SUCCEEDED}.
 * Otherwise the job is {@code FAILED} if the checkpoint task did not succeed, else
 * {@code PARTIALLY_SUCCEEDED}.
 */
public class CheckpointJobStatusDeterminer implements JobStatusDeterminer {
    
    /** The ID of the checkpoint task */
    private Identifier<Task> checkpointTaskID;
    
    /**
     * Constructs a {@link CheckpointJobStatusDeterminer}.
     * 
     * @param checkpointTaskID the task ID of the checkpoint task
     */
    public CheckpointJobStatusDeterminer(Identifier<Task> checkpointTaskID) {
        this.checkpointTaskID = checkpointTaskID;
    }
    
    /**
     * Checks are ordered: abort wins over everything, then all-succeeded, then the checkpoint's
     * status decides between FAILED and PARTIALLY_SUCCEEDED.
     */
    @Override
    public JobStatus determineFinalJobStatus(Job job) {
        
        if (job.getStatus() == JobStatus.ABORTING) {
            return JobStatus.ABORTED;
        }
        
        // The set difference is empty only when SUCCEEDED is the sole status present, so any
        // skipped, failed or unready task blocks SUCCEEDED.
        if (Sets.difference(job.getTaskGraph().getAllTaskStatuses(), EnumSet.of(TaskStatus.SUCCEEDED))
                .isEmpty()) {
            return JobStatus.SUCCEEDED;
        }
        
        // A checkpoint that did not succeed means the job never got past it, so the run counts as
        // FAILED.
        TaskStatus checkpointTaskStatus = job.getTaskGraph().getTaskStatus(checkpointTaskID);
        
        if (checkpointTaskStatus != TaskStatus.SUCCEEDED) {
            return JobStatus.FAILED;
        }
        
        return JobStatus.PARTIALLY_SUCCEEDED;
    }
}
