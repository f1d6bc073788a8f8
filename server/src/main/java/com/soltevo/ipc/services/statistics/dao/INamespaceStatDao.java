package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link Namespace} statistics objects.
 */
public interface INamespaceStatDao {

    /**
     * Fetch the most appropriate performance sample data for a list of NVMe namespaces over a time range with a specified maximum number of samples to be
     * returned, from the database. Note that the returned sample list is also sliced between fromTime and toTime.
     *
     * @param fromTime               The start time of the resulting objects
     * @param toTime                 The end time of the resulting objects
     * @param namespaceIds           The identifiers of the namespaces for which values are to be returned
     * @param statisticTypes         The specific statistic fields to return
     * @return List of Sample objects representing the performance data for the given namespaces over the given time window
     */
    public Map<Long, List<Sample<NamespaceStatisticType>>> getPerformanceSamples(Set<Long> namespaceIds, Date fromTime, Date toTime,
            NamespaceStatisticType... statisticTypes);
}
