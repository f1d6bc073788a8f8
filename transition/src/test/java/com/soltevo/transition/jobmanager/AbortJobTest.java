/*
 * Builds a copy-based project with one volume pair, records a snapmirrored relationship for the
 * cluster volume and moves the session to COPY with status COPY_BASELINE. It then runs AbortJob to
 * its end and checks that no blocking error was raised, that the mirror state is none and that the
 * project, read back by name, is ABORTED.
 */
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
 * The abort of a copy-based project that is copying, run as the tool's job: its mirror relationship on the stand-in
 * cluster is quiesced, broken and deleted, and the project ends aborted.
 */
class AbortJobTest extends WithStandInCredentials {

    @Test
    void abortJobDeletesTheMirrorAndAbortsTheProject() throws Exception {
        final TransitionSession session = newProject("JOB_ABORT");
        // Filer and cluster information are loaded before the volume pair is added.
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", "vol_job_aborted", "aggr1", null);
        // The relationship is keyed by the 7-Mode host name and the destination volume of the pair
        // added above.
        StandInMirrors.add(cluster.inventory(), sevenMode.hostName(), "vol_job_aborted", "snapmirrored");
        // This state and status place the project in the middle of its baseline copy, the point at
        // which the abort is run.
        session.setState(TransitionSessionState.COPY);
        session.setStatus(TransitionSessionStatus.COPY_BASELINE);

        final AbstractJob job = JobRuns.runToEnd(new AbortJob("JOB_ABORT"));

        // The codes of any blocking errors form the failure message, so a failing run names them.
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals("none", StandInMirrors.field(cluster.inventory(), "vol_job_aborted", "mirror-state"));
        // The session is fetched again by its name instead of through the local variable, so the
        // check reads the project as the job left it.
        assertEquals(TransitionSessionState.ABORTED, TransitionSession.getTransitionSession("JOB_ABORT").getState());
    }
}
