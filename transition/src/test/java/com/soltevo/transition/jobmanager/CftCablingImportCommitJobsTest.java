/*
 * Three ordered tests share one static project. The first @BeforeEach call makes a provisioned
 * copy-free project, runs its prepare job and cables the shelves; later calls find the field set
 * and skip this. Each test then runs the next job through JobRuns.runCompleted and checks the
 * project and the cluster's inventory. Each test builds on the state the previous one left, so the
 * @Order values fix the sequence verify, import, commit.
 */
package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;

import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The jobs of a copy-free project after its export, in their order, on the stand-in HA pair halted by the export and
 * its shelves cabled to the stand-in cluster: the cabling verified, the storage imported (the cluster takes the
 * aggregates and volumes over) and committed.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CftCablingImportCommitJobsTest extends WithStandInConsoles {

    /**
     * Static so the one set-up outlives the separate test instances that JUnit creates for each
     * test method by default.
     */
    private static TransitionCFTProject project;

    @BeforeEach
    void exportAndCableOnce() throws Exception {
        // The field is null only before the first test, so the export and cabling run once for the
        // whole class.
        if (project == null) {
            project = newProvisionedCftProject("JOB_CFT_IMPORT");
            JobRuns.runCompleted(new CftPrepareJob(project));
            cableShelvesToTheNodes(project);
        }
    }

    @Test
    @Order(1)
    void verifyCablingJobFindsTheShelvesOnTheNodes() throws Exception {
        // runCompleted is used for its own outcome; only the status it leaves on the project is
        // asserted.
        JobRuns.runCompleted(new CftVerifyCablingJob(project));
        assertEquals(TransitionCFTProjectStatus.CABLING_VERIFY_SUCCESSFUL, project.getProjectStatus());
    }

    @Test
    @Order(2)
    void importJobHasTheNodesTakeTheAggregatesAndVolumesOver() throws Exception {
        JobRuns.runCompleted(new CftImportJob(project));
        // After the import the project waits in PRE_COMMIT until the commit job below runs.
        assertEquals(TransitionCFTProjectState.PRE_COMMIT, project.getProjectState());
        // Each aggregate name is followed by its owner node after a colon when it has ownership
        // attributes, so n1_aggr0 owned by cluster1-01 gives "n1_aggr0:cluster1-01" while aggr1
        // has none and appears bare; sorting makes the result independent of inventory order.
        assertEquals("aggr1 n1_aggr0:cluster1-01 n1_aggr1:cluster1-01 n2_aggr0:cluster1-02 n2_aggr1:cluster1-02",
                cluster.inventory().records("aggr-attributes", "cluster1").stream().map(a -> a.path("aggregate-name").asText()
                        + (a.has("aggr-ownership-attributes") ? ":" + a.path("aggr-ownership-attributes").path("owner-name").asText() : ""))
                        .sorted().collect(Collectors.joining(" ")));
        // Each volume appears as owning SVM, colon, name, sorted: vs1 and vs2 each own vol0,
        // vol_nfs and their own root volume.
        assertEquals("vs1:vol0 vs1:vol_nfs vs1:vs1_root vs2:vol0 vs2:vol_nfs vs2:vs2_root", cluster.inventory()
                .records("volume-attributes", "cluster1").stream().map(v -> v.path("volume-id-attributes").path("owning-vserver-name")
                        .asText() + ":" + v.path("volume-id-attributes").path("name").asText()).sorted().collect(Collectors.joining(" ")));
    }

    @Test
    @Order(3)
    void commitJobCommitsTheAggregates() throws Exception {
        JobRuns.runCompleted(new CftCommitJob(project));
        assertEquals(TransitionCFTProjectState.COMMITTED, project.getProjectState());
        // Joins the status codes of the commit-status records and then the is-precommit flags of
        // the precommit records, unsorted, so the expected text depends on inventory order: four
        // "complete" followed by two "false".
        assertEquals("complete complete complete complete false false", cluster.inventory()
                .records("storage-transition-commit-status-info", "cluster1").stream().map(c -> c.path("status-code").asText())
                .collect(Collectors.joining(" ")) + " " + cluster.inventory().records("storage-transition-precommit-status-info",
                        "cluster1").stream().map(p -> p.path("is-precommit").asText()).collect(Collectors.joining(" ")));
    }
}
