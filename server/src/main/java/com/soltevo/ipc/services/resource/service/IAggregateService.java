/*
 * Contract for looking up aggregates by id, resource key, name, volume, node, cluster or vserver.
 * Single-key lookups return one aggregate or a set. The batch forms take a set of ids and return a
 * map keyed by id. Several lookups are limited to live aggregates.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;

public interface IAggregateService {

	Aggregate getAggregate(long aggregateId);

	Aggregate getAggregateByVolumeId(long volumeId);

	/**
	 * The parameter is a whole Volume object despite being named volumeId.
	 */
	Set<Aggregate> getAggregatesByVolume(Volume volumeId);

	Set<Aggregate> getAggregates();

	/**
	 * Returns a primitive long-keyed Koloboke map from aggregate id to its type, avoiding boxed
	 * Long keys.
	 */
	HashLongObjMap<Aggregate.AggregateType> getAggregateIdAndTypes(long clusterId);

	Map<Long, Aggregate> getAggregates(Set<Long> aggregateIds);

	Aggregate getAggregateByResourceKey(String resourceKey);

	Set<Aggregate> getAggregatesByCluster(long clusterId);

	Map<Long, Set<Aggregate>> getAggregatesByClusters(Set<Long> clusterIds);

	Set<Aggregate> getAggregatesByNode(long nodeId);

	Set<Aggregate> getLiveAggregatesByNode(long nodeId);

	Map<Long, Set<Aggregate>> getAggregatesByNodes(Set<Long> nodeIds);

	boolean isAggregateAllFlash(long aggregateId);

	/**
	 * Overload that takes an aggregate type the caller already holds alongside the id.
	 */
	boolean isAggregateAllFlash(long aggregateId, Aggregate.AggregateType aggregateType);

	long getAggregateCountByCluster(long clusterId);

	Aggregate retrieveAggregate(String natgName);

	Map<String, Object> getAggregateMappings(long aggregateId);

	Set<Aggregate> getLiveAggregatesByVserver(long vserverId);

	List<Aggregate> getAggregateByName(long clusterId, String aggregateName);

	Set<Aggregate> getLiveAggregates();

	Set<Aggregate> getAggregatesByNames(long clusterId, Set<String> aggrNames);

	/**
	 * Takes no argument and returns sets of live aggregate ids grouped under a Long key.
	 */
	Map<Long, Set<Long>> getLiveAggregateIdsByCluster();

	List<Aggregate> getFabricPoolAggregatesByCluster(long clusterId);
}
