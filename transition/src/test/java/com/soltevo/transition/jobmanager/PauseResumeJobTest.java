package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.operations.StandInMirrors;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * Pause and resume of a copy-based project that is copying, each run as the tool's job: the pause job quiesces the
 * project's mirror relationship on the stand-in cluster, the resume job lets it transfer again.
 */
class PauseResumeJobTest extends WithStandInCredentials {

    @Test
    void pauseJobQuiescesAndResumeJobResumesTheMirror() throws Exception {
        final TransitionSession session = newProject("JOB_PAUSE");
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", "vol_job_paused", "aggr1", null);
        // StandInMirrors.add starts relationship-status at "idle". The final "idle" check
        // therefore only shows a change because the "quiesced" check in between has already
        // passed.
        StandInMirrors.add(cluster.inventory(), sevenMode.hostName(), "vol_job_paused", "snapmirrored");
        // State and status are set after the volume pair is added, so the jobs see a project in
        // COPY with COPY_BASELINE.
        session.setState(TransitionSessionState.COPY);
        session.setStatus(TransitionSessionStatus.COPY_BASELINE);

        final AbstractJob pause = JobRuns.runToEnd(new PauseJob("JOB_PAUSE"));
        // The assertion message is the comma-joined blocking codes, so a failure names what
        // blocked the job.
        assertFalse(pause.hasBlockingErrors(), JobRuns.codes(pause, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(JobInfo.JobStatus.COMPLETED, pause.getJobStatus());
        assertEquals("quiesced", StandInMirrors.field(cluster.inventory(), "vol_job_paused", "relationship-status"));

        final AbstractJob resume = JobRuns.runToEnd(new ResumeJob("JOB_PAUSE"));
        assertFalse(resume.hasBlockingErrors(), JobRuns.codes(resume, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(JobInfo.JobStatus.COMPLETED, resume.getJobStatus());
        assertEquals("idle", StandInMirrors.field(cluster.inventory(), "vol_job_paused", "relationship-status"));
    }
}
