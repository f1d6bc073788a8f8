/*
 * Starts a fresh ClusterStandIn and daemon before each test from mcc-config-switchover.xml,
 * reusing MCCTBMainTest.context and MCCTBMainTest.client, and stops them after. The test waits for
 * Normal, makes cluster_B unreachable and sets cluster_A's link fields to false. It then waits up
 * to 90 seconds for a switched-over status and checks cluster_A's records for one successful
 * operation and a completed switchover.
 */
package com.soltevo.mcctb.workflows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.mcctb.MCCTBMain;
import com.soltevo.mcctb.MCCTBMainTest;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A site cut off is detected and, outside observer mode, after the silent period the switchover is
 * sent to the surviving cluster and followed until the cluster reports it done.
 */
class MCCSwitchoverTest {
    /**
     * Each is set to false in both link tables of cluster_A, so the links to site B read as down.
     */
    private static final String[] LINK_FIELDS = { "is-dr-pri-reachable", "is-dr-aux-reachable", "is-dr-pri-pingable", "is-dr-aux-pingable" };

    private ClusterStandIn clusters;
    private MCCTBMain daemon;

    @BeforeEach
    void start() throws Exception {
        Path run = Paths.get(System.getProperty("java.io.tmpdir"));
        Files.createDirectories(run);
        // A file name apart from MCCTBMainTest's config.xml, so the two copies in the shared
        // temporary directory do not overwrite each other.
        Path config = run.resolve("config-switchover.xml");
        Files.copy(Paths.get(getClass().getResource("/mcc-config-switchover.xml").toURI()), config,
                StandardCopyOption.REPLACE_EXISTING);
        File inventory = new File(getClass().getResource("/mcc-inventory.json").toURI());
        // Started per test, so changes the test makes to the inventory do not carry over. It uses
        // port 443 like MCCTBMainTest, so the two classes cannot run at the same time.
        clusters = new ClusterStandIn(new Inventory(inventory)).start(443, 0, 22);
        daemon = new MCCTBMain();
        daemon.init(MCCTBMainTest.context("-configType", "ConfigurationFile", "-config", config.toString()));
        daemon.start();
    }

    @AfterEach
    void stop() throws Exception {
        daemon.stop();
        daemon.destroy();
        clusters.close();
    }

    /**
     * Like MCCTBMainTest.waitForStatus, but the caller gives the number of one-second polls; it
     * returns the last status either way.
     */
    private String waitForStatus(String expected, int seconds) throws Exception {
        String status = "";
        for (int i = 0; i < seconds && !status.contains(expected); i++) {
            Thread.sleep(1000);
            status = MCCTBMainTest.client("monitor", "show", "-status");
        }
        return status;
    }

    @Test
    void switchesOverToTheSurvivingClusterWhenASiteIsCutOff() throws Exception {
        assertTrue(waitForStatus("Monitor State: Normal", 60).contains("Monitor State: Normal"));

        // the disaster: site B stops answering, and cluster A loses its links to it
        Inventory inventory = clusters.inventory();
        inventory.setReachable("cluster_B", false);
        for (String field : LINK_FIELDS) {
            inventory.update("debug-smdb-table-mccNodeLinkStatus", "cluster_A", null, null, field, "false");
            inventory.update("debug-smdb-table-mccNodeLinkStatusClusterView", "cluster_A", null, null, field, "false");
        }

        // the monitor reports the switchover it sent, then the switched-over state it polls afterwards
        String status = waitForStatus("switched over", 90);
        assertTrue(status.contains("MCC switched over to cluster cluster_A") || status.contains("MCC in switched over state"),
                status);
        List<ObjectNode> operations = inventory.records("metrocluster-operation-info", "cluster_A");
        // Exactly one operation shows that a single switchover was sent.
        assertEquals(1, operations.size());
        assertEquals("successful", operations.get(0).get("state").asText());
        // The first node record of cluster_A must report the switchover as finished.
        assertEquals("switchover completed", inventory.records("metrocluster-node-info", "cluster_A").get(0)
                .get("dr-operation-state").asText());
    }
}
