package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Node statistics: raw and performance samples, CPU busy values, aggregate layout factors, top-N
 * metric storage and an ops total for a node pair.
 */
public interface INodeStatService {

    /**
     * Gets samples for specified ObjectType
     * 
     * @param nodeIds
     * @param startTime
     * @param endTime
     * @param statistics
     */
    Map<Long, List<Sample<NodeStatisticType>>> getSamples(Set<Long> nodeIds, Date startTime, Date endTime,
            NodeStatisticType... statistics);

    /**
     * Results are keyed by Node object rather than by id, with one Float list per node; the window
     * ends at lastDiscoveryTime instead of a free end time.
     */
    Map<Node, List<Float>> getNodeCpuBusyStats(Set<Node> nodes, Date startTime, Date lastDiscoveryTime);

    /**
     * Performance samples for the given node ids over the time window.
     */
    Map<Long, List<Sample<NodeStatisticType>>> getPerformanceSamples(Set<Long> nodeIds, Date startTime, Date endTime,
            NodeStatisticType... statistics);

    /**
     * Same as the overload above, but scoped to one performance data source id.
     */
    Map<Long, List<Sample<NodeStatisticType>>> getPerformanceSamples(Long perfDataSourceId, Set<Long> nodeIds,
            Date startTime, Date endTime, NodeStatisticType... statisticTypes);

    /**
     * Despite the node service, input ids are aggregate ids, and the results are keyed by them.
     */
    Map<Long, List<Sample<NodeStatisticType>>> getMinAggregateLayoutFactors(Set<Long> aggregateIds, Date startTime,
            Date endTime);

    /**
     * Updates the TOPN metrics table with data
     */
    void setPerformanceTopNMetrics(Long id, NodeStatisticType metric, Date startTime, Date endTime, SortOrder order,
    		Integer count);

    /**
     * Return the topN metrics for a set of times
     */
    List<StatisticsMetric> getPerformanceTopNMetrics(Long id, NodeStatisticType metric, Date startTime, Date endTime,
            SortOrder order, Integer count);

    /**
     * @param nodeId1
     * @param nodeId2
     * @return total ops that is sum of nfs total ops and cifs total ops for the last 1 hour otherwise whatever is present
     */
	Long getTotalOpsSum(long nodeId1, long nodeId2);
}
