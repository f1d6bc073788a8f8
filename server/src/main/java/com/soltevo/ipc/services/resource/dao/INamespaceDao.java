/*
 * Declares namespace lookups by id, resource key, vserver, volume or cluster. Single-key methods
 * return a Namespace or a Set, while batch variants take id sets and return maps keyed by id. It
 * also provides cluster counts, mapping rows and namespace ids grouped by QoS policy group.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Namespace;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

public interface INamespaceDao {

    public Namespace getNamespace(long nsId);
    public Set<Namespace> getNamespaces();
    public Map<Long, Namespace> getNamespaces(Set<Long> nsIds);
    public Namespace getNamespaceByResourceKey(String resourceKey);
    public Set<Namespace> getNamespacesByVserver(long vserverId);
    /**
     * Batch form of getNamespacesByVserver: each requested vserver id keys the set of namespaces
     * found for it.
     */
    public Map<Long, Set<Namespace>> getNamespacesByVservers(Set<Long> vserverIds);
    public Set<Namespace> getNamespacesByVolume(long volumeId);
    public Map<Long, Set<Namespace>> getNamespacesByVolumes(Set<Long> volumeIds);
    public long getNamespaceCountByCluster(long clusterId);
    public Set<Namespace> getLiveNamespacesByCluster(long clusterId);
    /**
     * Returns a Koloboke HashLongLongMap, a primitive long-to-long map, so callers read ids
     * without boxing them as Long.
     */
    public HashLongLongMap getLiveNamespaceAndVolumeIdsByCluster(long clusterId);
    public Map<String, Object> getNamespaceMappings(long nsId);
    public Set<Long> getNamespaceIdsByVolumes(Set<Long> volIds);

    /**
     * Fetch all namespaces with Qos Workloads mapped against their PolicyGroupIds
     * Note that the Qos Workloads will NOT be fully populated.
     * Only its Id will be populated.
     */
    public Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupId();

    /**
     * Same grouping as getNamespaceIdsByPolicyGroupId(), limited to one cluster.
     */
    public Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupIdAndClusterId(long clusterId);

    /**
     * Single-group overload: returns a flat id set for one policy group instead of the whole map.
     */
    public Set<Long> getNamespaceIdsByPolicyGroupId(long policyGroupId);
}
