/*
 * On abort of a restore job, finds the job's NDMP connect task and aborts its NDMP sessions. The
 * base class's abortion handling is not invoked.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.job.DefaultJobAbortionHandler;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;

import jakarta.inject.Inject;

public class DpRestoreJobAbortionHandler extends DefaultJobAbortionHandler {

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    @Override
    public void handleAbortion(Job job) {
        NdmpConnectTask ndmpConnectTask = ndmpCopyUtil.findNdmpConnectTask(job);
        ndmpCopyUtil.abortNdmpSessions(ndmpConnectTask);
    }
}
