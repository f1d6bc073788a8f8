package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queries headroom CPU samples keyed by object id, optionally limited to samples near a given
 * service time.
 */
public interface IResourceHRCPUDao {

    /**
     * Retrieves detailed headroom cpu statistics
     * @param objIds set of object ids
     * @param fromTime from time
     * @param toTime until time
     * @return Map of headroom cpu statistics
     */
    Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getSamples(Set<Long> objIds, Date fromTime, Date toTime);

    /**
     * Retrieves detailed headroom statistics
     * @param objIds set of object ids to query
     * @param serviceTime the service time
     * @param fromTime from time
     * @param toTime until time
     * @return Map of headroom statistics
     */
    Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getSamplesFilterByServiceTime(Set<Long> objIds, float serviceTime, Date fromTime, Date toTime);
}
