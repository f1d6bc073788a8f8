/*
 * Contract for fetching vserver performance samples for a set of ids between two dates, keyed by
 * id, for the statistic types passed as varargs.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IVserverStatDao {
    Map<Long, List<Sample<VserverStatisticType>>> getPerformanceSamples(final Set<Long> ids,
            final Date fromTime, final Date toTime, final VserverStatisticType... vserverStatisticTypes);

}
