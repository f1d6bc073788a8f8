/*
 * Declares read access to QosWorkloadNodeRelationship records by relationship id, cluster,
 * workload id, node id and combinations of workload and node ids.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;

import java.util.Map;
import java.util.Set;

public interface IQosWorkloadNodeRelationshipService {

    QosWorkloadNodeRelationship getQosWorkloadNodeRelationship(long relationshipId);

    Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsForCluster(long clusterId);

    Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationships(Set<Long> relationshipIds);

    Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadId(long workloadId);

    Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByNodeId(long nodeId);

    /**
     * Returns a Set even though both a workload id and a node id are given, so callers should not
     * assume at most one match.
     */
    Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(long wkldId, long nodeId);

    /**
     * Unlike the other lookups, the values here are Long rather than relationship objects.
     */
    Map<Long, Long> getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(Set<Long> wkldIds, long nodeId);

    /**
     * @param workloadIds
     * @return Map with wkldid as key and node relation object as value
     */
    public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadIds(Set<Long> workloadIds);
}
