/*
 * Supplies node headroom statistics by forwarding raw sample and summary fetches to an OPM
 * headroom CPU query service through the protected hooks that ElementStatDao declares, while the
 * public getPerformanceSamples methods call the inherited getPerformanceStatistics. The two
 * getPerformanceSamples overloads make the same call, always with a null cluster id and
 * ACQ_INFO_START_TIME. They differ only in how the prefilled-raw-samples flag is chosen: one
 * derives it from fromTime, the other takes it from the caller. The static getStatisticValue turns
 * one measurement into the float for one statistic type. For five primary/partner types it splits
 * the projected headroom between the two nodes. The query service arrives through the setter and
 * must be injected before any hook runs.
 */
package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.services.performance.service.OpmHeadRoomCPUPerformanceQueryService;
import com.soltevo.ipc.services.statistics.dao.ElementStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object dedicated to retrieve headroom node statistics from relevant tables.
 */
@Repository
public class NodeHeadroomStatRetrievalDao extends ElementStatDao<OpmHeadRoomCPUMeasurements, NodeHeadroomStatisticType> implements INodeHeadroomStatRetrievalDao {

    private OpmHeadRoomCPUPerformanceQueryService opmHeadRoomCPUPerformanceQueryService;

    @Override
    public Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSamples(Set<Long> nodeIds, Date fromTime, Date toTime, NodeHeadroomStatisticType... nodeHeadroomStatisticTypes) {
        // Stays false when fromTime is summary-aligned, so getPerformanceStatistics may use any
        // fidelity.
        boolean prefilledSamples = false;
        // - If fromTime and toTime are samples (end times), then only pre-filled raw samples should be used.
        // - If fromTime and toTime are summaries (start times), then any fidelity is fine (as long as it is start time), summaries or samples
        if (StatisticUtils.isSample(fromTime)) {
            prefilledSamples = true;
        }

        // The cluster id is passed as null, so getPerformanceStatistics receives no cluster from
        // this class; the statistic enum class and the requested types go along unchanged.
        return getPerformanceStatistics(null, nodeIds, fromTime, toTime, prefilledSamples, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,  NodeHeadroomStatisticType.class, nodeHeadroomStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSamples(Set<Long> nodeIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, NodeHeadroomStatisticType... nodeHeadroomStatisticTypes) {
        // The caller sets the raw-only flag directly, for example to force raw samples even when
        // fromTime is summary-aligned.
        return getPerformanceStatistics(null, nodeIds, fromTime, toTime, prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, NodeHeadroomStatisticType.class, nodeHeadroomStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<NodeHeadroomStatisticType>>> getPerformanceSummaries(Set<Long> objIds, Date fromTime, Date toTime, NodeHeadroomStatisticType... nodeHeadroomStatTypes) {
        return null;
    }

    /**
     * Hook without a cluster: forwards the arguments unchanged to the query service, and any
     * exception it throws propagates to the caller.
     */
    @Override
    protected Map<Long, List<SampleInfo<OpmHeadRoomCPUMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date  toTime)throws Exception {
        return opmHeadRoomCPUPerformanceQueryService.getSamples(ids, fromTime, toTime);
    }

    /**
     * Cluster variant of the sample hook; the boxed clusterId is forwarded as given, null
     * included.
     */
    @Override
    protected Map<Long, List<SampleInfo<OpmHeadRoomCPUMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,  Date  toTime) throws Exception {
        return opmHeadRoomCPUPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
    }

    /**
     * Summary counterpart of the sample hooks, again a straight forward to the query service.
     */
    @Override
    protected Map<Long, List<Summary<OpmHeadRoomCPUMeasurements>>> getSummaries(Set<Long> ids, Date fromTime,  Date  toTime) throws Exception {
        return opmHeadRoomCPUPerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }
    
    /**
     * Cluster variant of the summary hook, forwarded as given.
     */
    @Override
    protected Map<Long, List<Summary<OpmHeadRoomCPUMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,  Date toTime) throws Exception {
        return opmHeadRoomCPUPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    /**
     * Most types return a stored field directly. For the five primary/partner split types, the
     * block below first estimates the primary's ops and its share of the projected headroom, and
     * the switch then derives the partner parts from them. With the example numbers traced below,
     * the four no-internal/internal parts add up to the HA used headroom projection of 100.
     */
    public static Float getStatisticValue(OpmHeadRoomCPUMeasurements measurement, NodeHeadroomStatisticType type) {
        // These stay 0 for every type outside the five split types; only the split cases read
        // them.
        float primaryOPS = 0.0f;
        float usedHeadroomHAPrimaryNoInternalWorkloads = 0.0f;
        float usedHeadroomHAPrimaryInternalWorkloads = 0.0f;
        //calculate part of HA stats before fall through cases
        if ( type == NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS ||
                type == NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS ||
                type == NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS ||
                type == NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS ||
                type == NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_TAKEOVER ) {

            // primaryOPS scales the optimal-point ops by operational point over optimal-point
            // util. For example, ops 1000, operational point 30 and util 60 give 1000*30/60 = 500.
            // A util equal to 0 yields 0 instead of dividing by zero.
            if ( measurement.isObservationBased() ) {
                primaryOPS = MathUtils.floatEquals(measurement.getObOptimalPointUtil(), 0.0f) ?
                        0.0f : measurement.getObOptimalPointOps() * measurement.getoOperationalPointAllWorkloads() / measurement.getObOptimalPointUtil();
            }
            else {
                // Same formula, but using the m-prefixed optimal point when the measurement is not
                // observation based.
                primaryOPS = MathUtils.floatEquals(measurement.getmOptimalPointUtil(), 0.0f) ? 0.0f : measurement.getmOptimalPointOps() *
                        measurement.getoOperationalPointAllWorkloads() / measurement.getmOptimalPointUtil();
            }

            // HA projections are based on the current total headroom measurement.
            // The share of the primary node is computed here; the remainder is attributed to the partner.

            usedHeadroomHAPrimaryNoInternalWorkloads = MathUtils.floatEquals(measurement.getHaOpsProjection(), 0.0f) ?
                    0.0f : (primaryOPS / measurement.getHaOpsProjection()) * measurement.getHaHRoomUsedNoInternalProjection();

            // Example continued with HA ops projection 2000 and HA no-internal projection 80: the
            // primary's no-internal share is 500/2000*80 = 20. With 6 of the 30 operational units
            // internal, noInternalWorkload is 24 and the primary's internal share is 6*20/24 = 5.
            // If all workload is internal, this is 0 and the internal share stays 0.
            float noInternalWorkload = measurement.getoOperationalPointAllWorkloads() - measurement.getoOperationalPointInternalWorkloads();
            if(!MathUtils.floatEquals(noInternalWorkload, 0.0f)) {
                usedHeadroomHAPrimaryInternalWorkloads = measurement.getoOperationalPointInternalWorkloads() *
                        usedHeadroomHAPrimaryNoInternalWorkloads / noInternalWorkload;
            }
        }

        switch (type) {
            case SERVICE_TIME: return measurement.getServiceTime();
            case OB_OPTIMAL_POINT_UTIL: return measurement.getObOptimalPointUtil();
            case OB_OPTIMAL_POINT_LATENCY: return measurement.getObOptimalPointLatency();
            case OB_OPTIMAL_POINT_OPS: return measurement.getObOptimalPointOps();
            case OB_CONFIDENCE_LEVEL: return measurement.getObConfidenceLevel();
            case OBC_OPTIMAL_POINT_UTIL: return StatisticUtils.getStatisticValue(measurement.getObcOptimalPointUtil());
            case OBC_OPTIMAL_POINT_LATENCY: return StatisticUtils.getStatisticValue(measurement.getObcOptimalPointLatency());
            case OBC_OPTIMAL_POINT_OPS: return StatisticUtils.getStatisticValue(measurement.getObcOptimalPointOps());
            case M_OPTIMAL_POINT_UTIL: return measurement.getmOptimalPointUtil();
            case M_OPTIMAL_POINT_LATENCY: return measurement.getmOptimalPointLatency();
            case M_OPTIMAL_POINT_OPS: return measurement.getmOptimalPointOps();
            case M_CONFIDENCE_LEVEL: return measurement.getmConfidenceLevel();
            case MC_OPTIMAL_POINT_UTIL: return StatisticUtils.getStatisticValue(measurement.getMcOptimalPointUtil());
            case MC_OPTIMAL_POINT_LATENCY: return StatisticUtils.getStatisticValue(measurement.getMcOptimalPointLatency());
            case MC_OPTIMAL_POINT_OPS: return StatisticUtils.getStatisticValue(measurement.getMcOptimalPointOps());
            case C_OPERATIONAL_POINT_ALL_WORKLOADS: return measurement.getcOperationalPointAllWorkloads();
            case C_OPERATIONAL_POINT_INTERNAL_WORKLOADS: return measurement.getcOperationalPointInternalWorkloads();
            case O_OPERATIONAL_POINT_ALL_WORKLOADS: return measurement.getoOperationalPointAllWorkloads();
            case O_OPERATIONAL_POINT_INTERNAL_WORKLOADS: return measurement.getoOperationalPointInternalWorkloads();
            case USED_HEADROOM: return measurement.getcHRoomInUsePercent();
            case USED_HEADROOM_NO_INTERNAL_WORKLOADS: return measurement.getcHRoomUsedNoInternalPercent();
            case HA_USED_HEADROOM_PROJECTION: return measurement.getHaHRoomUsedProjection();
            case HA_LATENCY_PROJECTION: return measurement.getHaLatencyProjection();
            case HA_OPS_PROJECTION: return measurement.getHaOpsProjection();
            case HA_UTIL_PROJECTION: return measurement.getHaUtilProjection();
            // The boolean is encoded as 1.0 or 0.0 to fit the float return type.
            case IS_OBSERVATION_BASED: return measurement.isObservationBased()? 1.0f : 0.0f;
            // Not clamped, so this is negative whenever the no-internal percent exceeds the in-use
            // percent.
            case USED_HEADROOM_INTERNAL_WORKLOADS: return measurement.getcHRoomInUsePercent() - measurement.getcHRoomUsedNoInternalPercent();

            // With an HA used projection of 100, partner takeover is 100 - 20 - 5 = 75; negative
            // results are clamped to 0.
            case USED_HEADROOM_PARTNER_TAKEOVER:
                float usedHeadroomHAPartnerNode =  measurement.getHaHRoomUsedProjection() -
                        usedHeadroomHAPrimaryNoInternalWorkloads - usedHeadroomHAPrimaryInternalWorkloads;
                return usedHeadroomHAPartnerNode > 0.0f ? usedHeadroomHAPartnerNode : 0.0f;

            case USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS:
                // Partner ops is the HA ops left after primaryOPS, floored at 0: 2000 - 500 =
                // 1500, giving 1500/2000*80 = 60.
                float partnerIOPS = Math.max(0.0f, measurement.getHaOpsProjection() - primaryOPS);
                float usedHeadroomHAPartnerNoInternalWorkloads = 0.0f;
                if(!MathUtils.floatEquals(measurement.getHaOpsProjection(), 0.0f)) {
                    usedHeadroomHAPartnerNoInternalWorkloads  = (partnerIOPS / measurement.getHaOpsProjection()) * measurement.getHaHRoomUsedNoInternalProjection();
                }
                return usedHeadroomHAPartnerNoInternalWorkloads > 0.0f ? usedHeadroomHAPartnerNoInternalWorkloads : 0.0f;

            case USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS:
                // This is the HA internal part (used minus no-internal projection) less the
                // primary's internal share: 100 - 80 - 5 = 15. Together with 20, 5 and 60, the
                // parts total 100.
                float usedHeadroomHAPartnerInternalWorkloads = measurement.getHaHRoomUsedProjection() -
                        measurement.getHaHRoomUsedNoInternalProjection() - usedHeadroomHAPrimaryInternalWorkloads;
                return usedHeadroomHAPartnerInternalWorkloads > 0.0f ? usedHeadroomHAPartnerInternalWorkloads : 0.0f;

            case USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS:
               // The primary shares are clamped at zero, like the partner values.
               return usedHeadroomHAPrimaryInternalWorkloads  > 0.0f ? usedHeadroomHAPrimaryInternalWorkloads  : 0.0f;

            case USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS:
               return usedHeadroomHAPrimaryNoInternalWorkloads > 0.0f ? usedHeadroomHAPrimaryNoInternalWorkloads : 0.0f;

            case HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS: return measurement.getHaHRoomUsedNoInternalProjection();
            case HA_USED_HEADROOM_INTERNAL_WORKLOADS: return measurement.getHaHRoomUsedProjection() - measurement.getHaHRoomUsedNoInternalProjection();
            // Complement of the in-use percent, clamped to 0 when in-use exceeds 100.
            case FREE_HEADROOM:
                float freeHeadroom =  100 - measurement.getcHRoomInUsePercent();
                return freeHeadroom > 0.0f ? freeHeadroom : 0.0f;
            case HA_FREE_HEADROOM:
                // A zero or negative projection returns 0 free headroom rather than 100.
                if (measurement.getHaHRoomUsedProjection() <= 0.0D) {
                    return 0.0f;
                }
                float haFreeHeadroom =  100 - measurement.getHaHRoomUsedProjection();
                return haFreeHeadroom > 0.0f ? haFreeHeadroom : 0.0f;
            case AVAILABLE_IOPS: return measurement.getAvailableOps();
            // Any enum constant without a case lands here, so a new NodeHeadroomStatisticType
            // needs a case added to this switch.
            default:
                throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    /**
     * Setter injection fills the field that all four query hooks rely on.
     */
    @Autowired
    public void setOpmHeadRoomCPUPerformanceQueryService(OpmHeadRoomCPUPerformanceQueryService queryService) {
        this.opmHeadRoomCPUPerformanceQueryService = queryService;
    }

}
