package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.operations.StandInMirrors;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * The one-time update of a copy-based project run as the tool's job: a project whose mirrors are updating gets a
 * new snapshot transferred to its mirrored volume; a project still on its baseline copy is refused.
 */
class UpdateJobTest extends WithStandInCredentials {

    private static AbstractJob runUpdateJob(final String projectName, final String volume,
            final TransitionSessionStatus status) throws Exception {
        final TransitionSession session = newProject(projectName);
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", volume, "aggr1", null);
        // For vol_job_updated, this seeds newest-snapshot as "baseline.vol_job_updated".
        StandInMirrors.add(cluster.inventory(), sevenMode.hostName(), volume, "snapmirrored");
        session.setState(TransitionSessionState.COPY);
        // The status is the only input that differs: COPY_UPDATE is accepted, COPY_BASELINE is
        // refused.
        session.setStatus(status);
        return JobRuns.runToEnd(new UpdateJob(projectName, new OperationStreamManagementInfo(50, 10, 0)));
    }

    @Test
    void updateJobTransfersANewSnapshot() throws Exception {
        final AbstractJob job = runUpdateJob("JOB_UPDATE", "vol_job_updated", TransitionSessionStatus.COPY_UPDATE);
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        // Any value other than the seeded baseline name means the job transferred a new snapshot.
        assertNotEquals("baseline.vol_job_updated",
                StandInMirrors.field(cluster.inventory(), "vol_job_updated", "newest-snapshot"));
    }

    @Test
    void updateJobIsRefusedDuringTheBaselineCopy() throws Exception {
        final AbstractJob job = runUpdateJob("JOB_UPDATE_EARLY", "vol_job_early", TransitionSessionStatus.COPY_BASELINE);
        // The session status check is the only blocking error the refused job records.
        assertEquals("JOB_CHECK_SESSION_STATUS_FAILURE", JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        // The snapshot is still the seeded one, so the refusal came before any transfer.
        assertEquals("baseline.vol_job_early", StandInMirrors.field(cluster.inventory(), "vol_job_early", "newest-snapshot"));
    }
}
