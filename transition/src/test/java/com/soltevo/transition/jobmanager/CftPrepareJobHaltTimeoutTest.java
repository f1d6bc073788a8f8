package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An export whose controllers halt (a minute after they are asked to) later than the tool waits for their LOADER
 * prompt: the job ends blocked at the reboot and the project's export has failed, it does not go on to the cabling.
 */
class CftPrepareJobHaltTimeoutTest extends WithStandInConsoles {

    @BeforeAll
    static void haltLaterThanTheToolWaits() {
        System.setProperty("tool.cft.prepare.halt.delay.minutes", "1");
        System.setProperty("tool.cft.prepare.prompt.waiting.timeout.seconds", "3");
    }

    @Test
    void anExportWhoseControllersDoNotHaltInTimeFails() throws Exception {
        final TransitionCFTProject project = newProvisionedCftProject("JOB_CFT_PREPARE_LATE_HALT");
        final AbstractJob job = JobRuns.runToEnd(new CftPrepareJob(project));
        assertEquals("MM_HALT_AND_BOOT_IN_MM_FAILURE", JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        assertEquals(TransitionCFTProjectState.EXPORT, project.getProjectState());
        assertEquals(TransitionCFTProjectStatus.FAILED, project.getProjectStatus());
    }
}
