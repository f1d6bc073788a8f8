/*
 * Runs MCCDiscovery and MCCMonitor against a ClusterStandIn loaded from mcc-inventory.json and
 * started once for the class. One test checks what a successful discovery finds. Another checks
 * the unreachable subtype raised by a wrong password on cluster_B. A third checks the second
 * discovery caused by a node-added event delivered before the monitor starts.
 */
package com.soltevo.mcctb.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.mcctb.config.ClusterConfig;
import com.soltevo.mcctb.config.MCCConfig;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.exception.MCCTBDiscoverAndValidationException;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Discovery of a monitored pair of clusters, against the cluster stand-in (XML API on port 443)
 * (cluster_A is reached at 127.0.0.1, cluster_B at 127.0.0.4).
 */
class MCCDiscoveryTest {
    private static ClusterStandIn clusters;

    @BeforeAll
    static void startClusters() throws Exception {
        File inventory = new File(MCCDiscoveryTest.class.getResource("/mcc-inventory.json").toURI());
        clusters = new ClusterStandIn(new Inventory(inventory)).start(443, 0, 0);
    }

    @AfterAll
    static void stopClusters() {
        clusters.close();
    }

    /**
     * Only cluster_B's password varies, so one cluster's credentials can be made wrong while
     * cluster_A's stay right; observer mode is on.
     */
    static MCCConfig monitor(String passwordB) throws Exception {
        MCCConfig config = new MCCConfig();
        config.setName("mcc1");
        ClusterConfig a = new ClusterConfig("127.0.0.1", "admin", "netapp-a");
        a.setName("cluster_A");
        ClusterConfig b = new ClusterConfig("127.0.0.4", "admin", passwordB);
        b.setName("cluster_B");
        config.setClusterConfigA(a);
        config.setClusterConfigB(b);
        config.setObserverMode(true);
        return config;
    }

    @Test
    void discoversBothClustersOfThePair() throws Exception {
        // The constructor runs the discovery, and throws when it fails, as the next test shows.
        MCCDiscovery discovery = new MCCDiscovery(monitor("netapp-b"));

        List<ClusterInfo> found = discovery.getClusterInfoList();
        assertEquals(2, found.size());
        // The first entry is cluster_A, with cluster_B as its partner; the second entry has two
        // nodes.
        assertEquals("aaaaaaaa-0000-0000-0000-000000000001", found.get(0).getUuid());
        assertEquals("bbbbbbbb-0000-0000-0000-000000000002", found.get(0).getParterClusterUuid());
        assertEquals(2, found.get(1).getNumberOfNodes());
        assertEquals(MCCDiscovery.MccSetupState.MCC_STATE_NORMAL, discovery.getMccState());
    }

    @Test
    void wrongCredentialsOfOneClusterFailTheDiscovery() {
        MCCTBDiscoverAndValidationException e =
                assertThrows(MCCTBDiscoverAndValidationException.class, () -> new MCCDiscovery(monitor("wrong")));
        assertEquals(MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CLUSTER_UNREACHABLE_EXCEPTION,
                e.getSubType());
        // The message names cluster_B's address, showing which of the two clusters failed.
        assertTrue(e.getMessage().contains("Authentication failed for cluster - 127.0.0.4"), e.getMessage());
    }

    @Test
    void aRediscoveryAskedBeforeTheMonitorWaitsIsRun() throws Exception {
        // setAccessible lets the test call this constructor whatever its access.
        Constructor<MCCMonitor> create = MCCMonitor.class.getDeclaredConstructor(MCCConfig.class);
        create.setAccessible(true);
        MCCMonitor monitor = create.newInstance(monitor("netapp-b"));
        // The event arrives through update before start, so the rediscovery request is already
        // waiting when the monitor begins.
        monitor.update(new Subject(), new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
                MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_NODE_ADDED));
        monitor.start();
        long discoveries = 0;
        // Polls every 500 ms, for up to 30 seconds, until two discovery operations are seen in the
        // state queue.
        for (int i = 0; i < 60 && discoveries < 2; i++) {
            Thread.sleep(500);
            // The queue is cast to Collection and each entry to MonitorOperation, so the entries
            // in the discovery-and-validation state can be counted.
            discoveries = ((java.util.Collection<?>) monitor.getMonitorStateQueue()).stream()
                    .filter(o -> ((MonitorOperation) o).getMonState() == MonitorOperation.MonitorState.MONITOR_START_DISCOVERY_AND_VALIDATION_OF_MCC_SETUP)
                    .count();
        }
        // Destroyed before the assertion so that a failure does not leave the monitor running.
        monitor.destroyMCCMonitor();
        assertEquals(2, discoveries);
    }
}
