package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-cluster read, write and delete access to aggregate headroom samples. The clusterId argument
 * selects which table is used.
 */
public interface IAggregateHeadroomStatDao {

    /**
     * Retrieve statistics from aggregate headroom statistics database
     */
    Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSamples(long clusterId, Set<Long> ids, Date fromTime, Date toTime, AggregateHeadroomStatisticType... aggregateHeadroomStatisticTypes);

    /**
     * Insert samples into aggregate headroom statistics database
     */
    void insertSamples(long clusterId, Map<Long, List<Sample<AggregateHeadroomStatisticType>>> objSampleMap);

    /**
     * Delete stats for a particular object
     *
     * @param clusterId    Cluster id
     * @param objid        Object id
     * @param time         time for which sample got collected
     */
    void deleteSample(long clusterId, long objid, long time);

    /**
     * Delete stats for a give time range
     */
    void deleteSamples(long clusterId, Date fromTime, Date toTime);

    /**
     * Return all summaries for given aggregates and time range
     */
    Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSummaries(Set<Long> objIds, Date fromTime, Date toTime,
                                                                                    AggregateHeadroomStatisticType... aggregateHeadroomStatTypes);

    /**
     * Retrieve the maximum used headroom from aggregate headroom statistics database
     */
    public Float getMaxUsedHeadroom(long clusterId, Date fromTime, Date toTime);
}
