/*
 * Contract for reading disks singly, in bulk, by resource key, or grouped by aggregate, RAID group
 * or cluster. It also covers disk counts per aggregate and id-only lookups by cluster or
 * aggregate.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Disk;

import java.util.Map;
import java.util.Set;

public interface IDiskDao {

    Disk getDisk(long diskId);

    Set<Disk> getDisks();

    Map<Long, Disk> getDisks(Set<Long> diskIds);

    Disk getDiskByResourceKey(String resourceKey);

    Set<Disk> getDisksByAggregate(long aggregateId, boolean isSsdDisk);

    Map<Long, Set<Disk>> getDisksByAggregates(Set<Long> aggregateIds);

    Map<Long, Set<Disk>> getDisksByRaidGroups(Set<Long> raidGroupIds);

    /**
     * Counts only data disks, unlike getNumberOfDisksOfAggregate, which counts all disks of the
     * aggregate.
     */
    int getNumberOfDataDisksOfAggregate(long aggregateId);

    int getNumberOfDisksOfAggregate(long aggregateId);

    Map<Long, Set<Disk>> getDisksByClusters(Set<Long> clusterIds);

    Set<Long> getDiskIdsByCluster(long clusterId);

    Set<Long> getDiskIdsByAggregate(long aggregateId);

}
