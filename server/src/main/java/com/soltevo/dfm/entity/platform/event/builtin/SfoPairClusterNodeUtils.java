package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Ordering;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;

/**
 * This helper class is used to find SFO node and its partner
 * for a given cluster.
 */
@Named
@RequestScoped
public class SfoPairClusterNodeUtils {

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    /**
     * Returns a map containing all SFO pairs for a given cluster.
     * @param cluster the cluster whose nodes are paired
     * @return map of each node to its partner node, one entry per pair
     */
    public BiMap<ClusterNode, ClusterNode> findSfoPairByCluster(Cluster cluster) {
        BiMap<ClusterNode, ClusterNode> clusterNodeMap = HashBiMap.create();

        List<ClusterNode> nodes = clusterNodeEntityManager.findClusterNodesByCluster(cluster);
        // With zero or one node no pair is possible, so an empty map is returned.
        if (nodes.size() > 1) {
            // sort the nodes by name, then map each node to its partner
            // unless the pair is already present
            Collections.sort(nodes, Ordering.natural().onResultOf(new Function<ClusterNode, String>() {
                @Override
                public String apply(ClusterNode clusterNode) {
                    return clusterNode.getFullName();
                }
            }));

            // Sorting by full name makes the lower-named node of each pair the key. The
            // containment checks stop the reverse pair from being added again, which would
            // otherwise violate the BiMap's unique values.
            for (ClusterNode node: nodes) {
                if (node.getPartnerNode() != null
                        && !clusterNodeMap.containsKey(node.getPartnerNode())
                        && !clusterNodeMap.containsValue(node)) {
                    // forcePut drops any existing entry that holds this partner as its value. The
                    // checks above already exclude the reverse pair, but a partner shared by two
                    // nodes would displace the earlier entry.
                    clusterNodeMap.forcePut(node, node.getPartnerNode());
                }
            }
        }

        return clusterNodeMap;
    }

}
