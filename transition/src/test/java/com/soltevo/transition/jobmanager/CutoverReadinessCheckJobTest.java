package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.transition.WithStandInHaPair;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;

import org.junit.jupiter.api.Test;

/**
 * The cutover readiness check of a copy-free project (the stand-in HA pair to the stand-in cluster) run as the tool's
 * job: it runs the checks the export starts with, and of those only the one that needs the controllers' service
 * processors fails (the stand-ins have none to log in to); the project is left in planning.
 */
class CutoverReadinessCheckJobTest extends WithStandInHaPair {

    @Test
    void readinessCheckFailsOnlyOnTheUnreachableServiceProcessors() throws Exception {
        final TransitionCFTProject project = newMappedCftProject("JOB_CFT_READY");
        final AbstractJob job = JobRuns.runToEnd(new CutoverReadinessCheckJob(project));
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertEquals("SP_CHECKS_UNABLE_TO_CONNECT_TO_SP", JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(TransitionCFTProjectState.PLANNING, project.getProjectState());
    }
}
