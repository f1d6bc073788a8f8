/*
 * Exposes aggregate performance statistics by delegating to two DAOs and a topology service, all
 * set through Spring setter injection before use. Sample queries go to the stat DAO, either by ID
 * set and time range or also scoped by cluster with a prefill flag. Top-N metrics and total ops
 * sums go to the metrics DAO. Only getTotalOpsSum combines sources: it reads the cluster's
 * aggregate IDs from the topology service and hands them to the metrics DAO.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.statistics.dao.IAggregateMetricsDao;
import com.soltevo.ipc.services.statistics.dao.IAggregateStatDao;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateStatService implements IAggregateStatService {
    private IAggregateStatDao aggregateStatDao;
    private IAggregateMetricsDao aggregateMetricsDao;
    private IObjTopologyService objTopologyService;

    @Override
    public Map<Long, List<Sample<AggregateStatisticType>>> getSamples(Set<Long> ids, Date fromTime,
        Date toTime, AggregateStatisticType... aggregateStatisticTypes) {
        return this.aggregateStatDao.getPerformanceSamples(ids,fromTime,toTime,aggregateStatisticTypes );
    }

    @Override
    public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(Set<Long> ids, Date startTime,
        Date endTime, AggregateStatisticType... aggregateStatisticTypes) {
        // This gives the same result as getSamples, because the cluster-less overload just
        // forwards, so both entry points share one DAO query.
        return this.getSamples(ids, startTime, endTime, aggregateStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<AggregateStatisticType>>> getPerformanceSamples(long clusterId, Set<Long> ids,
            Date startTime, Date endTime, Boolean prefilledRawSamplesOnly,
            AggregateStatisticType... aggregateStatisticTypes) {
        // The primitive cluster ID is boxed because this DAO overload takes a Long, and the
        // Boolean prefill flag is passed through as given.
        return this.aggregateStatDao.getPerformanceSamples(Long.valueOf(clusterId), ids, startTime, endTime,
            prefilledRawSamplesOnly, aggregateStatisticTypes);
    }

    @Override
    public List<StatisticsMetric> getPerformanceTopNMetrics(long clusterId, AggregateStatisticType statType,
        Date startTime, Date endTime, SortOrder sortOrder, int limit) {
        return aggregateMetricsDao.getPerformanceTopNMetrics(clusterId, statType, startTime, endTime, sortOrder, limit);
    }

    /**
     * It takes the same parameters as getPerformanceTopNMetrics but returns nothing, so any effect
     * happens inside the metrics DAO.
     */
    @Override
    public void setPerformanceTopNMetrics(long clusterId,
            AggregateStatisticType statType, Date startTime, Date endTime,
            SortOrder sortOrder, int limit) {
        aggregateMetricsDao.setPerformanceTopNMetrics(clusterId, statType, startTime, endTime,
                sortOrder, limit);
    }

    @Override
    public Long getTotalOpsSum(long clusterId, long time) {
        // The aggregate IDs are the keys of the cluster topology's aggregate map, so the sum
        // covers the aggregates the topology currently holds for this cluster.
        Set<Long> aggrIds = objTopologyService.getClusterTopology(clusterId).getAggrIdToAggregate().keys();
        return aggregateMetricsDao.getTotalOpsSum(aggrIds, clusterId, time);
    }

    @Autowired
    public void setAggregateStatDao(IAggregateStatDao aggregateStatDao) {
        this.aggregateStatDao = aggregateStatDao;
    }

    @Autowired
    public void setAggregateMetricsDao(IAggregateMetricsDao aggregateMetricsDao) {
        this.aggregateMetricsDao = aggregateMetricsDao;
    }
    
    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }
}
