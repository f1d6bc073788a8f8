/*
 * Contract for reading aggregates by id, cluster, node, vserver, name or resource key, with
 * grouped bulk variants, counts, and an SSD-only check. Several methods take a boolean that
 * narrows results, such as includeRoot or onTapCompatibleOnly.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Aggregate;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;

public interface IAggregateDao {

    Aggregate getAggregate(long aggregateId);

    Set<Aggregate> getAggregates(boolean includeRoot);

    /**
     * Returns a Koloboke primitive long-keyed map, so the keys are not boxed.
     */
    HashLongObjMap<Aggregate.AggregateType> getAggregateIdAndTypes(long clusterId);
    
    Map<Long, Aggregate> getAggregates(Set<Long> aggregateIds);

    Set<Aggregate> getAggregatesByCluster(long clusterId);

    /**
     * Bulk variant that groups aggregates into sets keyed by cluster id.
     */
    Map<Long, Set<Aggregate>> getAggregatesByClusters(Set<Long> clusterIds);

    Aggregate getAggregateByResourceKey(String resourceKey);
    
    Set<Aggregate> getAggregatesByNode(long nodeId, boolean onTapCompatibleOnly);

    /**
     * Bulk variant that groups aggregates into sets keyed by node id.
     */
    Map<Long, Set<Aggregate>> getAggregatesByNodes(Set<Long> nodeIds);

    boolean areAllDisksInAggregateSSD(long aggregateId);

    long getAggregateCountByCluster(long clusterId);

    Map<String, Object> getAggregateMappings(long clusterId);

    Set<Aggregate> getAggregatesByVserver(final long vserverId, boolean isval);

    List<Aggregate> getAggregateByName(final long clusterId, String aggrName);

    Set<Aggregate> getAggregatesByNames(long clusterId, Set<String> aggrNames);
    
    /*
     * Returns a map where the key is the clusterId, and the value is the set of aggrIds in it
     */
    Map<Long, Set<Long>> getAggregateIdsByCluster(boolean onTapCompatibleOnly);

    List<Aggregate> getFabricPoolAggregatesByCluster(long clusterId);

}
