/*
 * Reads external cache object performance samples and summaries through an injected query service.
 * It also maps a measurement to the value of one of four statistic types. getPerformanceSamples
 * goes through the inherited getPerformanceStatistics, and the protected overrides implement the
 * base class data hooks. Cluster-scoped sample lookups yield an empty map, while the
 * cluster-scoped summary lookup is delegated to the service.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.ExtCacheObjStatisticType;
import com.soltevo.ipc.services.performance.service.ExtCacheObjPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.extcacheobj.interfaces.data.ExtCacheObjMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ExtCacheObjStatDao extends ElementStatDao<ExtCacheObjMeasurements, ExtCacheObjStatisticType> implements IExtCacheObjStatDao
{
    /**
     * Injected by Spring through the setter at the end; it is null before that, and every
     * delegating override depends on it.
     */
    private ExtCacheObjPerformanceQueryService extCacheObjPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<ExtCacheObjStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, ExtCacheObjStatisticType... extCacheObjStatisticTypes) {
        // Uses acquisition-info start times and the enum class together with the requested types;
        // null and false fill the leading arguments.
        return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, ExtCacheObjStatisticType.class, extCacheObjStatisticTypes);
    }

    @Override
    protected Map<Long, List<SampleInfo<ExtCacheObjMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return extCacheObjPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<ExtCacheObjMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        // Immutable empty map, so callers get no samples for a cluster scope and cannot add
        // entries to the result.
        return Collections.emptyMap();
    }

    @Override
    protected Map<Long, List<Summary<ExtCacheObjMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return extCacheObjPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<ExtCacheObjMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        // Unlike samples, cluster-scoped summaries are fetched from the service using the cluster
        // id.
        return extCacheObjPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    /**
     * Static lookup from a statistic type to the matching getter of the measurement object.
     */
    public static Float getStatisticValue(ExtCacheObjMeasurements extCacheObjMeasurement, ExtCacheObjStatisticType type) {
        switch (type) {
        case ACCESSES:
            return extCacheObjMeasurement.getAccesses();
        case HIT_PERCENT:
            return extCacheObjMeasurement.getHitPercent();
        case DISK_READ_REPLACED:
            // DISK_READ_REPLACED is read from getDiskReadsReplaced.
            return extCacheObjMeasurement.getDiskReadsReplaced();
        case CACHE_READ_THROUGHPUT:
            return extCacheObjMeasurement.getCacheReadThroughput();
        // Any other constant throws here; a null type never gets this far, because the switch
        // throws NullPointerException first.
        default:
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    @Autowired
    public void setExtCacheObjPerformanceQueryService(ExtCacheObjPerformanceQueryService extCacheObjPerformanceQueryService) {
        this.extCacheObjPerformanceQueryService = extCacheObjPerformanceQueryService;
    }
}
