/*
 * Builds maps from node UUID to ClusterNode and holds constants for MCC parsing.
 * constructLocalNodesMap indexes a list the caller supplies. constructNodesMap first fetches the
 * nodes of the given clusters through ClusterNodeEntityManager.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

@Named
@RequestScoped
public class MccZapiParserHelper {

    public static final String WWN = "wwn";

    public static final String EMPTY_STRING = "";

    public static final int TEMPERATURE_SENSOR_COUNT = 1;

    public static final Long DEFAULT_LONG = 0L;
    public static final int DEFAULT_INT = 0;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    public Map<String, ClusterNode> constructLocalNodesMap(List<ClusterNode> localSiteNodes) {
        Map<String, ClusterNode> uuidToNodeMap = Maps.newHashMap();

        for (ClusterNode clusterNode : localSiteNodes) {
            // If two nodes share a UUID, the later one in the list replaces the earlier entry.
            uuidToNodeMap.put(clusterNode.getUuid(), clusterNode);
        }
        return uuidToNodeMap;
    }

    public Map<String, ClusterNode> constructNodesMap(List<Cluster> clusters) {
        Map<String, ClusterNode> uuidToNodeMap = Maps.newHashMap();

        // One query loads the nodes of all given clusters, and the same UUID-keyed map is then
        // built from them.
        List<ClusterNode> clusterNodes = clusterNodeEntityManager.findNodesByClusters(clusters);
        for (ClusterNode clusterNode : clusterNodes) {
            uuidToNodeMap.put(clusterNode.getUuid(), clusterNode);
        }
        return uuidToNodeMap;
    }
}
