/*
 * Exposes aggregate headroom statistics, fetched through OpmHeadRoomAggrPerformanceQueryService,
 * as maps from object id to lists of Sample values. The public getPerformanceSamples hands its
 * work to getPerformanceStatistics inherited from ElementStatDao. The overridden getSamples and
 * getSummaries methods pass id sets and time ranges straight to the injected service. The static
 * getStatisticValue turns one measurement record and one statistic type into a Float, computing
 * some types from two stored percentages. The service arrives through setter injection, so every
 * query method that reaches it depends on that setter having run first.
 */
package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.services.performance.service.OpmHeadRoomAggrPerformanceQueryService;
import com.soltevo.ipc.services.statistics.dao.ElementStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomAggrMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Implementation of {@link IAggregateHeadroomStatRetrievalDao} using Aggregate Headroom statistics database
 */
@Repository
public class AggregateHeadroomStatRetrievalDao extends ElementStatDao<OpmHeadRoomAggrMeasurements, AggregateHeadroomStatisticType> implements IAggregateHeadroomStatRetrievalDao {
    /**
     * Set only by the autowired setter below; it stays null until the container injects it, and
     * each getSamples and getSummaries override dereferences it.
     */
    private OpmHeadRoomAggrPerformanceQueryService opmHeadRoomAggrPerformanceQueryService;

    /**
     * Get the Map of performance samples between the supplied time range for the objects under the cluster.
     * If sample doesn't exist for particular time range it's not present in underlying collection of samples.
     *
     * @param clusterId                       Cluster id
     * @param ids                             {@link Set} of object ids
     * @param fromTime                        Start time
     * @param toTime                          End time
     * @param aggrHeadroomStatisticTypes Array of <code>AggregateHeadroomStatisticType</code> for which samples should be queried
     * @return Map of Samples. Map key is object id and value is collection of samples collected per object
     * between supplied time range
     */
    @Override
    public Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime, Boolean prefilledRawSamplesOnly, AggregateHeadroomStatisticType... aggrHeadroomStatisticTypes) {

        // Passes ACQ_INFO_START_TIME as the start-time rule and the enum class so the inherited
        // routine knows which statistic types it handles; the prefilled flag is forwarded without
        // being checked here.
        return getPerformanceStatistics(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, AggregateHeadroomStatisticType.class, aggrHeadroomStatisticTypes);
    }

    /**
     * Performance summaries are not supported by this DAO.
     *
     * @return always <code>null</code>
     */
    @Override
    public Map<Long, List<Sample<AggregateHeadroomStatisticType>>> getPerformanceSummaries(Set<Long> objIds,
            Date fromTime, Date toTime, AggregateHeadroomStatisticType... aggregateHeadroomStatTypes) {
        return null;
    }

    @Override
    protected Map<Long, List<SampleInfo<OpmHeadRoomAggrMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        // Forwards only the ids and the time range to the service.
        return opmHeadRoomAggrPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<OpmHeadRoomAggrMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {

        // Calls the same id-and-range service query as the overload above; clusterId is not passed
        // on.
        return opmHeadRoomAggrPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<OpmHeadRoomAggrMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        return opmHeadRoomAggrPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }

    @Override
    protected Map<Long, List<Summary<OpmHeadRoomAggrMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        // Unlike the other summaries overload, this one passes clusterId through to the service.
        return opmHeadRoomAggrPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }


    /**
     * Public and static so it needs no DAO instance; each supported type either reads one getter
     * or is computed from the used-headroom percentages.
     */
    public static Float getStatisticValue(OpmHeadRoomAggrMeasurements measurement, AggregateHeadroomStatisticType type) {
        switch (type) {
            case SERVICE_TIME:
                return measurement.getServiceTime();
            case OB_OPTIMAL_POINT_UTIL:
                return measurement.getObOptimalPointUtil();
            case OB_OPTIMAL_POINT_LATENCY:
                return measurement.getObOptimalPointLatency();
            case OB_OPTIMAL_POINT_OPS:
                return measurement.getObOptimalPointOps();
            case OB_CONFIDENCE_LEVEL:
                return measurement.getObConfidenceLevel();
            case OBC_OPTIMAL_POINT_UTIL:
                // The OBC and MC variants are routed through StatisticUtils.getStatisticValue
                // instead of being returned as-is.
                return StatisticUtils.getStatisticValue(measurement.getObcOptimalPointUtil());
            case OBC_OPTIMAL_POINT_LATENCY:
                return StatisticUtils.getStatisticValue(measurement.getObcOptimalPointLatency());
            case OBC_OPTIMAL_POINT_OPS:
                return StatisticUtils.getStatisticValue(measurement.getObcOptimalPointOps());
            case M_OPTIMAL_POINT_UTIL:
                return measurement.getmOptimalPointUtil();
            case M_OPTIMAL_POINT_LATENCY:
                return measurement.getmOptimalPointLatency();
            case M_OPTIMAL_POINT_OPS:
                return measurement.getmOptimalPointOps();
            case M_CONFIDENCE_LEVEL:
                return measurement.getmConfidenceLevel();
            case MC_OPTIMAL_POINT_UTIL:
                return StatisticUtils.getStatisticValue(measurement.getMcOptimalPointUtil());
            case MC_OPTIMAL_POINT_LATENCY:
                return StatisticUtils.getStatisticValue(measurement.getMcOptimalPointLatency());
            case MC_OPTIMAL_POINT_OPS:
                return StatisticUtils.getStatisticValue(measurement.getMcOptimalPointOps());
            case C_OPERATIONAL_POINT_ALL_WORKLOADS:
                return measurement.getcOperationalPointAllWorkloads();
            case C_OPERATIONAL_POINT_INTERNAL_WORKLOADS:
                return measurement.getcOperationalPointInternalWorkloads();
            case O_OPERATIONAL_POINT_ALL_WORKLOADS:
                 return measurement.getoOperationalPointAllWorkloads();
            case O_OPERATIONAL_POINT_INTERNAL_WORKLOADS:
                 return measurement.getoOperationalPointInternalWorkloads();
            case USED_HEADROOM:
                return measurement.getcHRoomUsedPercent();
            case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                return measurement.getcHRoomUsedNoInternalPercent();
            case USED_HEADROOM_INTERNAL_WORKLOADS:
                // Internal-workload share is the gap between the two used percentages, e.g. 80
                // used overall and 65 used without internal workloads gives 15.
                return measurement.getcHRoomUsedPercent() - measurement.getcHRoomUsedNoInternalPercent();
            case FREE_HEADROOM:
                // Free headroom is the rest of 100 percent, clamped at zero: 35 used gives 65
                // free, while 130 used gives -30, which becomes 0.
                float freeHeadroom = 100f - measurement.getcHRoomUsedPercent();
                return freeHeadroom > 0 ? freeHeadroom : 0f;
            case IS_OBSERVATION_BASED:
                // This type has no numeric value in the measurement record, so callers get null
                // here.
                return null;
            case AVAILABLE_OPS:
                return measurement.getAvailableOps();
            default:
                // Any enum constant without a case above ends up here, so a newly added statistic
                // type fails at runtime until it gets a case.
                throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    /**
     * Spring calls this setter to supply the query service the retrieval overrides rely on.
     */
    @Autowired
    public void setOpmHeadRoomAggrPerformanceQueryService(OpmHeadRoomAggrPerformanceQueryService opmHeadRoomAggrPerformanceQueryService) {
        this.opmHeadRoomAggrPerformanceQueryService = opmHeadRoomAggrPerformanceQueryService;
    }
}
