package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data Access Object dedicated to retrieve headroom node statistcs from relevant tables.
 */
public interface INodeHeadroomStatRetrievalDao   {

    /**
     * Retrieves detailed node headroom cpu statistics
     * @param nodeIds set of node ids
     * @param fromTime from time
     * @param toTime until time
     * @param nodeHeadroomStatisticTypes statistics
     * @return Map of headroom cpu statistics
     */
    Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSamples(Set<Long> nodeIds, Date fromTime, Date toTime,
                                                                             NodeHeadroomStatisticType... nodeHeadroomStatisticTypes);

    /**
     * Retrieves detailed node headroom cpu statistics
     * @param nodeIds set of node ids
     * @param fromTime from time
     * @param toTime until time
     * @param prefilledRawSamplesOnly whether only raw samples should be considered
     * @param nodeHeadroomStatisticTypes statistics
     * @return Map of headroom cpu statistics
     */
    Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSamples(Set<Long> nodeIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, NodeHeadroomStatisticType... nodeHeadroomStatisticTypes);
    
    /**
     * Retrieves headroom node summaries.
     *
     * @param nodeIds nodes to query
     * @param fromTime from time
     * @param toTime until time
     * @param nodeHeadroomStatisticTypes headroom node statistics
     * @return Map of summaries for each managed node
     */
    Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSummaries(Set<Long> nodeIds, Date fromTime, Date toTime,
            NodeHeadroomStatisticType... nodeHeadroomStatisticTypes);
}
