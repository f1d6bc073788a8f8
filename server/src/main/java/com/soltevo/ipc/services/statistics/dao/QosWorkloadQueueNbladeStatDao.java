/*
 * Maps QoS workload queue N-blade measurements to float statistic values and supplies those
 * measurements to the inherited ElementStatDao query code. The two public query methods pass their
 * arguments unchanged to the inherited getPerformanceStatistics and getPerformanceSummaries,
 * adding the statistic enum's class token. The four protected getSamples and getSummaries
 * overloads override ElementStatDao hooks, each forwarding to the injected query service. The
 * static getStatisticValue turns one measurement into one value per statistic type, deriving OPS,
 * LATENCY and CPU per-op latency from raw counters. The query service must be injected through the
 * setter before any of these methods run.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.performance.service.QosWorkloadQueueNBladePerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data.QosWorkloadQueueNBladeMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosWorkloadQueueNbladeStatDao extends ElementStatDao<QosWorkloadQueueNBladeMeasurements, QosWorkloadQueueNbladeStatisticType> implements IQosWorkloadQueueNbladeStatDao {
    protected QosWorkloadQueueNBladePerformanceQueryService qosWorkloadQueueNbladePerformanceQueryService;

    private static final Logger LOGGER = Logger.getLogger(QosWorkloadQueueNbladeStatDao.class);
    
    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds,
            Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // Adds the QosWorkloadQueueNbladeStatisticType class token; every other argument,
        // including prefilledRawSamplesOnly and startTimeType, is forwarded as received.
        return getPerformanceStatistics(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime, prefilledRawSamplesOnly, startTimeType, QosWorkloadQueueNbladeStatisticType.class, qosWorkloadQueueNbladeStatisticTypes);
    }
    
    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSummaries(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, StatisticUtils.StatStartTimeType startTimeType,
            QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // The summaries counterpart of getPerformanceSamples; it takes no prefilledRawSamplesOnly
        // flag.
        return getPerformanceSummaries(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime, startTimeType, QosWorkloadQueueNbladeStatisticType.class, qosWorkloadQueueNbladeStatisticTypes);
    }
    
    /**
     * Most cases read one counter through StatisticUtils.getStatisticValue; OPS, LATENCY and
     * CPU_NBLADE_LATENCY_PER_OP combine several counters, and the last of these reuses the OPS
     * case.
     */
    public static Float getStatisticValue(QosWorkloadQueueNBladeMeasurements measurement, QosWorkloadQueueNbladeStatisticType type) {
        switch (type) {
        case CPU_NBLADE_RESIDENCE_TIME:
            return StatisticUtils.getStatisticValue(measurement.getCpuNBladeResidenceTime());
        case CPU_NBLADE_UTIL_SERVICE_TIME:
            return StatisticUtils.getStatisticValue(measurement.getCpuNBladeUtilServiceTime());
        case DELAY_CLUSTER_INTERCONNECT_WAIT_TIME:
            return StatisticUtils.getStatisticValue(measurement.getDelayClusterInterconnectWaitTime());
        case DELAY_QOS_LIMIT_WAIT_TIME:
            return StatisticUtils.getStatisticValue(measurement.getDelayQosLimitWaitTime());
        case DELAY_NETWORK_WAIT_TIME:
            return StatisticUtils.getStatisticValue(measurement.getDelayNetworkWaitTime());
        case DELAY_QOS_MIN_THROUGHPUT_WAIT_TIME:
            return StatisticUtils.getStatisticValue(measurement.getDelayQosMinimumThroughputWaitTime());
        case COLLECTION_PERIOD:
            return StatisticUtils.getStatisticValue(measurement.getCollectionPeriod());
        case READ_OPS:
            return StatisticUtils.getStatisticValue(measurement.getReadOps());
        case WRITE_OPS:
            return StatisticUtils.getStatisticValue(measurement.getWriteOps());
        case OTHER_OPS:
            return StatisticUtils.getStatisticValue(measurement.getOtherOps());
        case READ_LATENCY:
            return StatisticUtils.getStatisticValue(measurement.getReadLatency());
        case WRITE_LATENCY:
            return StatisticUtils.getStatisticValue(measurement.getWriteLatency());
        case OTHER_LATENCY:
            return StatisticUtils.getStatisticValue(measurement.getOtherLatency());
        case READ_DATA:
            return StatisticUtils.getStatisticValue(measurement.getReadData());
        case WRITE_DATA:
            return StatisticUtils.getStatisticValue(measurement.getWriteData());
        // OPS is read + write + other ops, nested because MathUtils.sum takes two operands; for
        // example, 100 read, 50 write and 50 other give 200.
        case OPS:
            Float readOps = StatisticUtils.getStatisticValue(measurement.getReadOps());
            Float writeOps = StatisticUtils.getStatisticValue(measurement.getWriteOps());
            Float otherOps = StatisticUtils.getStatisticValue(measurement.getOtherOps());
            return MathUtils.sum(MathUtils.sum(readOps, writeOps), otherOps);
        // Reassigns the ops locals declared in the OPS case, since all cases share the switch's
        // scope. Latency is weighted by ops: 100 reads at 2, 50 writes at 4 and 50 others at 1
        // give (200 + 200 + 50) / 200 = 2.25.
        case LATENCY:
            readOps = StatisticUtils.getStatisticValue(measurement.getReadOps());
            writeOps = StatisticUtils.getStatisticValue(measurement.getWriteOps());
            otherOps = StatisticUtils.getStatisticValue(measurement.getOtherOps());
            Float readLatency = StatisticUtils.getStatisticValue(measurement.getReadLatency());
            Float writeLatency = StatisticUtils.getStatisticValue(measurement.getWriteLatency());
            Float otherLatency = StatisticUtils.getStatisticValue(measurement.getOtherLatency());
            
            Float opsLatencySum = MathUtils.sum(MathUtils.sum(
                    MathUtils.product(readOps, readLatency),
                    MathUtils.product(writeOps, writeLatency)),
                    MathUtils.product(otherOps, otherLatency));
            // Uses the same total as the OPS case, so the weights in the numerator and the divisor
            // line up.
            Float opsSum = MathUtils.sum(MathUtils.sum(readOps, writeOps), otherOps);
            return MathUtils.quotient(opsLatencySum, opsSum);
        // Per-op CPU residence time. For example, a 60000 ms period becomes 60 s; 200 ops/s × 60 s
        // gives 12000 ops; a residence time of 6000 then gives 0.5 per op.
        case CPU_NBLADE_LATENCY_PER_OP:
            // Calls this method recursively, so the op count always matches what OPS returns.
            Float ops = getStatisticValue(measurement, QosWorkloadQueueNbladeStatisticType.OPS);
            Float collectionPeriod = StatisticUtils.getStatisticValue(measurement.getCollectionPeriod());
            // collection period is in milliseconds
            Float collectionPeriodInSeconds = collectionPeriod == null ? null : collectionPeriod / 1000f;
            Float residenceTime = StatisticUtils.getStatisticValue(measurement.getCpuNBladeResidenceTime());
            // Either factor being null makes the product null instead of throwing on unboxing, and
            // the null is then passed to MathUtils.quotient.
            Float workloadTotalOps = (collectionPeriodInSeconds == null || ops == null) ? null : ops * collectionPeriodInSeconds;
            // residence time / (ops/second * seconds) = residence time per op
            return MathUtils.quotient(residenceTime, workloadTotalOps);
        // Any enum constant not handled above ends up here and throws rather than returning null.
        default:
            throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    @Override
    protected Map<Long, List<SampleInfo<QosWorkloadQueueNBladeMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        // The overloads with and without clusterId each forward to the matching query-service
        // overload, unchanged.
        return qosWorkloadQueueNbladePerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
    }
    @Override
    protected Map<Long, List<SampleInfo<QosWorkloadQueueNBladeMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return qosWorkloadQueueNbladePerformanceQueryService.getSamples(ids, fromTime, toTime);
    }
    @Override
    protected Map<Long, List<Summary<QosWorkloadQueueNBladeMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return qosWorkloadQueueNbladePerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }
    @Override
    protected Map<Long, List<Summary<QosWorkloadQueueNBladeMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
        return qosWorkloadQueueNbladePerformanceQueryService.getSummaries(ids, fromTime, toTime);
    }
    
    @Autowired
    public void setQosWorkloadQueueNbladePerformanceQueryService(QosWorkloadQueueNBladePerformanceQueryService qosWorkloadQueueNbladePerformanceQueryService) {
        this.qosWorkloadQueueNbladePerformanceQueryService = qosWorkloadQueueNbladePerformanceQueryService;
    }

    /**
     * Gives the time of the newest sample for a single object, or null.
     */
    @Override
    public Long getLatestStatsTime(long clusterId, long objId) {
        try {
            // Asks for one id only, so the returned map holds at most that key.
            Map<Long, SampleInfo<QosWorkloadQueueNBladeMeasurements>> map =
                qosWorkloadQueueNbladePerformanceQueryService
                    .getLatestSample(clusterId,
                        Collections.singleton(objId));
            // Null covers both a null map and a map without this object, meaning no sample exists
            // yet.
            if (map == null || !map.containsKey(objId)) {
                return null;
            }
            // The value is the long returned by getTime() on the sample's time.
            return map.get(objId).getTime().getTime();
        }
        catch (NetappInterfaceException e) {
            LOGGER.error(
                    "Exception while trying to fetch latest performance sample");
            return null;
        }
    }

}
