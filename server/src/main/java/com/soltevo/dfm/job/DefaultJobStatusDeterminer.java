/*
 * Sets the final status: ABORTED while the job is aborting, SUCCEEDED when every task succeeded,
 * PARTIALLY_SUCCEEDED when some direct predecessor of the finish task succeeded, and FAILED
 * otherwise.
 */
package com.soltevo.dfm.job;

import com.google.common.collect.Sets;

import java.util.EnumSet;

public class DefaultJobStatusDeterminer implements JobStatusDeterminer {
    @Override
    public JobStatus determineFinalJobStatus(Job job) {
        if (job.getStatus() == JobStatus.ABORTING) {
            return JobStatus.ABORTED;
        }
        
        if (Sets.difference(job.getTaskGraph().getAllTaskStatuses(), EnumSet.of(TaskStatus.SUCCEEDED))
                .isEmpty()) {
            return JobStatus.SUCCEEDED;
        }
        
        // Example: finish predecessors that are FAILED and SUCCEEDED give PARTIALLY_SUCCEEDED,
        // while predecessors that are all FAILED give FAILED.
        if (job.getTaskGraph().getPredecessorStatuses(job.getTaskGraph().getFinishTaskID()).contains(TaskStatus.SUCCEEDED)) {
            return JobStatus.PARTIALLY_SUCCEEDED;
        }

        return JobStatus.FAILED;
    }
}
