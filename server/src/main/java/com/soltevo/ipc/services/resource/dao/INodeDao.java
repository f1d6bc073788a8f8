/*
 * Declares node lookups by id, resource key, vserver or cluster, plus counts, id sets and untyped
 * mapping and model rows.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Node;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INodeDao {

    public Node getNode(long nodeId);
    /**
     * The getNonVi flag selects which nodes the returned set covers.
     */
    public Set<Node> getNodes(boolean getNonVi);
    public Map<Long, Node> getNodes(Set<Long> nodeIds);
    public Node getNodeByResourceKey(String resourceKey);
    public Set<Node> getNodesByVserver(long vserverId);
    public long getNodeCountByCluster(long clusterId);
    public Map<Long, Set<Node>> getNodesByClusters(Set<Long> clusterIds);
    public Set<Long> getNodeIdsByCluster(long clusterId);
    public Map<String, Object> getNodeMappings(long nodeId);
    /**
     * Returns rows as String-keyed maps rather than Node objects.
     */
    public List<Map<String, Object>> getNodeModelsByClusterId(long clusterId);
}
