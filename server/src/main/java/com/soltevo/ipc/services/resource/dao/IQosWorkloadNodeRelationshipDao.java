/*
 * Declares lookups for relationships between QoS workloads and nodes by relationship id, cluster,
 * workload id, node id or combinations of these.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;

import java.util.Map;
import java.util.Set;

public interface IQosWorkloadNodeRelationshipDao {

    public QosWorkloadNodeRelationship getQosWorkloadNodeRelationship(long relId);
    public Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsForCluster(long clusterId);
    public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationships(Set<Long> relIds);
    /**
     * Results are keyed in a map rather than returned as a set.
     */
    public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadId(long workloadId);
    public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByNodeId(long nodeId);
    public Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(long workloadId, long nodeId);
    /**
     * Returns Long-to-Long pairs instead of relationship objects for the given workloads on one
     * node.
     */
    public Map<Long, Long> getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(Set<Long> wkldIds, long nodeId);
    public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadIds(Set<Long> wkldIds);
}
