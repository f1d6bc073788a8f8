package com.soltevo.transition.moduleinit.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.jobmanager.AbstractJob;
import com.soltevo.transition.jobmanager.JobInfo;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.jobmanager.StartJob;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.util.TransitionLocks;

import org.junit.jupiter.api.Test;

/**
 * The job manager's start-up recovery: a start job whose record still says RUNNING (the tool stopped while it ran)
 * is marked CRASHED when the job manager starts, and its project, still preparing the copy, is marked as a failed
 * start.
 */
class JobMngrModuleInitTest extends WithStandInCredentials {

    @Test
    void aJobLeftRunningIsMarkedCrashedAndItsProjectFailed() throws Exception {
        final TransitionSession session = newProject("JOB_LEFT_RUNNING");
        session.updateFilerInfo();
        session.updateClusterInfo();
        final AbstractJob job = new StartJob("JOB_LEFT_RUNNING");
        session.setState(TransitionSessionState.COPY);
        session.setStatus(TransitionSessionStatus.PREPARING);
        job.setJobStatus(JobInfo.JobStatus.QUEUED);
        job.setJobStatus(JobInfo.JobStatus.RUNNING);
        // the tool stops here: its job never ends and the locks it held go with the process
        TransitionLocks.release7ModeCModeControllerLock("JOB_LEFT_RUNNING");

        new JobMngrModuleInit().init(new String[0]);

        assertEquals(JobInfo.JobStatus.CRASHED, JobUtil.getJob(job.getUniqueId().toString()).getJobStatus());
        assertEquals(TransitionSessionStatus.START_FAILED,
                TransitionSession.getTransitionSession("JOB_LEFT_RUNNING").getStatus());
    }
}
