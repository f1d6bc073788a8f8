/*
 * Defines the read-only contract for aggregate headroom statistics: per-object sample lists or
 * summaries over a time range, limited to the requested statistic types and keyed by object id.
 */
package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Common interface for AggregateHeadroom statistics retrieval DAO.
 *
 */
public interface IAggregateHeadroomStatRetrievalDao {

    Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, Boolean prefilledRawSamplesOnly, AggregateHeadroomStatisticType... statisticTypes);

    Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSummaries(Set<Long> objIds, Date fromTime, Date toTime, AggregateHeadroomStatisticType... statisticTypes);

}
