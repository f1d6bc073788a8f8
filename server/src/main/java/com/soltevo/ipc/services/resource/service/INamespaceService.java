/*
 * Contract for namespace lookups by id, resource key, vserver, volume, cluster or policy group. It
 * follows the same layout as the LUN service, with batch maps per key, id-only and count queries,
 * and live-only cluster queries.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Namespace;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

public interface INamespaceService {

	Namespace getNamespace(long namespaceId);

	Set<Namespace> getNamespaces();

	Map<Long, Namespace> getNamespaces(Set<Long> namespaceIds);

	Namespace getNamespaceByResourceKey(String resourceKey);

	Set<Namespace> getNamespacesByVserver(long vserverId);

	Map<Long, Set<Namespace>> getNamespacesByVservers(Set<Long> vserverIds);

	Set<Namespace> getNamespacesByVolume(long volumeId);

	Map<Long, Set<Namespace>> getNamespacesByVolumes(Set<Long> volumeIds);
	
	long getNamespaceCountByCluster(long clusterId);
	
	Set<Namespace> getLiveNamespacesByCluster(long clusterId);
	
	/**
	 * Returns a primitive long-to-long Koloboke map for one cluster, avoiding boxed keys and
	 * values.
	 */
	HashLongLongMap getLiveNamespaceAndVolumeIdsByCluster(long clusterId);
	
	Namespace retrieveNamespace(String namespaceName);

	Map<String, Object> getNamespaceMappings(long namespaceId);

    Set<Long> getNamespaceIdsByVolumes(Set<Long> volumeIds);

    /**
     * The no-argument form spans all policy groups; the next overload limits it to one cluster.
     */
    Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupId();

    Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupIdAndClusterId(long clusterId);

    Set<Long> getNamespaceIdsByPolicyGroupId(long policyGroupId);
}
