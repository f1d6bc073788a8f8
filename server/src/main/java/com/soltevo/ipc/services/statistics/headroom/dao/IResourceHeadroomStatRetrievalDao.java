package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Retrieval of resource headroom CPU statistics, either as raw samples or as summaries, keyed by
 * object id.
 */
public interface IResourceHeadroomStatRetrievalDao {
    
    /**
     * Retrieves detailed headroom cpu statistics
     * @param objIds set of object ids
     * @param fromTime from time
     * @param toTime until time
     * @param resourceHeadroomStatisticTypes statistics
     * @return Map of headroom cpu statistics
     */
    Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getPerformanceSamples(Set<Long> objIds, Date fromTime, Date toTime,
            ResourceHRCPUStatisticType... resourceHeadroomStatisticTypes);
    
    /**
     * Retrieves headroom summaries.
     *
     * @param objIds objects in the domain to query 
     * @param fromTime from time
     * @param toTime until time
     * @param statisticTypes headroom statistics
     * @return Map of summaries for each managed object
     */
    Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getPerformanceSummaries(Set<Long> objIds, Date fromTime, Date toTime,
            ResourceHRCPUStatisticType... statisticTypes);
    
}
