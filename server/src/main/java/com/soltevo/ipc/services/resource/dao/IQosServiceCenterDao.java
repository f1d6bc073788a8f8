/*
 * Declares QoS service center lookups by id, resource key, name, node, aggregate, parent resource
 * or volume workload. Some queries take several ids at once.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.QosServiceCenter;

import java.util.Map;
import java.util.Set;

public interface IQosServiceCenterDao {

    /**
     * Each requested volume workload id keys the set of service centers found for it.
     */
    public Map<Long, Set<QosServiceCenter>> getQosServiceCentersByVolumeWorkloads(Set<Long> workloadIds);
    public Set<QosServiceCenter> getQosServiceCentersByVolumeWorkload(long vwlId);
    /**
     * Same id set as getMapQosServiceCenters, returned as a set rather than a map keyed by id.
     */
    public Set<QosServiceCenter> getQosServiceCenters(Set<Long> centerIds);
    public Map<Long, QosServiceCenter> getMapQosServiceCenters(Set<Long> centerIds);
    public QosServiceCenter getQosServiceCenter(long centerId);
    public QosServiceCenter getQosServiceCenterByResourceKey(String resourceKey);
    public Set<QosServiceCenter> getQosServiceCentersByAggregateId(Long aggrId);
    /**
     * Needs cluster, node and aggregate ids together to narrow the lookup.
     */
    public Set<QosServiceCenter> getQosServiceCentersByClusterNodeAggrIds(long clusterId, long nodeId, long aggrId);
    public Set<QosServiceCenter> getSubQosServiceCentersByParentResourceId(Long parentResourceId);
    /**
     * Returns a Set, so a name may match more than one center on a node.
     */
    public Set<QosServiceCenter> getQosServiceCenterByName(String name, long clusterId, long nodeId);
    /**
     * Returns a single center for a node and center type.
     */
    public QosServiceCenter getQosServiceCenterByNodeIdAndType(long nodeId, QosServiceCenter.QosCenterType type);
    public Set<QosServiceCenter> getQosServiceCentersByNode(Set<Long> nodeIds);
}
