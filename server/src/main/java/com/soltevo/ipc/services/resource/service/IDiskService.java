/*
 * Contract for disk lookups by id, resource key, aggregate, RAID group or cluster. Batch queries
 * take id sets and return maps of disk sets per key. Two counts per aggregate separate all disks
 * from data disks, and two queries return only ids.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Disk;

import java.util.Map;
import java.util.Set;

public interface IDiskService {

	Disk getDisk(long diskId);

	Set<Disk> getDisks();

	Map<Long, Disk> getDisks(Set<Long> diskIds);

	Disk getDiskByResourceKey(String resourceKey);

	Set<Disk> getDisksByAggregate(long aggregateId);

	Set<Disk> getLiveDisksByAggregate(long aggregateId);

	Map<Long, Set<Disk>> getDisksByAggregates(Set<Long> aggregateIds);

	Map<Long, Set<Disk>> getDisksByRaidGroups(Set<Long> raidGroupIds);

	int getNumberOfDataDisksOfAggregate(long aggregateId);

	int getNumberOfDisksOfAggregate(long aggregateId);

	Map<Long, Set<Disk>> getDisksByClusters(Set<Long> clusterIds);

	Set<Long> getDiskIdsByCluster(long clusterId);

	Set<Long> getDiskIdsByAggregate(long aggregateId);
}
