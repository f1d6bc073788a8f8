package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link NetAppCluster} statistics objects.
 */
public interface IClusterStatDao {

    /**
     * Fetch the most appropriate performance sample data for a list of clusters over a time range with a specified
     * maximum number of samples to be returned, from the database. Note that the returned sample list is also sliced
     * between fromTime and toTime.
     *
     * @param fromTime       The start time of the resulting objects
     * @param toTime         The end time of the resulting objects
     * @param clusterIds     The identifiers of the clusters for which values are to be returned
     * @param statisticTypes The specific statistic fields to return
     * @return List of Sample objects representing the performance data for the given clusters over the given time
     *         window
     */
    public Map<Long, List<Sample<ClusterStatisticType>>> getPerformanceSamples(Set<Long> clusterIds, Date fromTime,
            Date toTime, ClusterStatisticType... statisticTypes);
}
