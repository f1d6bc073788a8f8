package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.operations.StandInMirrors;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * The resync of a copy-based project whose precutover left its cluster volume read-write, run as the tool's job: its
 * prechecks pass, the project is back to copying (resync) and its mirrors are handed back to the stream management,
 * which resyncs them by their schedules.
 */
class ResyncJobTest extends WithStandInCredentials {

    @Test
    void resyncJobHandsTheReadWriteVolumeBackToTheSchedules() throws Exception {
        final TransitionSession session = newProject("JOB_RESYNC");
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", "vol_job_resynced", "aggr1", null);
        StandInMirrors.add(cluster.inventory(), sevenMode.hostName(), "vol_job_resynced", "broken-off");
        session.setState(TransitionSessionState.PRECUTOVER);
        session.setStatus(TransitionSessionStatus.READ_WRITE);

        final AbstractJob job = JobRuns.runToEnd(new ResyncJob("JOB_RESYNC"));

        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertTrue(job.getJobResultList().stream()
                .anyMatch(e -> "PRECUTOVER_SNAPMIRROR_RESYNC_RESYNC_SCHEDULES".equals(e.getResult().getCode())));
        assertEquals(TransitionSessionStatus.COPY_RESYNC, TransitionSession.getTransitionSession("JOB_RESYNC").getStatus());
    }
}
