/*
 * Declares two sample queries over a Date window with varargs statistic types, both returning
 * sample lists grouped by Long key.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INicStatService {

    /**
     * Gets samples for specified ObjectType
     * @param ids
     * @param startTime
     * @param endTime
     * @param statisticTypes
     */
    public Map<Long, List<Sample<NicStatisticType>>> getSamples(Set<Long> ids, Date startTime, Date endTime,
            NicStatisticType... statisticTypes);

    /**
     * Same parameter types as getSamples, but the id set is named clusterIds here, so callers must
     * supply whichever kind of id each method expects.
     */
    Map<Long, List<Sample<NicStatisticType>>> getPerformanceSamples(Set<Long> clusterIds, Date startTime, Date endTime,
            NicStatisticType... statisticTypes);
}
