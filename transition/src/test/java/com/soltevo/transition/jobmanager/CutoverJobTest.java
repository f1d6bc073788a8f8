/*
 * Sets up a copy-based project with one volume pair, records a cutover-ready relationship in both
 * the cluster and 7-Mode inventories, and stores an empty translated configuration in the
 * session's info cache. It then moves the session to PRECUTOVER with status COPY_UPDATE, runs
 * CutoverJob to its end and checks that no blocking error was raised, that the mirror state is
 * none and that the project is COMPLETED.
 */
package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.operations.StandInMirrors;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.util.WaflCTAUtils;
import com.soltevo.transition.operations.util.WaflTranslatePojo;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * The cutover of a copy-based project after its precutover, run as the tool's job: the mirror relationship is
 * updated a last time, broken, deleted and released on the stand-ins, and the project is complete.
 */
class CutoverJobTest extends WithStandInCredentials {

    @Test
    void cutoverJobCompletesTheProject() throws Exception {
        final TransitionSession session = newProject("JOB_CUTOVER");
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", "vol_job_cut", "aggr1", null);
        // Takes both inventories and both volume names of the pair, so the relationship is set up
        // on the 7-Mode side and on the cluster side.
        StandInMirrors.addCutoverReady(cluster.inventory(), sevenMode.inventory(), sevenMode.hostName(), "vol_nfs",
                "vol_job_cut");
        // the configuration the precutover translated: none here
        WaflCTAUtils.storeWafTranslateConfig(new TransitionOperationsInfoCache(session, new InMemoryJob())
                .getSessionInfoCache(), new WaflTranslatePojo());
        // This state and status are those of a project whose precutover has run, which is where
        // the cutover job starts.
        session.setState(TransitionSessionState.PRECUTOVER);
        session.setStatus(TransitionSessionStatus.COPY_UPDATE);

        final AbstractJob job = JobRuns.runToEnd(new CutoverJob("JOB_CUTOVER", new OperationStreamManagementInfo(50, 10, 0),
                false));

        // The codes of any blocking errors form the failure message, so a failing run names them.
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals("none", StandInMirrors.field(cluster.inventory(), "vol_job_cut", "mirror-state"));
        // The session is fetched again by its name, so the check reads the state the job left for
        // the project.
        assertEquals(TransitionSessionState.COMPLETED, TransitionSession.getTransitionSession("JOB_CUTOVER").getState());
    }
}
