/*
 * Reads cluster and node information through OntapClusterServiceImpl and
 * OnTapCModeNodesInfoServiceImpl from the `cluster` system that WithStandInCredentials provides.
 * The first test compares a host the bank knows with one it does not; the second adds an unhealthy
 * node to the inventory and removes it again before asserting.
 */
package com.soltevo.transition.common.util.ontap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The clusters and cluster nodes as the GUI's storage system screens read them, from the stand-in
 * cluster.
 */
class ClusterAndNodesInfoTest extends WithStandInCredentials {

    @Test
    void aClusterIsReadWithItsIdentityAndOneWithoutCredentialsGivesTheReason() {
        // getClusterInfo returns a result for both hosts instead of throwing; any failure is
        // carried in the bank details' status and message.
        final OnTapClusterInfo info = new OntapClusterServiceImpl().getClusterInfo(cluster.hostName());
        final OnTapClusterInfo unknown = new OntapClusterServiceImpl().getClusterInfo("cluster-unknown.invalid");

        assertEquals(StorageSystemStatus.UP, info.getBankDetails().getStatus());
        assertEquals("cluster1", info.getBankDetails().getSystemName());
        assertEquals("cccccccc-0000-0000-0000-000000000011", info.getClusterIdentityInfo().getClusterUuid());
        // The unknown host yields ERROR, a message naming that host and no identity info at all.
        assertEquals(StorageSystemStatus.ERROR, unknown.getBankDetails().getStatus());
        assertTrue(unknown.getBankDetails().getErrorMessage().contains("cluster-unknown.invalid"),
                unknown.getBankDetails().getErrorMessage());
        assertNull(unknown.getClusterIdentityInfo());
    }

    @Test
    void theNodesOfAClusterAreUpUnlessTheClusterReportsThemUnhealthy() {
        // is-node-healthy is given as the string "false", which is the form the node record uses.
        cluster.inventory().add("node-details-info", "cluster1", JsonNodeFactory.instance.objectNode()
                .put("node", "cluster1-03").put("is-node-healthy", "false"));

        final OnTapCModeNodesInfo nodes;
        try {
            nodes = new OnTapCModeNodesInfoServiceImpl().getCModeNodesInfoList(cluster.hostName());
        } finally {
            // The inventory is shared with other tests, so the added node is removed by its name
            // even when the read fails.
            cluster.inventory().remove("node-details-info", "cluster1", r -> "cluster1-03".equals(r.path("node").asText()));
        }

        // The cluster itself stays UP while one of its nodes is unhealthy.
        assertEquals(StorageSystemStatus.UP, nodes.getCredBankDetails().getStatus());
        final List<String> up = new ArrayList<String>();
        for (final OnTapCModeNodeInfo node : nodes.getNodesInfoList()) {
            if (node.getNodeStatusEnum() == StorageSystemStatus.UP) {
                up.add(node.getNodeName());
            }
        }
        // Only the two healthy nodes count as UP, in the order the list gives them.
        assertEquals(List.of("cluster1-01", "cluster1-02"), up);
        // The unhealthy node is still listed, so the list holds three entries.
        assertEquals(3, nodes.getNodesInfoList().size());
    }
}
