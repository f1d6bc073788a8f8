package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queries per-cluster aggregate headroom samples; an aggregate with no samples in range may be
 * absent from the returned map.
 */
public interface IResourceHRAggrDao {

    /**
     * Retrieves samples for the aggregate, filtered by service time
     *
     * @param clusterId cluster id
     * @param objIds aggregate ids to query
     * @param serviceTime the service time
     * @param fromTime from time
     * @param toTime until time
     * @return Map of samples for each aggregate
     */
    Map<Long, List<Sample<ResourceHRAggrStatisticType>>> getSamplesFilterByServiceTime(long clusterId, Set<Long> objIds, float serviceTime, Date fromTime, Date toTime);

    /**
     * Retrieves samples for the aggregate
     *
     * @param clusterId cluster id
     * @param objIds aggregate ids to query
     * @param fromTime from time
     * @param toTime until time
     * @return Map of samples for each aggregate
     */

    Map<Long, List<Sample<ResourceHRAggrStatisticType>>> getSamples(long clusterId, Set<Long> objIds, Date fromTime, Date toTime);

}
