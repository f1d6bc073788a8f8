/*
 * Fills in both summary hooks of RollingAvgStatService with empty results. A subclass then has to
 * supply only the two raw-sample hooks and the config setter. Summary-path requests therefore
 * reach the rolling-average step with no raw data.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A template method for services that offer rolling average data for entities that do not have summary-level statistics entries.
 */
public abstract class RollingAvgSampleStatService<E extends Enum<E> & IStatisticType<E>> extends RollingAvgStatService<E> {

    /**
     * Cluster-less summary hook. It returns an immutable empty map, so summary queries fetch no
     * stored rows.
     */
    @Override
    protected Map<Long, List<Sample<E>>> getUnavgedPerformanceSummaries(Set<Long> ids, Date fromTime, Date toTime, StatisticUtils.StatStartTimeType startTimeType,
            E... statisticTypes) {
        return Collections.emptyMap();
    }

    /**
     * Cluster-scoped summary hook. Like the cluster-less one, it contributes no raw summary rows.
     */
    @Override
    protected Map<Long, List<Sample<E>>> getUnavgedPerformanceSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
            StatisticUtils.StatStartTimeType startTimeType, E... statisticTypes) {
        return Collections.emptyMap();
    }
}
