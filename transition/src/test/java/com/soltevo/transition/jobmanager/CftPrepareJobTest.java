package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

/**
 * The export of a copy-free project run as the tool's job on the stand-in HA pair: the prechecks pass, the
 * configuration is collected, each controller is halted through its console, booted into maintenance mode, its disk
 * reservations released, its mailboxes destroyed and its disks' ownership removed, then halted with its boot variables
 * put back; the project waits for the cabling.
 */
class CftPrepareJobTest extends WithStandInConsoles {

    @Test
    void prepareJobLeavesThePairHaltedForTheCabling() throws Exception {
        final TransitionCFTProject project = newProvisionedCftProject("JOB_CFT_PREPARE");
        final AbstractJob job = JobRuns.runToEnd(new CftPrepareJob(project));
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(JobInfo.JobStatus.COMPLETED, job.getJobStatus());
        assertEquals(TransitionCFTProjectState.CABLING, project.getProjectState());
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            final ObjectNode console = system.inventory().records("controller-console", "fas1").get(0);
            assertEquals("loader released destroyed destroyed  {\"bootarg.init.console_level\":\"3\"}",
                    console.path("state").asText() + " " + console.path("disk-reservations").asText() + " "
                            + console.path("local-mailbox").asText() + " " + console.path("partner-mailbox").asText() + " "
                            + console.path("disk-owner-id").asText() + " " + console.path("loader-env"));
        }
    }
}
