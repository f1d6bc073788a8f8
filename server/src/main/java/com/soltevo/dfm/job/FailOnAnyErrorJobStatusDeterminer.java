package com.soltevo.dfm.job;

import com.google.common.collect.Sets;

import java.util.EnumSet;

/**
 * Determines job status based solely on whether the job completed all of its tasks successfully. 
 */
public class FailOnAnyErrorJobStatusDeterminer implements JobStatusDeterminer {
    @Override
    public JobStatus determineFinalJobStatus(Job job) {
        // Abort wins; otherwise anything other than every task SUCCEEDED yields FAILED, with no
        // partial success.
        if (job.getStatus() == JobStatus.ABORTING) {
            return JobStatus.ABORTED;
        }
        
        if (Sets.difference(job.getTaskGraph().getAllTaskStatuses(), EnumSet.of(TaskStatus.SUCCEEDED))
                .isEmpty()) {
            return JobStatus.SUCCEEDED;
        }
        
        return JobStatus.FAILED;
    }
}
