/*
 * Contract for LUN lookups by id, resource key, vserver, volume, cluster, aggregate or policy
 * group. Batch queries take id sets and return maps grouped per key. Several queries return only
 * ids or counts, and some are limited to live LUNs.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Lun;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

public interface ILunService {

	Lun getLun(long lunId);

	Set<Lun> getLuns();

	Set<Lun> getLiveLuns();

	Map<Long, Lun> getLuns(Set<Long> lunIds);

	/**
	 * Unlike the map-returning overload, this one returns a set and takes a flag named liveLun.
	 */
	Set<Lun> getLuns(Set<Long> lunIds, boolean liveLun);

	Lun getLunByResourceKey(String resourceKey);

	Set<Lun> getLunsByVserver(long vserverId);

	Map<Long, Set<Lun>> getLunsByVservers(Set<Long> vserverIds);

	Set<Lun> getLunsByVolume(long volumeId);

	int getLunCountByVolume(long volumeId);

	/**
	 * Counts LUNs of one cluster, with the result grouped under Long keys.
	 */
	Map<Long, Long> getLunCountByClusterGroupByVolumes(long clusterId);

	boolean doesVolumeHaveLun(long volumeId);

	Map<Long, Set<Lun>> getLunsByVolumes(Set<Long> volumeIds);
	
	long getLunCountByCluster(long clusterId);
	
	Set<Lun> getLiveLunsByCluster(long clusterId);
	
	/**
	 * Returns a primitive long-to-long Koloboke map for one cluster, even though the parameter
	 * name is plural.
	 */
	HashLongLongMap getLiveLunAndVolumeIdsByCluster(long clusterIds);
	
	Lun retrieveLun(String lunName);

	Map<String, Object> getLunMappings(long lunId);

	Long getAggregateId(long lunId);

	Long getNodeId(long lunId);

	Set<Long> getLunIdsByVolumes(Set<Long> volumeIds);

	/**
	 * The no-argument form spans all policy groups; the next overload limits it to one cluster.
	 */
	Map<Long, Set<Long>> getLunIdsByPolicyGroupId();

	Map<Long, Set<Long>> getLunIdsByPolicyGroupIdAndClusterId(long clusterId);

	Set<Long> getLunIdsByPolicyGroupId(long policyGroupId);

	List<Lun> getLiveLunsByName(long clusterId, String lunName);

	List<Lun> getLiveLunsByAggregateId(long aggregateId);

    /**
     * Takes a list of volume ids and returns the ones that have LUNs.
     */
    List<Long> getVolumeIdsWithLuns(List<Long> volumeIds);
}
