package com.soltevo.transition.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.transition.StandInSystem;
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
 * The revert of a copy-free project whose storage the stand-in cluster has imported, in its order: the revert
 * precheck, the start (the cluster gives the aggregates back) and, once the shelves are cabled back and the
 * controllers booted by hand, the verification on the 7-Mode side.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CftRevertJobsTest extends WithStandInConsoles {

    private static TransitionCFTProject project;

    @BeforeEach
    void importOnce() throws Exception {
        if (project == null) {
            project = newProvisionedCftProject("JOB_CFT_REVERT");
            JobRuns.runCompleted(new CftPrepareJob(project));
            cableShelvesToTheNodes(project);
            JobRuns.runCompleted(new CftImportJob(project));
        }
    }

    @Test
    @Order(1)
    void revertPrecheckJobFindsTheAggregatesTransitioned() throws Exception {
        JobRuns.runCompleted(new CftRevertPrecheckJob(project));
    }

    @Test
    @Order(2)
    void revertStartJobHasTheClusterGiveTheAggregatesBack() throws Exception {
        JobRuns.runCompleted(new CftRevertStartJob(project));
        assertEquals(TransitionCFTProjectStatus.ROLLBACK_STEP_EXCECUTED_ON_CLUSTER, project.getProjectStatus());
        assertEquals("aggr1", cluster.inventory().records("aggr-attributes", "cluster1").stream()
                .map(a -> a.path("aggregate-name").asText()).collect(Collectors.joining(" ")));
    }

    @Test
    @Order(3)
    void revertVerifyJobFindsTheAggregatesOnlineOnTheControllers() throws Exception {
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            system.inventory().update("controller-console", "fas1", null, null, "state", "normal");
        }
        JobRuns.runCompleted(new CftRevertVerify7ModeJob(project));
        assertEquals(TransitionCFTProjectState.REVERTED, project.getProjectState());
    }
}
