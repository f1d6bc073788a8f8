package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * A precheck of a copy-based project (vfiler0 of the stand-in 7-Mode system to SVM vs1 of the stand-in cluster) run
 * as the tool's job, as the GUI starts it: queued through JobUtil.executeJob, then read back by its id once it has
 * ended. One passes; one fails on a 7-Mode volume that is not online, and the project is marked accordingly.
 */
class PrecheckJobTest extends WithStandInCredentials {

    private static AbstractJob runPrecheckJob(final String projectName, final String volume,
            final boolean sevenModeOnly) throws Exception {
        final TransitionSession session = newProject(projectName);
        // as a project is set up: the systems' ids, by which a job locks them, are read from the systems
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair(volume, volume, "aggr1", null);
        session.addLif(new LifInfo("10.0.0.10", "255.255.255.0", null, "cluster1-01", "e0c", false, "vs1"));
        session.addScheduleInfo("nightly", "0-23", "0-59", null, null, 0L, 30L, 3L);
        return JobRuns.runToEnd(new PrecheckJob(projectName, sevenModeOnly));
    }

    @Test
    void precheckJobOfAnOnlineVolumePasses() throws Exception {
        final AbstractJob job = runPrecheckJob("JOB_PRE_OK", "vol_nfs", false);
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(TransitionSessionStatus.PRECHECKS_PASSED,
                TransitionSession.getTransitionSession("JOB_PRE_OK").getStatus());
    }

    @Test
    void precheckJobFailsOnAVolumeThatIsNotOnline() throws Exception {
        final AbstractJob job = runPrecheckJob("JOB_PRE_OFFLINE", "vol_lost", true);
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertTrue(JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR).contains("WAFL_PRECHECK_7MODE_VOLUME_STATE_OFFLINE"),
                JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(TransitionSessionStatus.PRECHECKS_FAILED,
                TransitionSession.getTransitionSession("JOB_PRE_OFFLINE").getStatus());
    }
}
