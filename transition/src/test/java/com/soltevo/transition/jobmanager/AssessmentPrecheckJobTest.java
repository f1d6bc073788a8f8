package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.session.TransitionSession;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The assessment precheck of a copy-based project (vfiler0 of the stand-in 7-Mode system to SVM vs1 of the stand-in
 * cluster) run as the tool's job, queued through JobUtil.executeJob and read back by its id once it has ended: every
 * domain's check runs (the 7-Mode resources, file system, SNMP, access roles, users and groups, SnapMirror, NFS,
 * networking, CIFS, name services, SAN, MetroCluster), none fails on systems ready for transition, and the volume that
 * the system's snapmirror.conf names as a SnapMirror destination is reported.
 */
class AssessmentPrecheckJobTest extends WithStandInCredentials {

    @Test
    void assessmentPrecheckJobRunsEveryDomainsCheck() throws Exception {
        final TransitionSession session = newProject("JOB_ASSESS");
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", "vol_nfs", "aggr1", null);
        // the volume is the destination of a SnapMirror relationship of the system's snapmirror.conf
        sevenMode.inventory().add("file-contents", "fas1", new ObjectMapper().createObjectNode()
                .put("path", "/etc/snapmirror.conf").put("data", "fas0:vol_src fas1:vol_nfs - 0 23 * *\n"));
        final AbstractJob job = JobRuns.runToEnd(new AssessmentPrecheckJob("JOB_ASSESS", PrecheckType.FULL));
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals("", JobRuns.codes(job, ResultEntry.Type.ERROR));
        assertEquals("DPG_PRECHECK_SEVEN_MODE_SNAPMIRROR_DESTINATION_VOLUME", JobRuns.codes(job, ResultEntry.Type.WARNING));
        final String steps = job.getJobResultList().stream().filter(e -> e.getResult().getType() == ResultEntry.Type.NEW_STEP)
                .map(e -> e.getResult().getMessage()).collect(Collectors.joining(","));
        assertTrue(steps.contains(OperationStep.PRECHECKS_DPG.toString())
                && steps.contains(OperationStep.PRECHECKS_METROCLUSTER.toString()), steps);
    }

    @Test
    void assessmentPrecheckJobToAMetroClusterWhoseAggregateReportsNoRaidStatusRunsToItsEnd() throws Exception {
        final TransitionSession session = newProject("JOB_ASSESS_MCC");
        session.updateFilerInfo();
        session.updateClusterInfo();
        session.addVolumePair("vol_nfs", "vol_nfs", "aggr1", null);
        // the volume's aggregate on the 7-Mode system; the cluster is a MetroCluster, its aggr1 reports no RAID status
        sevenMode.inventory().add("aggr-info", "fas1", new ObjectMapper().createObjectNode().put("name", "aggr1")
                .put("state", "online").put("raid-status", "raid_dp, normal"));
        cluster.inventory().change("metrocluster-info", "cluster1", r -> true,
                r -> r.put("local-configuration-state", "configured"));
        final AbstractJob job;
        try {
            job = JobRuns.runToEnd(new AssessmentPrecheckJob("JOB_ASSESS_MCC", PrecheckType.FULL));
        } finally {
            cluster.inventory().change("metrocluster-info", "cluster1", r -> true,
                    r -> r.put("local-configuration-state", "not-configured"));
            sevenMode.inventory().remove("aggr-info", "fas1", r -> true);
        }
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertEquals("METRO_CLUSTER_REGULAR7MODE_TO_MCC_CHECK_FAILURE", JobRuns.codes(job, ResultEntry.Type.ERROR));
    }
}
