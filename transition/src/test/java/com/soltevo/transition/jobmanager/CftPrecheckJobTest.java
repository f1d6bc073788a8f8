package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.WithStandInPartner;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The precheck of a copy-free project run as the tool's job, on two 7-Mode systems (stand-ins) and the stand-in
 * cluster: the two systems are not partners of an HA pair and report no disk shelves, so the precheck fails on those
 * checks, runs to its end and the project records the failed precheck. The prepare (export) job runs the same
 * precheck first and stops there: the project stays in planning, its controllers untouched.
 */
class CftPrecheckJobTest extends WithStandInPartner {

    @BeforeAll
    static void giveSystemIds() {
        // system ids of their own: a copy-free project takes controllers no other project uses
        sevenMode.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000001"));
        partner.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000002"));
    }

    @Test
    void cftPrecheckJobFailsOnSystemsThatAreNoHaPair() throws Exception {
        final TransitionCFTProject project = newCftProject("JOB_CFT_PRE");
        final AbstractJob job = JobRuns.runToEnd(new CftPrecheckJob(project));
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertEquals("HA_CHECKS_CONTROLLERS_ARE_NOT_HA_PARTNERS,SHELF_CHECKS_NO_SHELVES_FOUND",
                JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(TransitionCFTProjectStatus.PRECHECK_FAILED, project.getProjectStatus());
    }

    @Test
    void cftPrecheckJobReportsTheVfilersMappedToNoSvm() throws Exception {
        // vfiler0 on each system, mapped to no SVM of the cluster; controllers of their own for this project
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            system.inventory().add("vfiler-info", "fas1", JsonNodeFactory.instance.objectNode().put("name", "vfiler0"));
            system.inventory().change("system-info", "fas1", r -> true,
                    r -> r.put("system-id", system == sevenMode ? "0159000005" : "0159000006"));
        }
        final AbstractJob job;
        try {
            job = JobRuns.runToEnd(new CftPrecheckJob(newCftProject("JOB_CFT_UNMAPPED")));
        } finally {
            for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
                system.inventory().remove("vfiler-info", "fas1", r -> true);
                system.inventory().change("system-info", "fas1", r -> true,
                        r -> r.put("system-id", system == sevenMode ? "0159000001" : "0159000002"));
            }
        }
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertTrue(JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR).contains("VFILER_CHECKS_NOT_MAPPED_VFILER_UNITS"),
                JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
    }

    @Test
    void cftPrepareJobStopsAtItsPrecheck() throws Exception {
        // controllers of their own for this project (other system ids than the precheck's project took), given back
        // once it is made
        sevenMode.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000003"));
        partner.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000004"));
        final TransitionCFTProject project;
        try {
            project = newCftProject("JOB_CFT_PREP");
        } finally {
            sevenMode.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000001"));
            partner.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000002"));
        }
        final AbstractJob job = JobRuns.runToEnd(new CftPrepareJob(project));
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertTrue(JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR).contains("HA_CHECKS_CONTROLLERS_ARE_NOT_HA_PARTNERS"),
                JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(TransitionCFTProjectState.PLANNING, project.getProjectState());
    }
}
