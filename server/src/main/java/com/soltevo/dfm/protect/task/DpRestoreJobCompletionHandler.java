/*
 * Finishes a restore job using a fail-on-any-error status rule. Then, when the job has an NDMP
 * connect task, it aborts that task's NDMP sessions if the job is aborted or aborting. In every
 * such case it cleans up the sessions and their references.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.job.DefaultJobCompletionHandler;
import com.soltevo.dfm.job.FailOnAnyErrorJobStatusDeterminer;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;

import jakarta.inject.Inject;

public class DpRestoreJobCompletionHandler extends DefaultJobCompletionHandler {

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    public DpRestoreJobCompletionHandler() {
        // The base handler uses this determiner to derive the job's status.
        super(new FailOnAnyErrorJobStatusDeterminer());
    }

    @Override
    public void handleCompletion(Job job) {
        super.handleCompletion(job);
        NdmpConnectTask ndmpConnectTask = ndmpCopyUtil.findNdmpConnectTask(job);
        if (ndmpConnectTask != null) {
            // Sessions are aborted only for an aborted or aborting job; other statuses go straight
            // to cleanup.
            if(job.getStatus().equals(JobStatus.ABORTED) || job.getStatus().equals(JobStatus.ABORTING)) {
                ndmpCopyUtil.abortNdmpSessions(ndmpConnectTask);
            }
            // Cleanup of sessions and then their references runs for every status once a connect
            // task exists.
            ndmpCopyUtil.cleanupNdmpSessions(ndmpConnectTask);
            ndmpCopyUtil.cleanupNdmpSessionReferences(ndmpConnectTask);
        }
    }

}
