package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.job.ResultEntry;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * The configuration that the export of a copy-free project (the stand-in HA pair) collects from each vFiler before
 * its controllers halt, kept in the project for the steps after the import.
 */
class CftPrepareJobCollectTest extends WithStandInConsoles {

    @Test
    void prepareJobCollectsTheExportRulesOfTheVolumesOfTheVfiler() throws Exception {
        sevenMode.inventory().add("exports-rule-info-2", "fas1", JsonNodeFactory.instance.objectNode()
                .put("pathname", "/vol/vol_nfs"));
        final TransitionCFTProject project = newProvisionedCftProject("JOB_CFT_COLLECT");
        final AbstractJob job = JobRuns.runToEnd(new CftPrepareJob(project));
        assertFalse(job.hasBlockingErrors(), JobRuns.codes(job, ResultEntry.Type.BLOCKING_ERROR));
        final File collected = new File(CftProjectPathUtils.getCtaDir("JOB_CFT_COLLECT", sevenMode.hostName(), "vfiler0",
                "0159000021"), "nfs-volume-collect.json");
        assertEquals("/vol/vol_nfs", new ObjectMapper().readTree(collected).path("collectedExportsRuleList").path(0)
                .path("pathname").asText());
    }
}
