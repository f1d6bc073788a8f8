/*
 * Supplies LUN performance samples and summaries through the generic ElementStatDao flow, backed
 * by the injected LUN query service. The public methods pass a null cluster id and
 * acquisition-info start time to the inherited getPerformanceStatistics and
 * getPerformanceSummaries. The sample path also forwards the caller's gap pre-fill choice. The
 * protected hooks delegate to the query service, except the cluster-scoped sample lookup, which
 * answers with an empty map. getStatisticValue turns one measurement into a number for a statistic
 * type.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.services.performance.service.LunPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.lun.interfaces.data.LunMeasurements;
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
public class LunStatDao extends ElementStatDao<LunMeasurements, LunStatisticType>
        implements ILunStatDao {

    /**
     * Set once by Spring through the setter; before that it is null, so any delegating hook would
     * throw NullPointerException.
     */
    private LunPerformanceQueryService lunPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSamples(final Set<Long> ids, final Date fromTime,
                                                                           final Date toTime, boolean preFillGapsWithNulls,
                                                                           LunStatisticType... lunStatisticTypes) {
        // Unlike the iSCSI DAOs, the caller's preFillGapsWithNulls value is passed through rather
        // than fixed to false.
        return getPerformanceStatistics(null, ids, fromTime, toTime, preFillGapsWithNulls,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, LunStatisticType.class, lunStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<LunStatisticType>>> getPerformanceSummaries(final Set<Long> ids, final Date fromTime,
                                                                             final Date toTime,
                                                                             LunStatisticType... lunStatisticTypes) {
        // Delegates to the inherited overload with a leading null cluster id, the same start-time
        // type as the sample path, and the enum class.
        return getPerformanceSummaries(null, ids, fromTime, toTime,
                StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, LunStatisticType.class,
                lunStatisticTypes);
    }

    @Override
    protected Map<Long, List<SampleInfo<LunMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        return lunPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    /**
     * Returns an empty map rather than null, so callers can iterate the result without a null
     * check.
     */
    @Override
    protected Map<Long, List<SampleInfo<LunMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        // Cluster-scoped samples are not provided here.
        return Collections.emptyMap();
    }

    @Override
    protected Map<Long, List<Summary<LunMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        return lunPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<LunMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        return lunPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    /**
     * Reads the measurement getter matching the type; a null type throws NullPointerException at
     * the switch, and a type with no case throws UnsupportedOperationException.
     */
    public static Float getStatisticValue(LunMeasurements lunMeasurement, LunStatisticType type){
        switch(type){
        case AVG_LATENCY:
            return lunMeasurement.getAvgLatency();
        case AVG_READ_LATENCY:
            return lunMeasurement.getAvgReadLatency();
        case AVG_WRITE_LATENCY:
            return lunMeasurement.getAvgWriteLatency();
        case OTHER_OPS:
            return lunMeasurement.getOtherOps();
        case READ_DATA:
            return lunMeasurement.getReadData();
        case READ_OPS:
            return lunMeasurement.getReadOps();
        case READ_PARTIAL_BLOCKS:
            return lunMeasurement.getReadPartialBlocks();
        case TOTAL_OPS:
            return lunMeasurement.getTotalOps();
        case WRITE_DATA:
            return lunMeasurement.getWriteData();
        case WRITE_OPS:
            return lunMeasurement.getWriteOps();
        case WRITE_PARTIAL_BLOCKS:
            return lunMeasurement.getWritePartialBlocks();
        case LUN_THROUGHPUT:
            return lunMeasurement.getOpmLunThroughput();
        // Capacity and logical-size types are not read from the measurement here, so they always
        // yield 0f; e.g. USED_CAPACITY_KB gives 0 whatever the record holds.
        case TOTAL_CAPACITY_KB:
        case USED_CAPACITY_KB:
        case LOGICAL_SIZE_BYTES:
            return 0f;
        default:
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    @Autowired
    public void setLunPerformanceQueryService(LunPerformanceQueryService lunPerformanceQueryService) {
        this.lunPerformanceQueryService = lunPerformanceQueryService;
    }
}
