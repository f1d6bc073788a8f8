/*
 * Contract for fetching WAFL performance samples for a set of ids over a date range, keyed by id,
 * for the varargs statistic types; the second overload also takes a cluster id before the id set.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.WaflStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IWaflStatDao {
    Map<Long, List<Sample<WaflStatisticType>>> getPerformanceSamples(final Set<Long> ids,
            final Date fromTime, final Date toTime, WaflStatisticType... statisticTypes);

    Map<Long, List<Sample<WaflStatisticType>>> getPerformanceSamples(Long clusterId,
            final Set<Long> ids,
            final Date fromTime, final Date toTime, WaflStatisticType... statisticTypes);
}
