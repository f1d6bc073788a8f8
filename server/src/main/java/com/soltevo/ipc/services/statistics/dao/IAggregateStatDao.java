package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link Aggregate} statistics objects.
 */
public interface IAggregateStatDao {

    /**
     * Get performance sample objects over a time range for the given aggregates, from database.
     *
     * @param aggregateIds      The ids of the aggregates for which to return objects
     * @param fromTime          The start time of the resulting objects
     * @param toTime            The end time of the resulting objects
     * @param statisticTypes    The specific statistic fields to return
     * @return List of Sample objects
     */
    public Map<Long, List<Sample<AggregateStatisticType>>> getSamples(Set<Long> aggregateIds, Date fromTime, Date toTime,
            AggregateStatisticType... statisticTypes);

    /**
     * Fetch the most appropriate performance sample data for a list of aggregates over a time range with a specified maximum number of samples to be
     * returned, from the database. Note that the returned sample list is also sliced between fromTime and toTime.
     *
     * @param fromTime               The start time of the resulting objects
     * @param toTime                 The end time of the resulting objects
     * @param aggregateIds           The ids of the aggregate for which to return objects
     * @param statisticTypes         The specific statistic fields to return
     * @return List of Sample objects representing the performance data for the given aggregates over the given time window
     */
    public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(Set<Long> aggregateIds, Date fromTime, Date toTime,
            AggregateStatisticType... statisticTypes);

    /**
     * Return performance sample objects for the given aggregates over a time range, from database.
     *
     * @param totalOpsVolumeType
     * @param aggregateIds           The ids of the aggregates for which to return objects
     * @param fromTime               The start time of the resulting objects
     * @param toTime                 The end time of the resulting objects
     * @param isDefaultCollectionType
     * @param statisticTypes         The specific statistic fields to return
     * @return List of Sample objects
     */
    public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(final Long totalOpsVolumeType, Set<Long> aggregateIds,
            Date fromTime, Date toTime, Boolean isDefaultCollectionType, AggregateStatisticType... statisticTypes);
}
