/*
 * Contract for fetching per-volume object-store performance samples between two dates, for the
 * statistic types passed as varargs, returned as a map from each requested id to its sample list;
 * the second overload also takes a cluster id ahead of the id set.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IVolumeObjectstoreStatDao {
    Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getPerformanceSamples(final Set<Long> ids,
            final Date fromTime, final Date toTime, VolumeObjectstoreStatisticType... statisticTypes);

    Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getPerformanceSamples(Long clusterId,
            final Set<Long> ids,
            final Date fromTime, final Date toTime, VolumeObjectstoreStatisticType... statisticTypes);
}
