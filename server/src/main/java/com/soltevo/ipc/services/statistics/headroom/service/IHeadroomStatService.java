package com.soltevo.ipc.services.statistics.headroom.service;

import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomResource;
import com.soltevo.ipc.domain.headroom.NodeFailoverData;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface represents all service level interactions for headroom use case. This
 * primarily involves dao access.
 * 
 */
public interface IHeadroomStatService {

    /**
     * <p>
     * Query aggregate level headroom counters.
     * </p>
     * 
     * @param clusterId
     *            id of cluster under consideration
     * @param aggrIds
     *            list of aggregate ids.
     * @param fromTime
     *            date from which statistics to be obtained.
     * @param toTime
     *            date till which statistics to be obtained.
     * @param aggrHeadroomStatisticTypes
     *            sample with multiple counters
     * @return samples for gives counters and times
     */
    Map<Long,List<Sample<AggregateHeadroomStatisticType>>> getAggregateStats(long clusterId,
            Set<Long> aggrIds, Date fromTime, Date toTime,
            AggregateHeadroomStatisticType... aggrHeadroomStatisticTypes);

    /**
     * <p>
     * Query node level headroom counters.
     * </p>
     * 
     * @param nodeIds
     *            list of node ids
     * @param fromTime
     *            date from which statistics to be obtained.
     * @param toTime
     *            date till which statistics to be obtained.
     * @param nodeHeadroomStatisticTypes
     *            node headroom statistic types
     * @return node headroom samples for given node id'
     */
    Map<Long,List<Sample<NodeHeadroomStatisticType>>> getNodeStats(Set<Long> nodeIds, Date fromTime,
            Date toTime, NodeHeadroomStatisticType... nodeHeadroomStatisticTypes);

    /**
     * <p>
     * Insert aggregate counters.
     * </p>
     * 
     * @param clusterId
     *            id of cluster
     * @param resources
     *            list of headroom resources to be inserted.
     * @return list of aggr samples
     */
    <E extends Enum<E>> List<Sample<E>> insertAggrStats(long clusterId,
            List<HeadroomResource> resources);

    /**
     * <p>
     * Insert nodes
     * </p>
     * 
     * @param clusterId id of cluster
     * @param resources list of headroom resources to be inserted.
     * @return inserted nodes
     */
    <E extends Enum<E>> List<Sample<E>> insertNodeStats(long clusterId , List<HeadroomResource> resources);

    /**
     * @param nodeId
     *            id of node
     * @param partnerNodeId
     *            id of partner node id
     * @param startTime
     *            start time
     * @param endTime
     *            end time
     * @return NodeFailoverData by role
     */
    Map<NodeFailoverData.Role, NodeFailoverData> getNodeFailoverPlanningInfo(long nodeId, Long partnerNodeId,
            long startTime, long endTime);
    
    /**
     * Returns the aggregate and CPU headroom resources whose latest sample lies exactly at the
     * given time in milliseconds, refreshing the cache.
     */
    List<HeadroomHistoricalResource> getHistoricalStats(long clusterId, long time);
    
    /**
     * Aggregate headroom history for the cluster up to the given time, loaded fully on first call
     * and incrementally afterwards.
     */
    List<HeadroomHistoricalResource> getResourceAggrStats(long clusterId, long time);
    
    /**
     * Node CPU headroom history up to the given time, with node utilization attached for samples
     * exactly at that time.
     */
    List<HeadroomHistoricalResource> getResourceCPUStats(long clusterId, long time);
}
