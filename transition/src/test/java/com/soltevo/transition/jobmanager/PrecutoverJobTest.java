package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.NfsKerberosServerDetails;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.operations.StandInMirrors;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.Test;

/**
 * The precutover of a copy-based project run as the tool's job: the 7-Mode configuration is collected, translated
 * and applied to the SVM (protocols allowed, volume mounted, LIF made); without the read-write test the mirrors are
 * resynced and the project stands in PRECUTOVER, with it the cluster volume is split off for writing (READ_WRITE).
 * A mirror that is not yet initialized stops the job before anything is applied.
 */
class PrecutoverJobTest extends WithStandInCredentials {

    /**
     * Each test passes its own project name, volume and LIF address. field and junctionPath take
     * the first cluster record matching a volume name, so separate names keep each test reading
     * only its own records.
     */
    private static AbstractJob runPrecutoverJob(final String projectName, final String volume, final String lifAddress,
            final PrecutoverMode mode, final String mirrorState) throws Exception {
        final TransitionSession session = newProject(projectName);
        session.updateFilerInfo();
        session.updateClusterInfo();
        // Mounting by cluster volume names is why a successful run is expected to leave the
        // junction path "/" plus the volume name, as in "/vol_job_precut".
        session.setProperty(SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY.getPropertyName(),
                VolumeMountPolicy.MOUNT_USING_CLUSTER_VOLUME_NAMES.getPolicyValue());
        session.addVolumePair("vol_nfs", volume, "aggr1", null);
        session.addLif(new LifInfo(lifAddress, "255.255.255.0", null, "cluster1-01", "e0c", false, "vs1"));
        // This adds an online cluster volume, a snapmirrored relationship from vol_nfs, and the
        // 7-Mode record of that mirror's destination.
        StandInMirrors.addCutoverReady(cluster.inventory(), sevenMode.inventory(), sevenMode.hostName(), "vol_nfs", volume);
        // The relationship just added is then rewritten to the test's mirror-state, matched by
        // destination-volume. That is how the refused case gets "uninitialized".
        cluster.inventory().change("snapmirror-info", "cluster1", r -> volume.equals(r.path("destination-volume").asText()),
                r -> r.put("mirror-state", mirrorState));
        // The precutover starts from a project that is copying with mirrors updating.
        session.setState(TransitionSessionState.COPY);
        session.setStatus(TransitionSessionStatus.COPY_UPDATE);
        final AbstractJob job = new PrecutoverJob(projectName, new OperationStreamManagementInfo(50, 10, 0),
                new NfsKerberosServerDetails(null, null, null, null, null));
        // The mode is set before runToEnd, which queues the job at once.
        job.setPrecutoverMode(mode);
        return JobRuns.runToEnd(job);
    }

    /**
     * Returns "none" when the cluster has no volume of that name. When the volume exists without a
     * junction-path, Jackson's missing node gives "" from asText, so the two cases stay apart.
     */
    private static String junctionPath(final String volume) {
        return cluster.inventory().records("volume-attributes", "cluster1").stream()
                .filter(v -> volume.equals(v.path("volume-id-attributes").path("name").asText()))
                .map(v -> v.path("volume-id-attributes").path("junction-path").asText()).findFirst().orElse("none");
    }

    @Test
    void precutoverJobAppliesTheConfigurationAndResyncs() throws Exception {
        final AbstractJob job = runPrecutoverJob("JOB_PRECUT", "vol_job_precut", "10.0.0.10", PrecutoverMode.NO_TEST,
                "snapmirrored");
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        final TransitionSession session = TransitionSession.getTransitionSession("JOB_PRECUT");
        assertEquals(TransitionSessionState.PRECUTOVER, session.getState());
        // The status is null after a precutover without the read-write test. In the read-write run
        // it is READ_WRITE instead.
        assertNull(session.getStatus());
        assertEquals("/vol_job_precut", junctionPath("vol_job_precut"));
        // After the resync the mirror is back to snapmirrored, the same value it was set to before
        // the job.
        assertEquals("snapmirrored", StandInMirrors.field(cluster.inventory(), "vol_job_precut", "mirror-state"));
    }

    @Test
    void precutoverJobWithTheReadWriteTestSplitsTheVolumeOff() throws Exception {
        final AbstractJob job = runPrecutoverJob("JOB_PRECUT_RW", "vol_job_precut_rw", "10.0.0.11", PrecutoverMode.RW_TEST,
                "snapmirrored");
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(TransitionSessionStatus.READ_WRITE, TransitionSession.getTransitionSession("JOB_PRECUT_RW").getStatus());
        // "broken-off" shows the cluster volume was split from its mirror so it can be written.
        assertEquals("broken-off", StandInMirrors.field(cluster.inventory(), "vol_job_precut_rw", "mirror-state"));
    }

    @Test
    void precutoverJobIsRefusedOnAMirrorNotYetInitialized() throws Exception {
        final AbstractJob job = runPrecutoverJob("JOB_PRECUT_UNINIT", "vol_job_precut_uninit", "10.0.0.12",
                PrecutoverMode.NO_TEST, "uninitialized");
        // assertEquals rather than contains: the mirror-state check must be the only blocking
        // error.
        assertEquals("COMPLETE_SNAPMIRROR_STATE_STATUS_CHECK_FAILURE", JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        // The state stays COPY, because the job stopped before moving the project to PRECUTOVER.
        assertEquals(TransitionSessionState.COPY, TransitionSession.getTransitionSession("JOB_PRECUT_UNINIT").getState());
        // "" and not "none": the volume record exists but was never mounted, so nothing was
        // applied.
        assertEquals("", junctionPath("vol_job_precut_uninit"));
    }
}
