package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.operations.StandInMirrors;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * The start of a copy-based project run as the tool's job: after its precheck passes, the target volume and the
 * mirror relationship from the 7-Mode volume are created on the stand-in cluster (the baseline transfer is left to
 * the stream management) and the project is copying.
 */
class StartJobTest extends WithStandInCredentials {

    @Test
    void startJobCreatesTheMirrorAndTheProjectIsCopying() throws Exception {
        final TransitionSession session = newProject("JOB_START", "127.0.0.1");
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", "vol_job_started", "aggr1", null);
        session.addLif(new LifInfo("10.0.0.10", "255.255.255.0", null, "cluster1-01", "e0c", false, "vs1"));
        session.addScheduleInfo("nightly", "0-23", "0-59", null, null, 0L, 30L, 3L);

        final AbstractJob job = JobRuns.runToEnd(new StartJob("JOB_START"));

        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals("127.0.0.1:vol_nfs uninitialized",
                StandInMirrors.field(cluster.inventory(), "vol_job_started", "source-location") + " "
                        + StandInMirrors.field(cluster.inventory(), "vol_job_started", "mirror-state"));
        final TransitionSession started = TransitionSession.getTransitionSession("JOB_START");
        assertEquals(TransitionSessionState.COPY, started.getState());
        assertNull(started.getStatus());
    }
}
