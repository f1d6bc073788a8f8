package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link Lun} statistics objects.
 */
public interface ILunStatDao {

    /**
     * Fetch the most appropriate performance sample data for a list of luns over a time range with a specified maximum
     * number of samples to be returned, from the database. Note that the returned sample list is also sliced between
     * fromTime and toTime.
     *
     * @param fromTime               The start time of the resulting objects
     * @param toTime                 The end time of the resulting objects
     * @param lunIds                The identifiers of the luns for which values are to be returned
     * @param singleSample           Whether the samples should be aggregated into a single container object
     * @param statisticTypes         The specific statistic fields to return
     * @return List of Sample objects representing the performance data for the given luns over the given time window
     */
    public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSamples(Set<Long> lunIds, Date fromTime, Date toTime, boolean singleSample,
            LunStatisticType... statisticTypes);

    /**
     * Fetch the most appropriate performance sample data for a list of luns over a time range with a specified maximum
     * number of samples to be returned, from the database. Note that the returned sample list is also sliced between
     * fromTime and toTime.
     *
     * @param fromTime               The start time of the resulting objects
     * @param toTime                 The end time of the resulting objects
     * @param lunIds                The identifiers of the luns for which values are to be returned
     * @param statisticTypes         The specific statistic fields to return
     * @return List of Sample objects representing the performance data for the given luns over the given time window
     */
    public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSummaries(Set<Long> lunIds, Date fromTime, Date toTime,
            LunStatisticType... statisticTypes);
}
