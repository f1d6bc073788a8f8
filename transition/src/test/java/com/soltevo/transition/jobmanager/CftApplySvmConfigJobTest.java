package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.WithStandInHaPair;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The SVM configuration of a copy-free project (the stand-in HA pair to the stand-in cluster) applied as the tool's
 * job: its precheck passes, the configuration of each vFiler is collected, translated and applied on the SVM it is
 * mapped to, which the cluster then serves (iSCSI created on both SVMs), and the project is in SVM provisioning with
 * its configuration applied.
 */
class CftApplySvmConfigJobTest extends WithStandInHaPair {

    @Test
    void applySvmConfigJobConfiguresTheMappedSvms() throws Exception {
        final TransitionCFTProject project = newMappedCftProject("JOB_CFT_APPLY");
        final AbstractJob job = JobRuns.runToEnd(new CftApplySVMConfigJob(project));
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals("vs1,vs2", cluster.inventory().records("iscsi-service-info", "cluster1").stream()
                .map(r -> r.path("vserver").asText()).sorted().collect(Collectors.joining(",")));
        assertEquals(TransitionCFTProjectState.SVM_PROVISION, project.getProjectState());
        assertEquals(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_SUCCESSFUL, project.getProjectStatus());
    }
}
