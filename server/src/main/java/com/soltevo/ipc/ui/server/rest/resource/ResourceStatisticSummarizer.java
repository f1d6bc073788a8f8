/*
 * Turns one time point of collected performance samples into updates of per-statistic chart
 * summaries, with one nested implementation per kind of storage resource. A caller passes a sample
 * time, an index into each sample list, the lists themselves and a map from statistic to
 * StatisticChartSummary. Each implementation reads the sample at that index from the lists, calls
 * saveToSummary only on map entries that already exist, and returns the same map. Most
 * implementations first copy the readings into a resource-specific scratch pad and then save from
 * the pad, so a latency can be saved together with its matching operation count. The four LIF
 * implementations use no pad and save each sample as soon as it is read.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.ui.server.rest.aggregate.metric.AggregateStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.cluster.metric.ClusterStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.lun.metric.LunStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.lun.metric.QosLunWorkloadStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.namespace.metric.NamespaceStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.node.metric.NodeStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.port.metric.FcpPortStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.port.metric.NetworkPortStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary;
import com.soltevo.ipc.ui.server.rest.svm.metric.VserverStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.volume.metric.QoSStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.volume.metric.QosWorkloadQueueDbladeStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.volume.metric.QosWorkloadQueueNbladeStatisticScratchPad;
import com.soltevo.ipc.ui.server.rest.volume.metric.VolumeStatisticScratchPad;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contract for one resource type. E must be an enum that also implements IStatisticType over
 * itself, so each implementation is bound to a single statistic enum, and its map keys, samples
 * and scratch pad all share that enum. Classes declared inside an interface are implicitly public
 * and static, so callers create them as ResourceStatisticSummarizer.VolumeSummarizer and so on,
 * without an enclosing instance.
 */
public interface ResourceStatisticSummarizer<E extends Enum<E> & IStatisticType<E>> {
    /**
     * Fields declared in an interface are implicitly public, static and final, so this one logger
     * instance is shared by the interface and by every nested implementation below.
     */
    final Logger LOG = LoggerFactory.getLogger(ResourceStatisticSummarizer.class);

    /**
     * Updates statsSummaryMap for the sample at sampleIndex and returns that same map object, not
     * a copy. Preconditions shared by every implementation: each inner list that is read must hold
     * more than sampleIndex entries, or List.get throws IndexOutOfBoundsException, and the map
     * must be non-null. Only statistics already present as keys are updated; a reading with no
     * entry is discarded. The same sampleTime is passed with every value given to saveToSummary,
     * and to each scratch pad constructor.
     */
    Map<E, StatisticChartSummary> getSummary(long sampleTime, int sampleIndex,
            List<List<Sample<E>>> sampleLists,
            Map<E, StatisticChartSummary> statsSummaryMap);

    /**
     * Summarizes per-resource QoS detail statistics keyed by
     * QosWorkloadResourceDetailStatisticType: service and wait times, their per-op values,
     * calculated ops and latency, collection period, utilization, queue contribution and depth,
     * latency share and CPU time. All of them pass through a QoSStatisticScratchPad.
     */
    class QoSComponentSummarizer implements ResourceStatisticSummarizer<QosWorkloadResourceDetailStatisticType> {

        /**
         * Works in two phases. The loop copies twelve readings from each list's sample into the
         * pad, and twelve guarded blocks then read them back and save them. Every save comes after
         * the loop, so CALCULATED_LATENCY is saved with whatever CALCULATED_OPS value the pad
         * holds once all lists have been read.
         */
        @Override
        public Map<QosWorkloadResourceDetailStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<QosWorkloadResourceDetailStatisticType>>> sampleLists,
                Map<QosWorkloadResourceDetailStatisticType, StatisticChartSummary> statsSummaryMap) {

            // A new pad is built on each call from the enum class and sampleTime, so nothing read
            // for one call carries over into the next, even when the same summarizer instance is
            // reused.
            QoSStatisticScratchPad qosStatisticScratchPad = new QoSStatisticScratchPad(
                    QosWorkloadResourceDetailStatisticType.class, sampleTime);

            // One pass per inner list. With several lists, the same setters run once per list.
            // This loop does no arithmetic, so whether later values replace or combine with
            // earlier ones is decided by the pad's setters. An empty sampleLists skips the loop,
            // and the saves below still run against the freshly built pad.
            for (List<Sample<QosWorkloadResourceDetailStatisticType>> sampleList : sampleLists) {
                // Samples are picked by position, not by time. Nothing here checks that the sample
                // at sampleIndex belongs to sampleTime; the index alone selects it in every list.
                Sample<QosWorkloadResourceDetailStatisticType> sample = sampleList.get(sampleIndex);
                qosStatisticScratchPad
                        .setTotalServiceTime(sample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME));
                qosStatisticScratchPad
                        .setTotalWaitTime(sample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME));
                qosStatisticScratchPad
                        .setCalculatedOps(sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS));
                qosStatisticScratchPad.setCalculatedServiceTimePerOp(
                        sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP));
                qosStatisticScratchPad.setCalculatedWaitTimePerOp(
                        sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP));
                qosStatisticScratchPad
                        .setCalculatedLatency(sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY));
                // The collection period is copied and later saved like any measured value, with no
                // conversion, so its summary uses whatever unit the sample holds.
                qosStatisticScratchPad.setCollectionPeriod(
                        sample.getStatistic(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD));
                qosStatisticScratchPad.setCalculatedPercentUtilization(
                        sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION));
                qosStatisticScratchPad.setCalculatedPercentQueueContribution(sample.getStatistic(
                        QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION));
                qosStatisticScratchPad.setCalculatedQueueDepth(
                        sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH));
                qosStatisticScratchPad.setCalculatedPercentLatency(
                        sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY));
                qosStatisticScratchPad.setCalculatedTotalCpuTime(
                        sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME));
            }

            // Each guard limits the save to keys the caller put in the map. For example, a map
            // holding only TOTAL_SERVICE_TIME gets one saveToSummary call, and the other eleven
            // readings stored in the pad are dropped.
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME)
                        .saveToSummary(qosStatisticScratchPad.getTotalServiceTime(), sampleTime);
            }

            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME)
                        .saveToSummary(qosStatisticScratchPad.getTotalWaitTime(), sampleTime);
            }

            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedServiceTimePerOp(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedWaitTimePerOp(), sampleTime);
            }
            // The only three-argument save in this class. The latency is passed with the pad's
            // CALCULATED_OPS value, so setCalculatedOps must run in the loop even when
            // CALCULATED_OPS has no entry of its own in the map.
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedLatency(), qosStatisticScratchPad.getCalculatedOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD)
                        .saveToSummary(qosStatisticScratchPad.getCollectionPeriod(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedPercentUtilization(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedPercentQueueContribution(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedQueueDepth(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedPercentLatency(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME)) {
                statsSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME)
                        .saveToSummary(qosStatisticScratchPad.getCalculatedTotalCpuTime(), sampleTime);
            }

            // Returns the caller's own map. The summaries inside it were updated in place through
            // saveToSummary; no entries were added or removed.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes QoS volume workload statistics: total, read, write and other ops, throughput and
     * latency; cache miss rate; minimum, maximum and per-TB IOPS values and maximum MBps; capacity
     * figures keyed in kilobytes; and cloud-tier transfer counters. All of them pass through a
     * VolumeStatisticScratchPad.
     */
    class VolumeSummarizer implements ResourceStatisticSummarizer<QosVolumeWorkloadStatisticType> {

        /**
         * Reads 31 values from each list's sample into the pad, then runs 31 guarded saves:
         * capacity and cloud entries first, then ops, throughput, latency and the IOPS bounds.
         * Four saves pair a latency with an op count, so every setter must finish before the first
         * save, or those pairs would use stale op counts.
         */
        @Override
        public Map<QosVolumeWorkloadStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<QosVolumeWorkloadStatisticType>>> sampleLists,
                Map<QosVolumeWorkloadStatisticType, StatisticChartSummary> statsSummaryMap) {

            // The pad is built fresh from the enum class and sampleTime, so values read in an
            // earlier call never leak into this one.
            VolumeStatisticScratchPad volumeStatisticScratchPad = new VolumeStatisticScratchPad(
                    QosVolumeWorkloadStatisticType.class, sampleTime);

            // One pass per inner list, with the same 31 setters each time. The loop does no
            // arithmetic of its own, so the pad's setters decide how values from several lists
            // relate. An empty outer list skips the loop, and the saves use the pad's starting
            // state.
            for (List<Sample<QosVolumeWorkloadStatisticType>> sampleList : sampleLists) {
                // Every inner list must have an element at sampleIndex; a shorter list makes
                // List.get throw and aborts the whole call before any save runs.
                Sample<QosVolumeWorkloadStatisticType> sample = sampleList.get(sampleIndex);
                volumeStatisticScratchPad.setOps(sample.getStatistic(QosVolumeWorkloadStatisticType.OPS));
                // TOTAL_DATA goes into the pad's Mbps field and is later saved under the
                // TOTAL_DATA key from getMbps. The key name and the pad field differ, but they
                // carry the same reading.
                volumeStatisticScratchPad.setMbps(sample.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA));
                volumeStatisticScratchPad.setLatency(sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY));
                volumeStatisticScratchPad.setCacheMissRate(sample.getStatistic(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE));
                volumeStatisticScratchPad
                        .setLatencyRead(sample.getStatistic(QosVolumeWorkloadStatisticType.READ_LATENCY));
                volumeStatisticScratchPad
                        .setLatencyWrite(sample.getStatistic(QosVolumeWorkloadStatisticType.WRITE_LATENCY));
                // The three CALCULATED_OTHER readings for latency, ops and data fill the pad's
                // "other" fields. They are saved back under the same CALCULATED_* keys, and the
                // other latency is paired with the other op count.
                volumeStatisticScratchPad
                        .setLatencyOther(sample.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_LATENCY));
                volumeStatisticScratchPad
                        .setIopsRead(sample.getStatistic(QosVolumeWorkloadStatisticType.READ_OPS));
                volumeStatisticScratchPad
                        .setIopsWrite(sample.getStatistic(QosVolumeWorkloadStatisticType.WRITE_OPS));
                volumeStatisticScratchPad
                        .setIopsOther(sample.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS));
                volumeStatisticScratchPad
                        .setMbpsRead(sample.getStatistic(QosVolumeWorkloadStatisticType.READ_DATA));
                volumeStatisticScratchPad
                        .setMbpsWrite(sample.getStatistic(QosVolumeWorkloadStatisticType.WRITE_DATA));
                volumeStatisticScratchPad
                        .setMbpsOther(sample.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_DATA));
                // The IOPS bound values, the per-TB IOPS values and MAX_MBPS are copied as they
                // arrive. None of them is later paired with an op count.
                volumeStatisticScratchPad.setMinIops(sample.getStatistic(QosVolumeWorkloadStatisticType.MIN_IOPS));
                volumeStatisticScratchPad.setMaxIops(sample.getStatistic(QosVolumeWorkloadStatisticType.MAX_IOPS));
                volumeStatisticScratchPad
                        .setIopsPerTb(sample.getStatistic(QosVolumeWorkloadStatisticType.IOPS_PER_TB));
                volumeStatisticScratchPad
                        .setMinIopsPerTb(sample.getStatistic(QosVolumeWorkloadStatisticType.MIN_IOPS_PER_TB));
                volumeStatisticScratchPad
                        .setMaxIopsPerTb(sample.getStatistic(QosVolumeWorkloadStatisticType.MAX_IOPS_PER_TB));
                volumeStatisticScratchPad.setMaxMbps(sample.getStatistic(QosVolumeWorkloadStatisticType.MAX_MBPS));
                // The eight *_KB capacity readings, from total capacity through cloud-tier
                // footprint, pass to the pad with no unit conversion, so their summaries stay in
                // the unit the sample holds.
                volumeStatisticScratchPad.setTotalCapacity(
                        sample.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_CAPACITY_KB));
                volumeStatisticScratchPad.setUsedCapacity(
                        sample.getStatistic(QosVolumeWorkloadStatisticType.USED_CAPACITY_KB));
                volumeStatisticScratchPad.setSnapshotReserveUsed(sample.getStatistic(
                        QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_USED_KB));
                volumeStatisticScratchPad.setSnapshotReserveTotal(sample.getStatistic(
                        QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_TOTAL_KB));
                volumeStatisticScratchPad.setLogicalUsedCapacity(sample.getStatistic(
                        QosVolumeWorkloadStatisticType.LOGICAL_USED_CAPACITY_KB));
                volumeStatisticScratchPad.setAvailableCapacity(
                        sample.getStatistic(QosVolumeWorkloadStatisticType.AVAILABLE_CAPACITY_KB));
                volumeStatisticScratchPad.setPerfTierCapacity(sample.getStatistic(
                        QosVolumeWorkloadStatisticType.PERF_TIER_CAP_FOOTPRINT_KB));
                volumeStatisticScratchPad.setCloudTierCapacity(sample.getStatistic(
                        QosVolumeWorkloadStatisticType.CLOUD_TIER_CAP_FOOTPRINT_KB));
                // The cloud counters are the only volume readings converted before storage. Each
                // byte count goes through Unit.convert from BYTE to MEGABYTE, so the pad, and the
                // summaries saved under the CLOUD_*_BYTES keys, hold megabytes despite those key
                // names.
                volumeStatisticScratchPad.setCloudReadData(Unit.convert(sample.getStatistic(QosVolumeWorkloadStatisticType.CLOUD_READ_DATA_BYTES), Unit.BYTE, Unit.MEGABYTE));
                volumeStatisticScratchPad.setCloudWriteData(Unit.convert(sample.getStatistic(QosVolumeWorkloadStatisticType.CLOUD_WRITE_DATA_BYTES), Unit.BYTE, Unit.MEGABYTE));
                volumeStatisticScratchPad.setCloudReadCapacityTransfer(Unit.convert(sample.getStatistic(QosVolumeWorkloadStatisticType.CLOUD_READ_CAPACITY_TRANSFERRED_BYTES), Unit.BYTE, Unit.MEGABYTE));
                volumeStatisticScratchPad.setCloudWriteCapacityTransfer(Unit.convert(sample.getStatistic(QosVolumeWorkloadStatisticType.CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES), Unit.BYTE, Unit.MEGABYTE));
            }

            // The capacity saves come first. The order of the guarded blocks is free because each
            // one only reads the pad; what matters is that all the setters above ran before any of
            // them.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.TOTAL_CAPACITY_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.TOTAL_CAPACITY_KB)
                        .saveToSummary(volumeStatisticScratchPad.getTotalCapacity(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.USED_CAPACITY_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.USED_CAPACITY_KB)
                        .saveToSummary(volumeStatisticScratchPad.getUsedCapacity(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_USED_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_USED_KB)
                        .saveToSummary(volumeStatisticScratchPad.getSnapshotReserveUsed(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_TOTAL_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_TOTAL_KB)
                        .saveToSummary(volumeStatisticScratchPad.getSnapshotReserveTotal(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.LOGICAL_USED_CAPACITY_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.LOGICAL_USED_CAPACITY_KB)
                        .saveToSummary(volumeStatisticScratchPad.getLogicalUsedCapacity(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.AVAILABLE_CAPACITY_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.AVAILABLE_CAPACITY_KB)
                        .saveToSummary(volumeStatisticScratchPad.getAvailableCapacity(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.PERF_TIER_CAP_FOOTPRINT_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.PERF_TIER_CAP_FOOTPRINT_KB)
                        .saveToSummary(volumeStatisticScratchPad.getPerfTierCapacity(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CLOUD_TIER_CAP_FOOTPRINT_KB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CLOUD_TIER_CAP_FOOTPRINT_KB)
                        .saveToSummary(volumeStatisticScratchPad.getCloudTierCapacity(), sampleTime);
            }
            // The value saved under CLOUD_READ_DATA_BYTES is the converted megabyte figure from
            // the pad, not the raw sample value, because the conversion happened in the loop.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CLOUD_READ_DATA_BYTES)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CLOUD_READ_DATA_BYTES)
                        .saveToSummary(volumeStatisticScratchPad.getCloudReadData(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CLOUD_WRITE_DATA_BYTES)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CLOUD_WRITE_DATA_BYTES)
                        .saveToSummary(volumeStatisticScratchPad.getCloudWriteData(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CLOUD_READ_CAPACITY_TRANSFERRED_BYTES)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CLOUD_READ_CAPACITY_TRANSFERRED_BYTES)
                    .saveToSummary(volumeStatisticScratchPad.getCloudReadCapacityTransfer(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES)
                    .saveToSummary(volumeStatisticScratchPad.getCloudWriteCapacityTransfer(), sampleTime);
            }
            // OPS is saved as a plain value here and is also the op count paired with LATENCY a
            // few blocks below. Both saves read the same pad field.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.OPS)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.OPS)
                        .saveToSummary(volumeStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.TOTAL_DATA)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.TOTAL_DATA)
                        .saveToSummary(volumeStatisticScratchPad.getMbps(), sampleTime);
            }
            // The overall latency is saved with the pad's total op count. The read, write and
            // other latencies further down are each paired with their own op count in the same
            // way.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.LATENCY)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.LATENCY).saveToSummary(
                        volumeStatisticScratchPad.getLatency(), volumeStatisticScratchPad.getOps(),
                        sampleTime);
            }
            // The cache miss rate uses the two-argument form: it is saved as a plain value with no
            // op count attached.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE)
                        .saveToSummary(volumeStatisticScratchPad.getCacheMissRate(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.READ_OPS)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.READ_OPS)
                        .saveToSummary(volumeStatisticScratchPad.getIopsRead(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.WRITE_OPS)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.WRITE_OPS)
                        .saveToSummary(volumeStatisticScratchPad.getIopsWrite(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS)
                        .saveToSummary(volumeStatisticScratchPad.getIopsOther(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.READ_DATA)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.READ_DATA)
                        .saveToSummary(volumeStatisticScratchPad.getMbpsRead(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.WRITE_DATA)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.WRITE_DATA)
                        .saveToSummary(volumeStatisticScratchPad.getMbpsWrite(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_DATA)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_DATA)
                        .saveToSummary(volumeStatisticScratchPad.getMbpsOther(), sampleTime);
            }
            // Read latency is paired with the read op count from setIopsRead. If that setter were
            // dropped from the loop, this save would still run, but with the pad's starting value
            // as the op count.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.READ_LATENCY)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.READ_LATENCY).saveToSummary(
                        volumeStatisticScratchPad.getLatencyRead(), volumeStatisticScratchPad.getIopsRead(),
                        sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.WRITE_LATENCY)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.WRITE_LATENCY).saveToSummary(
                        volumeStatisticScratchPad.getLatencyWrite(), volumeStatisticScratchPad.getIopsWrite(),
                        sampleTime);
            }
            // The third paired latency: other latency goes with the CALCULATED_OTHER_OPS value
            // read into the pad's iopsOther field.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_LATENCY)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_LATENCY).saveToSummary(
                        volumeStatisticScratchPad.getLatencyOther(), volumeStatisticScratchPad.getIopsOther(),
                        sampleTime);
            }
            // The IOPS bound, per-TB and MAX_MBPS saves below are all two-argument saves.
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.MIN_IOPS)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.MIN_IOPS)
                        .saveToSummary(volumeStatisticScratchPad.getMinIops(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.MAX_IOPS)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.MAX_IOPS)
                        .saveToSummary(volumeStatisticScratchPad.getMaxIops(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.IOPS_PER_TB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.IOPS_PER_TB)
                        .saveToSummary(volumeStatisticScratchPad.getIopsPerTb(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.MIN_IOPS_PER_TB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.MIN_IOPS_PER_TB)
                        .saveToSummary(volumeStatisticScratchPad.getMinIopsPerTb(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.MAX_IOPS_PER_TB)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.MAX_IOPS_PER_TB)
                        .saveToSummary(volumeStatisticScratchPad.getMaxIopsPerTb(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosVolumeWorkloadStatisticType.MAX_MBPS)) {
                statsSummaryMap.get(QosVolumeWorkloadStatisticType.MAX_MBPS)
                        .saveToSummary(volumeStatisticScratchPad.getMaxMbps(), sampleTime);
            }

            // Returns the caller's map after up to 31 summaries were updated. Keys that were
            // absent stay absent.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes QoS LUN workload statistics through a QosLunWorkloadStatisticScratchPad. It has
     * the same ops, throughput, latency and IOPS-bound fields as VolumeSummarizer, but no
     * capacity, cloud, cache-miss or other-latency readings.
     */
    class QosLunWorkloadSummarizer implements ResourceStatisticSummarizer<QosLunWorkloadStatisticType> {

        /**
         * Loads 17 readings per list and then runs 17 guarded saves. Three of them, LATENCY,
         * READ_LATENCY and WRITE_LATENCY, are saved together with an op count taken from the pad.
         */
        @Override
        public Map<QosLunWorkloadStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<QosLunWorkloadStatisticType>>> sampleLists,
                Map<QosLunWorkloadStatisticType, StatisticChartSummary> statsSummaryMap) {

            // The local is named lunStatisticScratchPad, but it is the QoS LUN workload pad, a
            // different class from the LunStatisticScratchPad used by LunSummarizer.
            QosLunWorkloadStatisticScratchPad lunStatisticScratchPad = new QosLunWorkloadStatisticScratchPad(
                    QosLunWorkloadStatisticType.class, sampleTime);

            // One pass per list, with seventeen setters each. An empty outer list leaves the pad
            // as constructed, and every present key is still saved from it.
            for (List<Sample<QosLunWorkloadStatisticType>> sampleList : sampleLists) {
                Sample<QosLunWorkloadStatisticType> sample = sampleList.get(sampleIndex);
                lunStatisticScratchPad.setOps(sample.getStatistic(QosLunWorkloadStatisticType.OPS));
                lunStatisticScratchPad.setMbps(sample.getStatistic(QosLunWorkloadStatisticType.TOTAL_DATA));
                lunStatisticScratchPad.setLatency(sample.getStatistic(QosLunWorkloadStatisticType.LATENCY));
                lunStatisticScratchPad
                        .setLatencyRead(sample.getStatistic(QosLunWorkloadStatisticType.READ_LATENCY));
                lunStatisticScratchPad
                        .setLatencyWrite(sample.getStatistic(QosLunWorkloadStatisticType.WRITE_LATENCY));
                lunStatisticScratchPad.setIopsRead(sample.getStatistic(QosLunWorkloadStatisticType.READ_OPS));
                lunStatisticScratchPad.setIopsWrite(sample.getStatistic(QosLunWorkloadStatisticType.WRITE_OPS));
                // CALCULATED_OTHER_OPS is loaded, but this enum has no matching other-latency
                // reading here, so the other op count is only saved on its own.
                lunStatisticScratchPad
                        .setIopsOther(sample.getStatistic(QosLunWorkloadStatisticType.CALCULATED_OTHER_OPS));
                lunStatisticScratchPad.setMbpsRead(sample.getStatistic(QosLunWorkloadStatisticType.READ_DATA));
                lunStatisticScratchPad.setMbpsWrite(sample.getStatistic(QosLunWorkloadStatisticType.WRITE_DATA));
                lunStatisticScratchPad
                        .setMbpsOther(sample.getStatistic(QosLunWorkloadStatisticType.CALCULATED_OTHER_DATA));
                lunStatisticScratchPad.setMinIops(sample.getStatistic(QosLunWorkloadStatisticType.MIN_IOPS));
                lunStatisticScratchPad.setMaxIops(sample.getStatistic(QosLunWorkloadStatisticType.MAX_IOPS));
                lunStatisticScratchPad.setIopsPerTb(sample.getStatistic(QosLunWorkloadStatisticType.IOPS_PER_TB));
                lunStatisticScratchPad
                        .setMinIopsPerTb(sample.getStatistic(QosLunWorkloadStatisticType.MIN_IOPS_PER_TB));
                lunStatisticScratchPad
                        .setMaxIopsPerTb(sample.getStatistic(QosLunWorkloadStatisticType.MAX_IOPS_PER_TB));
                lunStatisticScratchPad.setMaxMbps(sample.getStatistic(QosLunWorkloadStatisticType.MAX_MBPS));
            }

            // Saves follow the same order as the reads: totals first, then the read, write and
            // other splits, then the paired latencies and the IOPS bounds.
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.OPS)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.OPS)
                        .saveToSummary(lunStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.TOTAL_DATA)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.TOTAL_DATA)
                        .saveToSummary(lunStatisticScratchPad.getMbps(), sampleTime);
            }
            // LATENCY is paired with the pad's total OPS value, so setOps must have run in the
            // loop even when OPS is not a key in the map.
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.LATENCY)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.LATENCY).saveToSummary(
                        lunStatisticScratchPad.getLatency(), lunStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.READ_OPS)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.READ_OPS)
                        .saveToSummary(lunStatisticScratchPad.getIopsRead(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.WRITE_OPS)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.WRITE_OPS)
                        .saveToSummary(lunStatisticScratchPad.getIopsWrite(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.CALCULATED_OTHER_OPS)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.CALCULATED_OTHER_OPS)
                        .saveToSummary(lunStatisticScratchPad.getIopsOther(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.READ_DATA)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.READ_DATA)
                        .saveToSummary(lunStatisticScratchPad.getMbpsRead(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.WRITE_DATA)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.WRITE_DATA)
                        .saveToSummary(lunStatisticScratchPad.getMbpsWrite(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.CALCULATED_OTHER_DATA)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.CALCULATED_OTHER_DATA)
                        .saveToSummary(lunStatisticScratchPad.getMbpsOther(), sampleTime);
            }
            // READ_LATENCY is paired with READ_OPS and WRITE_LATENCY with WRITE_OPS. Each latency
            // uses the op count of the same direction, never the total.
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.READ_LATENCY)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.READ_LATENCY)
                        .saveToSummary(lunStatisticScratchPad.getLatencyRead(),
                                lunStatisticScratchPad.getIopsRead(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.WRITE_LATENCY)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.WRITE_LATENCY)
                        .saveToSummary(lunStatisticScratchPad.getLatencyWrite(),
                                lunStatisticScratchPad.getIopsWrite(), sampleTime);
            }
            // The bound and per-TB values are saved plainly, exactly as in VolumeSummarizer.
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.MIN_IOPS)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.MIN_IOPS)
                        .saveToSummary(lunStatisticScratchPad.getMinIops(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.MAX_IOPS)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.MAX_IOPS)
                        .saveToSummary(lunStatisticScratchPad.getMaxIops(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.IOPS_PER_TB)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.IOPS_PER_TB)
                        .saveToSummary(lunStatisticScratchPad.getIopsPerTb(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.MIN_IOPS_PER_TB)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.MIN_IOPS_PER_TB)
                        .saveToSummary(lunStatisticScratchPad.getMinIopsPerTb(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.MAX_IOPS_PER_TB)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.MAX_IOPS_PER_TB)
                        .saveToSummary(lunStatisticScratchPad.getMaxIopsPerTb(), sampleTime);
            }
            if (statsSummaryMap.containsKey(QosLunWorkloadStatisticType.MAX_MBPS)) {
                statsSummaryMap.get(QosLunWorkloadStatisticType.MAX_MBPS)
                        .saveToSummary(lunStatisticScratchPad.getMaxMbps(), sampleTime);
            }

            // Returns the same map, with up to 17 summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * The smallest of the pad-based summarizers that pair values: it reads only OPS and LATENCY
     * from each QosWorkloadQueueNblade sample.
     */
    class QosWorkloadQueueNbladeSummarizer
            implements ResourceStatisticSummarizer<QosWorkloadQueueNbladeStatisticType> {

        /**
         * Same two-phase flow with two readings. LATENCY is saved with the pad's OPS value, so
         * even a map holding only LATENCY depends on setOps running in the loop.
         */
        @Override
        public Map<QosWorkloadQueueNbladeStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<QosWorkloadQueueNbladeStatisticType>>> sampleLists,
                Map<QosWorkloadQueueNbladeStatisticType, StatisticChartSummary> statsSummaryMap) {

            // A new pad is created per call from the enum class and sampleTime.
            QosWorkloadQueueNbladeStatisticScratchPad wkldStatisticScratchPad = new QosWorkloadQueueNbladeStatisticScratchPad(
                    QosWorkloadQueueNbladeStatisticType.class, sampleTime);

            // Each list contributes one OPS and one LATENCY reading to the pad; an empty outer
            // list contributes none.
            for (List<Sample<QosWorkloadQueueNbladeStatisticType>> sampleList : sampleLists) {
                Sample<QosWorkloadQueueNbladeStatisticType> sample = sampleList.get(sampleIndex);
                wkldStatisticScratchPad.setOps(sample.getStatistic(QosWorkloadQueueNbladeStatisticType.OPS));
                wkldStatisticScratchPad
                        .setLatency(sample.getStatistic(QosWorkloadQueueNbladeStatisticType.LATENCY));
            }

            if (statsSummaryMap.containsKey(QosWorkloadQueueNbladeStatisticType.OPS)) {
                statsSummaryMap.get(QosWorkloadQueueNbladeStatisticType.OPS)
                        .saveToSummary(wkldStatisticScratchPad.getOps(), sampleTime);
            }
            // The pairing means the latency save reads two pad fields. Both are filled by the loop
            // above, which is why this block must stay after it.
            if (statsSummaryMap.containsKey(QosWorkloadQueueNbladeStatisticType.LATENCY)) {
                statsSummaryMap.get(QosWorkloadQueueNbladeStatisticType.LATENCY).saveToSummary(
                        wkldStatisticScratchPad.getLatency(), wkldStatisticScratchPad.getOps(), sampleTime);
            }

            // Returns the caller's map, with at most two summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * Handles a single statistic, CPU_DBLADE_PERCENT_UTILIZATION, which is read into a
     * QosWorkloadQueueDbladeStatisticScratchPad.
     */
    class QosWorkloadQueueDbladeSummarizer
            implements ResourceStatisticSummarizer<QosWorkloadQueueDbladeStatisticType> {

        /**
         * With one statistic, the method makes at most one saveToSummary call. A map without that
         * key is returned exactly as given, after the loop has still read every list.
         */
        @Override
        public Map<QosWorkloadQueueDbladeStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<QosWorkloadQueueDbladeStatisticType>>> sampleLists,
                Map<QosWorkloadQueueDbladeStatisticType, StatisticChartSummary> statsSummaryMap) {

            QosWorkloadQueueDbladeStatisticScratchPad wkldStatisticScratchPad = new QosWorkloadQueueDbladeStatisticScratchPad(
                    QosWorkloadQueueDbladeStatisticType.class, sampleTime);

            // Even when the map lacks the key, this loop still indexes every list, so a too-short
            // list still throws.
            for (List<Sample<QosWorkloadQueueDbladeStatisticType>> sampleList : sampleLists) {
                Sample<QosWorkloadQueueDbladeStatisticType> sample = sampleList.get(sampleIndex);
                wkldStatisticScratchPad.setCpuDbladeUtilization(
                        sample.getStatistic(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION));
            }

            // The guard is the only condition in the method; the saved value is whatever the pad
            // returns after all lists were read.
            if (statsSummaryMap
                    .containsKey(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION)) {
                statsSummaryMap.get(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION)
                        .saveToSummary(wkldStatisticScratchPad.getCpuDbladeUtilization(), sampleTime);
            }

            return statsSummaryMap;
        }
    }

    /**
     * Summarizes cluster IOPS, throughput and volume throughput. It is the only pad-based
     * summarizer in this interface that feeds its scratch pad through add* methods rather than
     * set* methods.
     */
    class ClusterSummarizer implements ResourceStatisticSummarizer<ClusterStatisticType> {

        /**
         * Three readings per list go into a ClusterStatisticScratchPad, followed by three guarded
         * saves. None of them is paired with an op count.
         */
        @Override
        public Map<ClusterStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<ClusterStatisticType>>> sampleLists,
                Map<ClusterStatisticType, StatisticChartSummary> statsSummaryMap) {

            ClusterStatisticScratchPad clusterStatisticScratchPad = new ClusterStatisticScratchPad(
                    ClusterStatisticType.class, sampleTime);

            // Each list contributes through addOps, addMbps and addVolumeMbps. For example, three
            // lists mean three add calls per statistic before the three saves run. With no lists,
            // the saves use the pad's starting values.
            for (List<Sample<ClusterStatisticType>> sampleList : sampleLists) {
                Sample<ClusterStatisticType> sample = sampleList.get(sampleIndex);
                clusterStatisticScratchPad.addOps(sample.getStatistic(ClusterStatisticType.IOPS));
                clusterStatisticScratchPad.addMbps(sample.getStatistic(ClusterStatisticType.THROUGHPUT));
                clusterStatisticScratchPad.addVolumeMbps(sample.getStatistic(ClusterStatisticType.VOLUME_THROUGHPUT));
            }
            // IOPS is saved from getOps, the pad field that addOps feeds.
            if (statsSummaryMap.containsKey(ClusterStatisticType.IOPS)) {
                statsSummaryMap.get(ClusterStatisticType.IOPS)
                        .saveToSummary(clusterStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(ClusterStatisticType.THROUGHPUT)) {
                statsSummaryMap.get(ClusterStatisticType.THROUGHPUT)
                        .saveToSummary(clusterStatisticScratchPad.getMbps(), sampleTime);
            }
            // VOLUME_THROUGHPUT has its own pad field, separate from THROUGHPUT, so the two are
            // never mixed.
            if (statsSummaryMap.containsKey(ClusterStatisticType.VOLUME_THROUGHPUT)) {
                statsSummaryMap.get(ClusterStatisticType.VOLUME_THROUGHPUT)
                        .saveToSummary(clusterStatisticScratchPad.getVolumeMbps(), sampleTime);
            }

            // Returns the same map, with up to three summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes aggregate statistics: average latencies, transfer and op counts, throughput,
     * utilization, headroom variants and available ops. Unlike the loop-based summarizers, it
     * reads only the first sample list.
     */
    class AggregateSummarizer implements ResourceStatisticSummarizer<AggregateStatisticType> {

        /**
         * Reads 16 values from sampleLists.get(0) and then runs 16 guarded saves. Lists after the
         * first are ignored, so passing two lists produces the same saveToSummary calls as passing
         * only the first.
         */
        @Override
        public Map<AggregateStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<AggregateStatisticType>>> sampleLists,
                Map<AggregateStatisticType, StatisticChartSummary> statsSummaryMap) {

            // A new AggregateStatisticScratchPad is created from the enum class and sampleTime for
            // each call.
            AggregateStatisticScratchPad aggregateStatisticScratchPad = new AggregateStatisticScratchPad(
                    AggregateStatisticType.class, sampleTime);

            // The isEmpty guard stops get(0) from throwing on an empty outer list. In that case
            // the block is skipped, and the saves below still run against the freshly built pad.
            // The first inner list must still hold more than sampleIndex entries.
            if (!sampleLists.isEmpty()) {
                Sample<AggregateStatisticType> sample = sampleLists.get(0).get(sampleIndex);
                aggregateStatisticScratchPad
                        .setLatency(sample.getStatistic(AggregateStatisticType.AVG_LATENCY));
                aggregateStatisticScratchPad.setReadLatency(
                        sample.getStatistic(AggregateStatisticType.AVG_READ_LATENCY));
                aggregateStatisticScratchPad.setWriteLatency(
                        sample.getStatistic(AggregateStatisticType.AVG_WRITE_LATENCY));
                // TOTAL_TRANSFERS goes into the pad's ops field. That is the value AVG_LATENCY is
                // paired with below, and it is saved back under TOTAL_TRANSFERS.
                aggregateStatisticScratchPad
                        .setOps(sample.getStatistic(AggregateStatisticType.TOTAL_TRANSFERS));
                aggregateStatisticScratchPad.setReadOps(sample.getStatistic(AggregateStatisticType.READ_OPS));
                aggregateStatisticScratchPad
                        .setWriteOps(sample.getStatistic(AggregateStatisticType.WRITE_OPS));
                aggregateStatisticScratchPad
                        .setOtherOps(sample.getStatistic(AggregateStatisticType.OTHER_OPS));
                aggregateStatisticScratchPad
                        .setMbps(sample.getStatistic(AggregateStatisticType.THROUGHPUT));
                aggregateStatisticScratchPad
                        .setReadMbps(sample.getStatistic(AggregateStatisticType.READ_THROUGHPUT));
                aggregateStatisticScratchPad
                        .setWriteMbps(sample.getStatistic(AggregateStatisticType.WRITE_THROUGHPUT));
                aggregateStatisticScratchPad
                        .setUtilization(sample.getStatistic(AggregateStatisticType.UTILIZATION_PERCENT));
                // The three used-headroom readings and free headroom are stored separately and
                // saved under their own keys. None is derived from another here.
                aggregateStatisticScratchPad
                        .setUsedHeadroom(sample.getStatistic(AggregateStatisticType.USED_HEADROOM));
                aggregateStatisticScratchPad.setUsedHeadroomInternalWorkload(
                        sample.getStatistic(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS));
                aggregateStatisticScratchPad.setUsedHeadroomNoInternalWorkload(
                        sample.getStatistic(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS));
                aggregateStatisticScratchPad
                        .setFreeHeadroom(sample.getStatistic(AggregateStatisticType.FREE_HEADROOM));
                aggregateStatisticScratchPad
                        .setAvailableOps(sample.getStatistic(AggregateStatisticType.AVAILABLE_OPS));
            }

            // AVG_LATENCY is saved with the TOTAL_TRANSFERS count held in the pad's ops field.
            if (statsSummaryMap.containsKey(AggregateStatisticType.AVG_LATENCY)) {
                statsSummaryMap.get(AggregateStatisticType.AVG_LATENCY)
                        .saveToSummary(aggregateStatisticScratchPad.getLatency(),
                                aggregateStatisticScratchPad.getOps(), sampleTime);
            }
            // Read and write latencies are each paired with their own op counts, making three
            // paired saves in this class.
            if (statsSummaryMap.containsKey(AggregateStatisticType.AVG_READ_LATENCY)) {
                statsSummaryMap.get(AggregateStatisticType.AVG_READ_LATENCY).saveToSummary(
                        aggregateStatisticScratchPad.getReadLatency(),
                        aggregateStatisticScratchPad.getReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.AVG_WRITE_LATENCY)) {
                statsSummaryMap.get(AggregateStatisticType.AVG_WRITE_LATENCY).saveToSummary(
                        aggregateStatisticScratchPad.getWriteLatency(),
                        aggregateStatisticScratchPad.getWriteOps(), sampleTime);
            }
            // The op counts saved from here on are plain two-argument saves, even though the same
            // pad fields also served as pairing counts above.
            if (statsSummaryMap.containsKey(AggregateStatisticType.TOTAL_TRANSFERS)) {
                statsSummaryMap.get(AggregateStatisticType.TOTAL_TRANSFERS)
                        .saveToSummary(aggregateStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.READ_OPS)) {
                statsSummaryMap.get(AggregateStatisticType.READ_OPS)
                        .saveToSummary(aggregateStatisticScratchPad.getReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.WRITE_OPS)) {
                statsSummaryMap.get(AggregateStatisticType.WRITE_OPS)
                        .saveToSummary(aggregateStatisticScratchPad.getWriteOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.OTHER_OPS)) {
                statsSummaryMap.get(AggregateStatisticType.OTHER_OPS)
                        .saveToSummary(aggregateStatisticScratchPad.getOtherOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.THROUGHPUT)) {
                statsSummaryMap.get(AggregateStatisticType.THROUGHPUT)
                        .saveToSummary(aggregateStatisticScratchPad.getMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.READ_THROUGHPUT)) {
                statsSummaryMap.get(AggregateStatisticType.READ_THROUGHPUT)
                        .saveToSummary(aggregateStatisticScratchPad.getReadMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.WRITE_THROUGHPUT)) {
                statsSummaryMap.get(AggregateStatisticType.WRITE_THROUGHPUT)
                        .saveToSummary(aggregateStatisticScratchPad.getWriteMbps(), sampleTime);
            }
            // Utilization, headroom and available-ops values are saved as plain values through the
            // end of the method.
            if (statsSummaryMap.containsKey(AggregateStatisticType.UTILIZATION_PERCENT)) {
                statsSummaryMap.get(AggregateStatisticType.UTILIZATION_PERCENT)
                        .saveToSummary(aggregateStatisticScratchPad.getUtilization(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.USED_HEADROOM)) {
                statsSummaryMap.get(AggregateStatisticType.USED_HEADROOM)
                        .saveToSummary(aggregateStatisticScratchPad.getUsedHeadroom(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS).saveToSummary(
                        aggregateStatisticScratchPad.getUsedHeadroomInternalWorkload(), sampleTime);
            }
            if (statsSummaryMap
                    .containsKey(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)
                        .saveToSummary(aggregateStatisticScratchPad.getUsedHeadroomNoInternalWorkload(),
                                sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.FREE_HEADROOM)) {
                statsSummaryMap.get(AggregateStatisticType.FREE_HEADROOM)
                        .saveToSummary(aggregateStatisticScratchPad.getFreeHeadroom(), sampleTime);
            }
            if (statsSummaryMap.containsKey(AggregateStatisticType.AVAILABLE_OPS)) {
                statsSummaryMap.get(AggregateStatisticType.AVAILABLE_OPS)
                        .saveToSummary(aggregateStatisticScratchPad.getAvailableOps(), sampleTime);
            }

            // Returns the same map. On an empty outer list, any keys present were saved from the
            // new pad's starting values.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes vserver statistics through a VserverStatisticScratchPad: total, read, write and
     * other ops and throughput; average, read and write latency; and per-protocol op counts for
     * NFS, CIFS, FCP, iSCSI and NVMF.
     */
    class VserverSummarizer implements ResourceStatisticSummarizer<VserverStatisticType> {

        /**
         * Sixteen readings per list, then sixteen guarded saves. Only AVG_LATENCY is saved
         * together with an op count; every other value, the read and write latencies included, is
         * saved on its own.
         */
        @Override
        public Map<VserverStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<VserverStatisticType>>> sampleLists,
                Map<VserverStatisticType, StatisticChartSummary> statsSummaryMap) {

            // The pad is created fresh from the enum class and sampleTime, as in the other
            // summarizers.
            VserverStatisticScratchPad vserverStatisticScratchPad = new VserverStatisticScratchPad(
                    VserverStatisticType.class, sampleTime);

            // One pass per list with sixteen setters each; an empty outer list leaves the pad
            // untouched before the saves.
            for (List<Sample<VserverStatisticType>> sampleList : sampleLists) {
                Sample<VserverStatisticType> sample = sampleList.get(sampleIndex);
                // TOTAL_OPS fills the pad's ops field and TOTAL_THROUGHPUT its Mbps field. Those
                // are the getters used for the TOTAL_OPS and TOTAL_THROUGHPUT keys below.
                vserverStatisticScratchPad.setOps(sample.getStatistic(VserverStatisticType.TOTAL_OPS));
                vserverStatisticScratchPad.setMbps(sample.getStatistic(VserverStatisticType.TOTAL_THROUGHPUT));
                vserverStatisticScratchPad.setLatency(sample.getStatistic(VserverStatisticType.AVG_LATENCY));
                vserverStatisticScratchPad
                        .setReadLatency(sample.getStatistic(VserverStatisticType.AVG_READ_LATENCY));
                vserverStatisticScratchPad
                        .setWriteLatency(sample.getStatistic(VserverStatisticType.AVG_WRITE_LATENCY));
                vserverStatisticScratchPad
                        .setReadOps(sample.getStatistic(VserverStatisticType.TOTAL_READ_OPS));
                vserverStatisticScratchPad
                        .setWriteOps(sample.getStatistic(VserverStatisticType.TOTAL_WRITE_OPS));
                vserverStatisticScratchPad
                        .setOtherOps(sample.getStatistic(VserverStatisticType.CALCULATED_OTHER_OPS));
                vserverStatisticScratchPad
                        .setReadMbps(sample.getStatistic(VserverStatisticType.TOTAL_READ_THROUGHPUT));
                vserverStatisticScratchPad
                        .setWriteMbps(sample.getStatistic(VserverStatisticType.TOTAL_WRITE_THROUGHPUT));
                vserverStatisticScratchPad.setOtherMbps(
                        sample.getStatistic(VserverStatisticType.CALCULATED_OTHER_THROUGHPUT));
                // The per-protocol op counts are stored in separate pad fields. This class reads
                // no per-protocol latency or throughput.
                vserverStatisticScratchPad.setNfsOps(sample.getStatistic(VserverStatisticType.NFS_OPS));
                vserverStatisticScratchPad.setCifsOps(sample.getStatistic(VserverStatisticType.CIFS_OPS));
                vserverStatisticScratchPad.setFcpOps(sample.getStatistic(VserverStatisticType.FCP_OPS));
                vserverStatisticScratchPad.setIscsiOps(sample.getStatistic(VserverStatisticType.ISCSI_OPS));
                vserverStatisticScratchPad.setNvmfOps(sample.getStatistic(VserverStatisticType.NVMF_OPS));
            }

            if (statsSummaryMap.containsKey(VserverStatisticType.TOTAL_OPS)) {
                statsSummaryMap.get(VserverStatisticType.TOTAL_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.TOTAL_THROUGHPUT)) {
                statsSummaryMap.get(VserverStatisticType.TOTAL_THROUGHPUT)
                        .saveToSummary(vserverStatisticScratchPad.getMbps(), sampleTime);
            }
            // The overall latency is paired with TOTAL_OPS from the pad. AVG_READ_LATENCY and
            // AVG_WRITE_LATENCY below use the two-argument form, even though the pad also holds
            // read and write op counts.
            if (statsSummaryMap.containsKey(VserverStatisticType.AVG_LATENCY)) {
                statsSummaryMap.get(VserverStatisticType.AVG_LATENCY).saveToSummary(
                        vserverStatisticScratchPad.getLatency(), vserverStatisticScratchPad.getOps(),
                        sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.AVG_READ_LATENCY)) {
                statsSummaryMap.get(VserverStatisticType.AVG_READ_LATENCY)
                        .saveToSummary(vserverStatisticScratchPad.getReadLatency(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.AVG_WRITE_LATENCY)) {
                statsSummaryMap.get(VserverStatisticType.AVG_WRITE_LATENCY)
                        .saveToSummary(vserverStatisticScratchPad.getWriteLatency(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.TOTAL_READ_OPS)) {
                statsSummaryMap.get(VserverStatisticType.TOTAL_READ_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.TOTAL_WRITE_OPS)) {
                statsSummaryMap.get(VserverStatisticType.TOTAL_WRITE_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getWriteOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.CALCULATED_OTHER_OPS)) {
                statsSummaryMap.get(VserverStatisticType.CALCULATED_OTHER_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getOtherOps(), sampleTime);
            }
            // The five protocol blocks each save one op count as a plain value under its own key.
            if (statsSummaryMap.containsKey(VserverStatisticType.NFS_OPS)) {
                statsSummaryMap.get(VserverStatisticType.NFS_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getNfsOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.CIFS_OPS)) {
                statsSummaryMap.get(VserverStatisticType.CIFS_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getCifsOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.FCP_OPS)) {
                statsSummaryMap.get(VserverStatisticType.FCP_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getFcpOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.ISCSI_OPS)) {
                statsSummaryMap.get(VserverStatisticType.ISCSI_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getIscsiOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.NVMF_OPS)) {
                statsSummaryMap.get(VserverStatisticType.NVMF_OPS)
                        .saveToSummary(vserverStatisticScratchPad.getNvmfOps(), sampleTime);
            }
            // The throughput splits are saved last. Their order relative to the op saves does not
            // matter, because each block only reads the pad.
            if (statsSummaryMap.containsKey(VserverStatisticType.TOTAL_READ_THROUGHPUT)) {
                statsSummaryMap.get(VserverStatisticType.TOTAL_READ_THROUGHPUT)
                        .saveToSummary(vserverStatisticScratchPad.getReadMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.TOTAL_WRITE_THROUGHPUT)) {
                statsSummaryMap.get(VserverStatisticType.TOTAL_WRITE_THROUGHPUT)
                        .saveToSummary(vserverStatisticScratchPad.getWriteMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(VserverStatisticType.CALCULATED_OTHER_THROUGHPUT)) {
                statsSummaryMap.get(VserverStatisticType.CALCULATED_OTHER_THROUGHPUT)
                        .saveToSummary(vserverStatisticScratchPad.getOtherMbps(), sampleTime);
            }

            // Returns the caller's map, with up to sixteen summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes LUN statistics, separate from the QoS LUN workload ones, through a
     * LunStatisticScratchPad: ops and throughput with splits, average, read and write latency, and
     * total and used capacity keyed in kilobytes.
     */
    class LunSummarizer implements ResourceStatisticSummarizer<LunStatisticType> {

        /**
         * Twelve readings per list, then twelve guarded saves. The three latency saves are paired
         * with the total, read and write op counts respectively.
         */
        @Override
        public Map<LunStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<LunStatisticType>>> sampleLists,
                Map<LunStatisticType, StatisticChartSummary> statsSummaryMap) {

            // A new pad is created per call from the enum class and sampleTime.
            LunStatisticScratchPad lunStatisticScratchPad = new LunStatisticScratchPad(LunStatisticType.class,
                    sampleTime);

            // One pass per list. If any inner list is shorter than sampleIndex plus one, the call
            // throws before any summary is touched.
            for (List<Sample<LunStatisticType>> sampleList : sampleLists) {
                Sample<LunStatisticType> sample = sampleList.get(sampleIndex);
                lunStatisticScratchPad.setOps(sample.getStatistic(LunStatisticType.TOTAL_OPS));
                lunStatisticScratchPad.setReadOps(sample.getStatistic(LunStatisticType.READ_OPS));
                lunStatisticScratchPad.setWriteOps(sample.getStatistic(LunStatisticType.WRITE_OPS));
                lunStatisticScratchPad.setOtherOps(sample.getStatistic(LunStatisticType.OTHER_OPS));
                // LUN_THROUGHPUT fills the pad's Mbps field, while READ_DATA and WRITE_DATA fill
                // the read and write Mbps fields. The saves below map them back to the same keys.
                lunStatisticScratchPad.setMbps(sample.getStatistic(LunStatisticType.LUN_THROUGHPUT));
                lunStatisticScratchPad.setReadMbps(sample.getStatistic(LunStatisticType.READ_DATA));
                lunStatisticScratchPad.setWriteMbps(sample.getStatistic(LunStatisticType.WRITE_DATA));
                lunStatisticScratchPad.setLatency(sample.getStatistic(LunStatisticType.AVG_LATENCY));
                lunStatisticScratchPad
                        .setReadLatency(sample.getStatistic(LunStatisticType.AVG_READ_LATENCY));
                lunStatisticScratchPad
                        .setWriteLatency(sample.getStatistic(LunStatisticType.AVG_WRITE_LATENCY));
                // Capacity readings pass through unconverted, so they keep the sample's unit.
                lunStatisticScratchPad
                        .setTotalCapacity(sample.getStatistic(LunStatisticType.TOTAL_CAPACITY_KB));
                lunStatisticScratchPad
                        .setUsedCapacity(sample.getStatistic(LunStatisticType.USED_CAPACITY_KB));
            }

            // The four op-count saves are plain values. The same pad fields are reused further
            // down as latency pairing counts.
            if (statsSummaryMap.containsKey(LunStatisticType.TOTAL_OPS)) {
                statsSummaryMap.get(LunStatisticType.TOTAL_OPS)
                        .saveToSummary(lunStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.READ_OPS)) {
                statsSummaryMap.get(LunStatisticType.READ_OPS)
                        .saveToSummary(lunStatisticScratchPad.getReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.WRITE_OPS)) {
                statsSummaryMap.get(LunStatisticType.WRITE_OPS)
                        .saveToSummary(lunStatisticScratchPad.getWriteOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.OTHER_OPS)) {
                statsSummaryMap.get(LunStatisticType.OTHER_OPS)
                        .saveToSummary(lunStatisticScratchPad.getOtherOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.LUN_THROUGHPUT)) {
                statsSummaryMap.get(LunStatisticType.LUN_THROUGHPUT)
                        .saveToSummary(lunStatisticScratchPad.getMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.READ_DATA)) {
                statsSummaryMap.get(LunStatisticType.READ_DATA)
                        .saveToSummary(lunStatisticScratchPad.getReadMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.WRITE_DATA)) {
                statsSummaryMap.get(LunStatisticType.WRITE_DATA)
                        .saveToSummary(lunStatisticScratchPad.getWriteMbps(), sampleTime);
            }
            // AVG_LATENCY is paired with TOTAL_OPS, AVG_READ_LATENCY with READ_OPS and
            // AVG_WRITE_LATENCY with WRITE_OPS, all read from the pad.
            if (statsSummaryMap.containsKey(LunStatisticType.AVG_LATENCY)) {
                statsSummaryMap.get(LunStatisticType.AVG_LATENCY).saveToSummary(
                        lunStatisticScratchPad.getLatency(), lunStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.AVG_READ_LATENCY)) {
                statsSummaryMap.get(LunStatisticType.AVG_READ_LATENCY).saveToSummary(
                        lunStatisticScratchPad.getReadLatency(), lunStatisticScratchPad.getReadOps(),
                        sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.AVG_WRITE_LATENCY)) {
                statsSummaryMap.get(LunStatisticType.AVG_WRITE_LATENCY).saveToSummary(
                        lunStatisticScratchPad.getWriteLatency(), lunStatisticScratchPad.getWriteOps(),
                        sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.TOTAL_CAPACITY_KB)) {
                statsSummaryMap.get(LunStatisticType.TOTAL_CAPACITY_KB).saveToSummary(
                        lunStatisticScratchPad.getTotalCapacity(),
                        lunStatisticScratchPad.getTotalCapacity(), sampleTime);
            }
            if (statsSummaryMap.containsKey(LunStatisticType.USED_CAPACITY_KB)) {
                statsSummaryMap.get(LunStatisticType.USED_CAPACITY_KB).saveToSummary(
                        lunStatisticScratchPad.getUsedCapacity(),
                        lunStatisticScratchPad.getUsedCapacity(), sampleTime);
            }

            // Returns the same map, with up to twelve summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes namespace statistics with the same ops, throughput and latency read/write pattern
     * as LunSummarizer, but without other ops or capacity readings.
     */
    class NamespaceSummarizer implements ResourceStatisticSummarizer<NamespaceStatisticType> {

        /**
         * Nine readings per list, then nine guarded saves. Each of the three latencies is saved
         * with the op count of the same direction.
         */
        @Override
        public Map<NamespaceStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<NamespaceStatisticType>>> sampleLists,
                Map<NamespaceStatisticType, StatisticChartSummary> statsSummaryMap) {

            // The pad is created fresh for each call; its local name uses the camel case nameSpace
            // while the class is NamespaceStatisticScratchPad.
            NamespaceStatisticScratchPad nameSpaceStatisticScratchPad = new NamespaceStatisticScratchPad(
                    NamespaceStatisticType.class, sampleTime);

            // One pass per inner list with nine setters; an empty outer list means no setters run.
            for (List<Sample<NamespaceStatisticType>> sampleList : sampleLists) {
                Sample<NamespaceStatisticType> sample = sampleList.get(sampleIndex);
                nameSpaceStatisticScratchPad.setOps(sample.getStatistic(NamespaceStatisticType.TOTAL_OPS));
                nameSpaceStatisticScratchPad.setReadOps(sample.getStatistic(NamespaceStatisticType.READ_OPS));
                nameSpaceStatisticScratchPad
                        .setWriteOps(sample.getStatistic(NamespaceStatisticType.WRITE_OPS));
                // TOTAL_DATA is stored in the pad's Mbps field and saved back under TOTAL_DATA
                // from getMbps.
                nameSpaceStatisticScratchPad.setMbps(sample.getStatistic(NamespaceStatisticType.TOTAL_DATA));
                nameSpaceStatisticScratchPad
                        .setReadMbps(sample.getStatistic(NamespaceStatisticType.READ_DATA));
                nameSpaceStatisticScratchPad
                        .setWriteMbps(sample.getStatistic(NamespaceStatisticType.WRITE_DATA));
                nameSpaceStatisticScratchPad
                        .setLatency(sample.getStatistic(NamespaceStatisticType.AVG_LATENCY));
                nameSpaceStatisticScratchPad
                        .setReadLatency(sample.getStatistic(NamespaceStatisticType.AVG_READ_LATENCY));
                nameSpaceStatisticScratchPad
                        .setWriteLatency(sample.getStatistic(NamespaceStatisticType.AVG_WRITE_LATENCY));
            }

            if (statsSummaryMap.containsKey(NamespaceStatisticType.TOTAL_OPS)) {
                statsSummaryMap.get(NamespaceStatisticType.TOTAL_OPS)
                        .saveToSummary(nameSpaceStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NamespaceStatisticType.READ_OPS)) {
                statsSummaryMap.get(NamespaceStatisticType.READ_OPS)
                        .saveToSummary(nameSpaceStatisticScratchPad.getReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NamespaceStatisticType.WRITE_OPS)) {
                statsSummaryMap.get(NamespaceStatisticType.WRITE_OPS)
                        .saveToSummary(nameSpaceStatisticScratchPad.getWriteOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NamespaceStatisticType.TOTAL_DATA)) {
                statsSummaryMap.get(NamespaceStatisticType.TOTAL_DATA)
                        .saveToSummary(nameSpaceStatisticScratchPad.getMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NamespaceStatisticType.READ_DATA)) {
                statsSummaryMap.get(NamespaceStatisticType.READ_DATA)
                        .saveToSummary(nameSpaceStatisticScratchPad.getReadMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NamespaceStatisticType.WRITE_DATA)) {
                statsSummaryMap.get(NamespaceStatisticType.WRITE_DATA)
                        .saveToSummary(nameSpaceStatisticScratchPad.getWriteMbps(), sampleTime);
            }
            // AVG_LATENCY pairs with TOTAL_OPS; the read and write latency blocks that follow pair
            // with READ_OPS and WRITE_OPS.
            if (statsSummaryMap.containsKey(NamespaceStatisticType.AVG_LATENCY)) {
                statsSummaryMap.get(NamespaceStatisticType.AVG_LATENCY).saveToSummary(
                        nameSpaceStatisticScratchPad.getLatency(), nameSpaceStatisticScratchPad.getOps(),
                        sampleTime);
            }
            if (statsSummaryMap.containsKey(NamespaceStatisticType.AVG_READ_LATENCY)) {
                statsSummaryMap.get(NamespaceStatisticType.AVG_READ_LATENCY).saveToSummary(
                        nameSpaceStatisticScratchPad.getReadLatency(),
                        nameSpaceStatisticScratchPad.getReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NamespaceStatisticType.AVG_WRITE_LATENCY)) {
                statsSummaryMap.get(NamespaceStatisticType.AVG_WRITE_LATENCY).saveToSummary(
                        nameSpaceStatisticScratchPad.getWriteLatency(),
                        nameSpaceStatisticScratchPad.getWriteOps(), sampleTime);
            }
            // Returns the caller's map, with up to nine summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * The largest summarizer. It covers node ops with local-user splits, throughput, latency,
     * utilization, many headroom readings in primary, partner, takeover and HA variants, HA
     * projections, D-blade figures, and cache and disk read values, all through a
     * NodeStatisticScratchPad.
     */
    class NodeSummarizer implements ResourceStatisticSummarizer<NodeStatisticType> {

        /**
         * Reads 39 values per list, then runs 39 guarded saves. Only AVG_LATENCY, READ_LATENCY and
         * WRITE_LATENCY are paired with op counts; HA_LATENCY_PROJECTION and DBLADE_LATENCY are
         * saved as plain values.
         */
        @Override
        public Map<NodeStatisticType, StatisticChartSummary> getSummary(long sampleTime, int sampleIndex,
                List<List<Sample<NodeStatisticType>>> sampleLists,
                Map<NodeStatisticType, StatisticChartSummary> statsSummaryMap) {

            // A new pad is built per call from the enum class and sampleTime.
            NodeStatisticScratchPad nodeStatisticScratchPad = new NodeStatisticScratchPad(
                    NodeStatisticType.class, sampleTime);

            // One pass per list with 39 setters. Every one of them runs whether or not its key is
            // in the map, so a too-short inner list throws even for a map with a single key.
            for (List<Sample<NodeStatisticType>> sampleList : sampleLists) {
                Sample<NodeStatisticType> sample = sampleList.get(sampleIndex);
                nodeStatisticScratchPad.setOps(sample.getStatistic(NodeStatisticType.TOTAL_OPS));
                nodeStatisticScratchPad.setReadOps(sample.getStatistic(NodeStatisticType.READ_OPS));
                nodeStatisticScratchPad.setWriteOps(sample.getStatistic(NodeStatisticType.WRITE_OPS));
                nodeStatisticScratchPad.setOtherOps(sample.getStatistic(NodeStatisticType.OTHER_OPS));
                // The LOCAL_USER_* op counts go into separate local fields and are saved under
                // their own keys, not merged with the node totals.
                nodeStatisticScratchPad
                        .setLocalOps(sample.getStatistic(NodeStatisticType.LOCAL_USER_OPS));
                nodeStatisticScratchPad
                        .setLocalReadOps(sample.getStatistic(NodeStatisticType.LOCAL_USER_READ_OPS));
                nodeStatisticScratchPad
                        .setLocalWriteOps(sample.getStatistic(NodeStatisticType.LOCAL_USER_WRITE_OPS));
                nodeStatisticScratchPad
                        .setLocalOtherOps(sample.getStatistic(NodeStatisticType.LOCAL_USER_OTHER_OPS));
                nodeStatisticScratchPad.setMbps(sample.getStatistic(NodeStatisticType.THROUGHPUT));
                nodeStatisticScratchPad
                        .setReadMbps(sample.getStatistic(NodeStatisticType.READ_THROUGHPUT));
                nodeStatisticScratchPad
                        .setWriteMbps(sample.getStatistic(NodeStatisticType.WRITE_THROUGHPUT));
                nodeStatisticScratchPad.setLatency(sample.getStatistic(NodeStatisticType.AVG_LATENCY));
                nodeStatisticScratchPad.setReadLatency(sample.getStatistic(NodeStatisticType.READ_LATENCY));
                nodeStatisticScratchPad
                        .setWriteLatency(sample.getStatistic(NodeStatisticType.WRITE_LATENCY));
                nodeStatisticScratchPad
                        .setUtilization(sample.getStatistic(NodeStatisticType.UTILIZATION_PERCENT));
                nodeStatisticScratchPad.setUsedHeadroom(sample.getStatistic(NodeStatisticType.USED_HEADROOM));
                // Two name mappings to keep in mind: HA_USED_HEADROOM_PROJECTION is stored through
                // setUsedHAHeadroom, and USED_HEADROOM_NO_INTERNAL_WORKLOADS through
                // setUsedHeadroomWTW. The saves below read them back with the matching getters.
                nodeStatisticScratchPad
                        .setUsedHAHeadroom(sample.getStatistic(NodeStatisticType.HA_USED_HEADROOM_PROJECTION));
                nodeStatisticScratchPad
                        .setUsedHeadroomWTW(sample.getStatistic(NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS));
                // The HA projections for latency, ops and utilization are each stored on their
                // own; none is combined with the current readings here.
                nodeStatisticScratchPad.setHAProjectedLatency(
                        sample.getStatistic(NodeStatisticType.HA_LATENCY_PROJECTION));
                nodeStatisticScratchPad
                        .setHaOpsProjection(sample.getStatistic(NodeStatisticType.HA_OPS_PROJECTION));
                nodeStatisticScratchPad
                        .setHaUtilProjection(sample.getStatistic(NodeStatisticType.HA_UTIL_PROJECTION));
                nodeStatisticScratchPad.setUsedHeadroomInternalWorkload(
                        sample.getStatistic(NodeStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS));
                nodeStatisticScratchPad
                        .setFreeHeadroom(sample.getStatistic(NodeStatisticType.FREE_HEADROOM));
                // Partner and primary headroom variants, split into internal and no-internal
                // workload parts, each get their own pad field and key.
                nodeStatisticScratchPad.setUsedHeadroomPartnerTakeover(
                        sample.getStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_TAKEOVER));
                nodeStatisticScratchPad.setUsedHeadroomPartnerNoInternalWorkload(
                        sample.getStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS));
                nodeStatisticScratchPad.setUsedHeadroomPartnerInternalWorkload(
                        sample.getStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS));
                nodeStatisticScratchPad.setUsedHeadroomPrimaryNoInternalWorkload(
                        sample.getStatistic(NodeStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS));
                nodeStatisticScratchPad.setUsedHeadroomPrimaryInternalWorkload(
                        sample.getStatistic(NodeStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS));
                nodeStatisticScratchPad.setHaUsedHeadroomInternalWorkload(
                        sample.getStatistic(NodeStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS));
                nodeStatisticScratchPad.setHaUsedHeadroomNoInternalWorkload(
                        sample.getStatistic(NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS));
                nodeStatisticScratchPad
                        .setHaFreeHeadroom(sample.getStatistic(NodeStatisticType.HA_FREE_HEADROOM));
                nodeStatisticScratchPad
                        .setAvailableOps(sample.getStatistic(NodeStatisticType.AVAILABLE_OPS));
                // The D-blade readings cover ops, latency, utilization, workload sum and
                // internal-workload portion. DBLADE_LATENCY is not paired with DBLADE_OPS when it
                // is saved.
                nodeStatisticScratchPad.setDbladeOps(sample.getStatistic(NodeStatisticType.DBLADE_OPS));
                nodeStatisticScratchPad
                        .setDbladeLatency(sample.getStatistic(NodeStatisticType.DBLADE_LATENCY));
                nodeStatisticScratchPad.setDbladeUtilization(
                        sample.getStatistic(NodeStatisticType.DBLADE_UTILIZATION));
                nodeStatisticScratchPad
                        .setWorkloadSumDbladeUtil(sample.getStatistic(NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL));
                nodeStatisticScratchPad.setDbladeCommonInternalWorkloadPortion(
                        sample.getStatistic(NodeStatisticType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION));
                // CACHE_READ_THROUGHPUT is stored through setFlashCacheReads and saved back under
                // CACHE_READ_THROUGHPUT from getFlashCacheReads.
                nodeStatisticScratchPad
                        .setFlashCacheReads(sample.getStatistic(NodeStatisticType.CACHE_READ_THROUGHPUT));
                nodeStatisticScratchPad.setDiskReads(sample.getStatistic(NodeStatisticType.DISK_READS));
            }
            // The op-count saves come first. Their pad fields also serve as pairing counts for the
            // latency saves that follow.
            if (statsSummaryMap.containsKey(NodeStatisticType.TOTAL_OPS)) {
                statsSummaryMap.get(NodeStatisticType.TOTAL_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.READ_OPS)) {
                statsSummaryMap.get(NodeStatisticType.READ_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.WRITE_OPS)) {
                statsSummaryMap.get(NodeStatisticType.WRITE_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getWriteOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.OTHER_OPS)) {
                statsSummaryMap.get(NodeStatisticType.OTHER_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getOtherOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.LOCAL_USER_OPS)) {
                statsSummaryMap.get(NodeStatisticType.LOCAL_USER_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getLocalOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.LOCAL_USER_READ_OPS)) {
                statsSummaryMap.get(NodeStatisticType.LOCAL_USER_READ_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getLocalReadOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.LOCAL_USER_WRITE_OPS)) {
                statsSummaryMap.get(NodeStatisticType.LOCAL_USER_WRITE_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getLocalWriteOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.LOCAL_USER_OTHER_OPS)) {
                statsSummaryMap.get(NodeStatisticType.LOCAL_USER_OTHER_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getLocalOtherOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.THROUGHPUT)) {
                statsSummaryMap.get(NodeStatisticType.THROUGHPUT)
                        .saveToSummary(nodeStatisticScratchPad.getMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.READ_THROUGHPUT)) {
                statsSummaryMap.get(NodeStatisticType.READ_THROUGHPUT)
                        .saveToSummary(nodeStatisticScratchPad.getReadMbps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.WRITE_THROUGHPUT)) {
                statsSummaryMap.get(NodeStatisticType.WRITE_THROUGHPUT)
                        .saveToSummary(nodeStatisticScratchPad.getWriteMbps(), sampleTime);
            }
            // AVG_LATENCY pairs with TOTAL_OPS; READ_LATENCY and WRITE_LATENCY pair with READ_OPS
            // and WRITE_OPS in the next two blocks.
            if (statsSummaryMap.containsKey(NodeStatisticType.AVG_LATENCY)) {
                statsSummaryMap.get(NodeStatisticType.AVG_LATENCY).saveToSummary(
                        nodeStatisticScratchPad.getLatency(), nodeStatisticScratchPad.getOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.READ_LATENCY)) {
                statsSummaryMap.get(NodeStatisticType.READ_LATENCY).saveToSummary(
                        nodeStatisticScratchPad.getReadLatency(), nodeStatisticScratchPad.getReadOps(),
                        sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.WRITE_LATENCY)) {
                statsSummaryMap.get(NodeStatisticType.WRITE_LATENCY).saveToSummary(
                        nodeStatisticScratchPad.getWriteLatency(), nodeStatisticScratchPad.getWriteOps(),
                        sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.UTILIZATION_PERCENT)) {
                statsSummaryMap.get(NodeStatisticType.UTILIZATION_PERCENT)
                        .saveToSummary(nodeStatisticScratchPad.getUtilization(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.USED_HEADROOM)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM)
                        .saveToSummary(nodeStatisticScratchPad.getUsedHeadroom(), sampleTime);
            }
            // Saved from getUsedHAHeadroom, which holds the HA_USED_HEADROOM_PROJECTION reading.
            if (statsSummaryMap.containsKey(NodeStatisticType.HA_USED_HEADROOM_PROJECTION)) {
                statsSummaryMap.get(NodeStatisticType.HA_USED_HEADROOM_PROJECTION)
                        .saveToSummary(nodeStatisticScratchPad.getUsedHAHeadroom(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS).saveToSummary(
                        nodeStatisticScratchPad.getHaUsedHeadroomInternalWorkload(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS).saveToSummary(
                        nodeStatisticScratchPad.getHaUsedHeadroomNoInternalWorkload(), sampleTime);
            }
            // Saved from getUsedHeadroomWTW, which holds the USED_HEADROOM_NO_INTERNAL_WORKLOADS
            // reading.
            if (statsSummaryMap.containsKey(NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)
                        .saveToSummary(nodeStatisticScratchPad.getUsedHeadroomWTW(), sampleTime);
            }
            // The projected HA latency is saved on its own, with no op count, unlike the three
            // measured latencies above.
            if (statsSummaryMap.containsKey(NodeStatisticType.HA_LATENCY_PROJECTION)) {
                statsSummaryMap.get(NodeStatisticType.HA_LATENCY_PROJECTION)
                        .saveToSummary(nodeStatisticScratchPad.getHAProjectedLatency(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.HA_OPS_PROJECTION)) {
                statsSummaryMap.get(NodeStatisticType.HA_OPS_PROJECTION)
                        .saveToSummary(nodeStatisticScratchPad.getHaOpsProjection(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.HA_UTIL_PROJECTION)) {
                statsSummaryMap.get(NodeStatisticType.HA_UTIL_PROJECTION)
                        .saveToSummary(nodeStatisticScratchPad.getHaUtilProjection(), sampleTime);
            }
            // Reads the pad's flash-cache field, filled from CACHE_READ_THROUGHPUT in the loop.
            if (statsSummaryMap.containsKey(NodeStatisticType.CACHE_READ_THROUGHPUT)) {
                statsSummaryMap.get(NodeStatisticType.CACHE_READ_THROUGHPUT)
                        .saveToSummary(nodeStatisticScratchPad.getFlashCacheReads(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.DISK_READS)) {
                statsSummaryMap.get(NodeStatisticType.DISK_READS)
                        .saveToSummary(nodeStatisticScratchPad.getDiskReads(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS).saveToSummary(
                        nodeStatisticScratchPad.getUsedHeadroomInternalWorkload(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.FREE_HEADROOM)) {
                statsSummaryMap.get(NodeStatisticType.FREE_HEADROOM)
                        .saveToSummary(nodeStatisticScratchPad.getFreeHeadroom(), sampleTime);
            }
            // The partner, takeover and primary headroom saves are independent plain values; none
            // depends on another pad field.
            if (statsSummaryMap
                    .containsKey(NodeStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS)
                        .saveToSummary(nodeStatisticScratchPad.getUsedHeadroomPartnerNoInternalWorkload(),
                                sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS).saveToSummary(
                        nodeStatisticScratchPad.getUsedHeadroomPartnerInternalWorkload(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.USED_HEADROOM_PARTNER_TAKEOVER)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM_PARTNER_TAKEOVER)
                        .saveToSummary(nodeStatisticScratchPad.getUsedHeadroomPartnerTakeover(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS).saveToSummary(
                        nodeStatisticScratchPad.getUsedHeadroomPrimaryNoInternalWorkload(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS)) {
                statsSummaryMap.get(NodeStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS).saveToSummary(
                        nodeStatisticScratchPad.getUsedHeadroomPrimaryInternalWorkload(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.HA_FREE_HEADROOM)) {
                statsSummaryMap.get(NodeStatisticType.HA_FREE_HEADROOM)
                        .saveToSummary(nodeStatisticScratchPad.getHaFreeHeadroom(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.AVAILABLE_OPS)) {
                statsSummaryMap.get(NodeStatisticType.AVAILABLE_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getAvailableOps(), sampleTime);
            }
            // The D-blade saves are all plain two-argument calls, the latency included.
            if (statsSummaryMap.containsKey(NodeStatisticType.DBLADE_OPS)) {
                statsSummaryMap.get(NodeStatisticType.DBLADE_OPS)
                        .saveToSummary(nodeStatisticScratchPad.getDbladeOps(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.DBLADE_LATENCY)) {
                statsSummaryMap.get(NodeStatisticType.DBLADE_LATENCY)
                        .saveToSummary(nodeStatisticScratchPad.getDbladeLatency(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.DBLADE_UTILIZATION)) {
                statsSummaryMap.get(NodeStatisticType.DBLADE_UTILIZATION)
                        .saveToSummary(nodeStatisticScratchPad.getDbladeUtilization(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL)) {
                statsSummaryMap.get(NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL).saveToSummary(
                        nodeStatisticScratchPad.getWorkloadSumDbladeUtil(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NodeStatisticType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION)) {
                statsSummaryMap.get(NodeStatisticType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION).saveToSummary(
                        nodeStatisticScratchPad.getDbladeCommonInternalWorkloadPortion(), sampleTime);
            }

            // Returns the same map, with up to 39 summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes network port statistics keyed by NicStatisticType. It reads only NIC_UTILIZATION
     * and NIC_THROUGHPUT, through a NetworkPortStatisticScratchPad.
     */
    class NetworkPortSummarizer implements ResourceStatisticSummarizer<NicStatisticType> {

        /**
         * Two readings per list, then two guarded plain saves. There is no latency here, so
         * nothing is paired.
         */
        @Override
        public Map<NicStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<NicStatisticType>>> sampleLists,
                Map<NicStatisticType, StatisticChartSummary> statsSummaryMap) {

            NetworkPortStatisticScratchPad networkPortStatisticScratchPad = new NetworkPortStatisticScratchPad(
                    NicStatisticType.class, sampleTime);

            // One pass per list; an empty outer list leaves the pad as constructed, and any
            // present keys are saved from it.
            for (List<Sample<NicStatisticType>> sampleList : sampleLists) {
                Sample<NicStatisticType> sample = sampleList.get(sampleIndex);
                networkPortStatisticScratchPad
                        .setUtilization(sample.getStatistic(NicStatisticType.NIC_UTILIZATION));
                networkPortStatisticScratchPad
                        .setThroughput(sample.getStatistic(NicStatisticType.NIC_THROUGHPUT));
            }

            // Utilization and throughput are saved independently. Either key may be missing
            // without affecting the other.
            if (statsSummaryMap.containsKey(NicStatisticType.NIC_UTILIZATION)) {
                statsSummaryMap.get(NicStatisticType.NIC_UTILIZATION).saveToSummary(
                        networkPortStatisticScratchPad.getUtilization(), sampleTime);
            }
            if (statsSummaryMap.containsKey(NicStatisticType.NIC_THROUGHPUT)) {
                statsSummaryMap.get(NicStatisticType.NIC_THROUGHPUT).saveToSummary(
                        networkPortStatisticScratchPad.getThroughput(), sampleTime);
            }

            // Returns the caller's map.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes FCP port UTILIZATION and THROUGHPUT through an FcpPortStatisticScratchPad, in the
     * same shape as NetworkPortSummarizer.
     */
    class FcpPortSummarizer implements ResourceStatisticSummarizer<FcpPortStatisticType> {

        /**
         * Two readings per list, then two guarded plain saves.
         */
        @Override
        public Map<FcpPortStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<FcpPortStatisticType>>> sampleLists,
                Map<FcpPortStatisticType, StatisticChartSummary> statsSummaryMap) {

            FcpPortStatisticScratchPad fcpPortStatisticScratchPad = new FcpPortStatisticScratchPad(
                    FcpPortStatisticType.class, sampleTime);

            // Every inner list is indexed at sampleIndex, so all of them must be long enough.
            for (List<Sample<FcpPortStatisticType>> sampleList : sampleLists) {
                Sample<FcpPortStatisticType> sample = sampleList.get(sampleIndex);
                fcpPortStatisticScratchPad
                        .setUtilization(sample.getStatistic(FcpPortStatisticType.UTILIZATION));
                fcpPortStatisticScratchPad
                        .setThroughput(sample.getStatistic(FcpPortStatisticType.THROUGHPUT));
            }

            // No conversion is applied here; throughput is saved in whatever unit the pad returns.
            if (statsSummaryMap.containsKey(FcpPortStatisticType.UTILIZATION)) {
                statsSummaryMap.get(FcpPortStatisticType.UTILIZATION)
                        .saveToSummary(fcpPortStatisticScratchPad.getUtilization(), sampleTime);
            }
            if (statsSummaryMap.containsKey(FcpPortStatisticType.THROUGHPUT)) {
                statsSummaryMap.get(FcpPortStatisticType.THROUGHPUT)
                        .saveToSummary(fcpPortStatisticScratchPad.getThroughput(), sampleTime);
            }

            // Returns the same map, with at most two summaries updated.
            return statsSummaryMap;
        }
    }

    /**
     * The first of four LIF summarizers, which use no scratch pad. Each list's sample is converted
     * and saved inside the loop, so with N lists every present key gets N saveToSummary calls, all
     * stamped with the same sampleTime. An empty outer list saves nothing.
     */
    class NvmfFcLifSummarizer implements ResourceStatisticSummarizer<NvmfFcLifStatisticType> {
        /**
         * Handles AVG_LATENCY, TOTAL_OPS and LIF_THROUGHPUT. The latency and throughput values are
         * unit-converted before saving, and no value is paired with an op count.
         */
        @Override
        public Map<NvmfFcLifStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<NvmfFcLifStatisticType>>> sampleLists,
                Map<NvmfFcLifStatisticType, StatisticChartSummary> statsSummaryMap) {

            // Unlike the pad-based summarizers, this loop also performs the saves, so a short list
            // that throws on get leaves the saves for earlier lists already done.
            for (List<Sample<NvmfFcLifStatisticType>> sampleList : sampleLists) {
                Sample<NvmfFcLifStatisticType> sample = sampleList.get(sampleIndex);

                // The key checks sit inside the loop, so they are repeated for each list. A
                // missing key skips only that statistic's conversion and save.
                if (statsSummaryMap.containsKey(NvmfFcLifStatisticType.AVG_LATENCY)) {
                    // Converted from microseconds to milliseconds before saving, so a sample value
                    // of 1500 is saved as 1.5. The Float result goes to the two-argument
                    // saveToSummary.
                    Float latency = Unit.convert(sample.getStatistic(NvmfFcLifStatisticType.AVG_LATENCY),
                            Unit.MICROSECOND, Unit.MILLISECOND);
                    statsSummaryMap.get(NvmfFcLifStatisticType.AVG_LATENCY).saveToSummary(latency, sampleTime);
                }
                // TOTAL_OPS is saved straight from the sample, with no conversion.
                if (statsSummaryMap.containsKey(NvmfFcLifStatisticType.TOTAL_OPS)) {
                    statsSummaryMap.get(NvmfFcLifStatisticType.TOTAL_OPS)
                            .saveToSummary(sample.getStatistic(NvmfFcLifStatisticType.TOTAL_OPS), sampleTime);
                }
                // Throughput is converted from bytes to megabytes by Unit.convert, so the summary
                // holds megabyte figures, not the raw byte value.
                if (statsSummaryMap.containsKey(NvmfFcLifStatisticType.LIF_THROUGHPUT)) {
                    Float throughput = Unit.convert(
                            sample.getStatistic(NvmfFcLifStatisticType.LIF_THROUGHPUT),
                            Unit.BYTE, Unit.MEGABYTE);
                    statsSummaryMap.get(NvmfFcLifStatisticType.LIF_THROUGHPUT)
                            .saveToSummary(throughput, sampleTime);
                }
            }

            // Returns the caller's map; nothing was changed if the outer list was empty.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes FCP LIF statistics with exactly the flow of NvmfFcLifSummarizer: no pad, and
     * per-list conversion and saving of AVG_LATENCY, TOTAL_OPS and LIF_THROUGHPUT.
     */
    class FcpLifSummarizer implements ResourceStatisticSummarizer<FcpLifStatisticType> {
        @Override
        public Map<FcpLifStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<FcpLifStatisticType>>> sampleLists,
                Map<FcpLifStatisticType, StatisticChartSummary> statsSummaryMap) {

            // Each list produces its own saves at the same sampleTime. For example, two lists
            // holding TOTAL_OPS values of 10 and 20 give two saveToSummary calls, with 10 and then
            // 20.
            for (List<Sample<FcpLifStatisticType>> sampleList : sampleLists) {
                Sample<FcpLifStatisticType> sample = sampleList.get(sampleIndex);
                // Microseconds become milliseconds here, so 250 is saved as 0.25.
                if (statsSummaryMap.containsKey(FcpLifStatisticType.AVG_LATENCY)) {
                    Float latency = Unit.convert(sample.getStatistic(FcpLifStatisticType.AVG_LATENCY),
                            Unit.MICROSECOND, Unit.MILLISECOND);
                    statsSummaryMap.get(FcpLifStatisticType.AVG_LATENCY).saveToSummary(latency, sampleTime);
                }
                // Op counts are passed through unchanged.
                if (statsSummaryMap.containsKey(FcpLifStatisticType.TOTAL_OPS)) {
                    statsSummaryMap.get(FcpLifStatisticType.TOTAL_OPS)
                            .saveToSummary(sample.getStatistic(FcpLifStatisticType.TOTAL_OPS), sampleTime);
                }
                // The byte-to-megabyte conversion is applied per sample before each save.
                if (statsSummaryMap.containsKey(FcpLifStatisticType.LIF_THROUGHPUT)) {
                    Float throughput = Unit.convert(sample.getStatistic(FcpLifStatisticType.LIF_THROUGHPUT),
                            Unit.BYTE, Unit.MEGABYTE);
                    statsSummaryMap.get(FcpLifStatisticType.LIF_THROUGHPUT)
                            .saveToSummary(throughput, sampleTime);
                }
            }

            // Returns the same map.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes network LIF statistics. Only LIF_THROUGHPUT is handled; every other
     * NetworkLifStatisticType key in the map is left untouched.
     */
    class NetworkLifSummarizer implements ResourceStatisticSummarizer<NetworkLifStatisticType> {
        @Override
        public Map<NetworkLifStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<NetworkLifStatisticType>>> sampleLists,
                Map<NetworkLifStatisticType, StatisticChartSummary> statsSummaryMap) {
            // One conversion and save per list, with nothing when the outer list is empty; the key
            // check is repeated on each pass.
            for (List<Sample<NetworkLifStatisticType>> sampleList : sampleLists) {
                Sample<NetworkLifStatisticType> sample = sampleList.get(sampleIndex);
                // The sample's byte value is converted to megabytes before saving, as in the other
                // LIF summarizers.
                if (statsSummaryMap.containsKey(NetworkLifStatisticType.LIF_THROUGHPUT)) {
                    Float throughput = Unit.convert(
                            sample.getStatistic(NetworkLifStatisticType.LIF_THROUGHPUT),
                            Unit.BYTE, Unit.MEGABYTE);
                    statsSummaryMap.get(NetworkLifStatisticType.LIF_THROUGHPUT)
                            .saveToSummary(throughput, sampleTime);
                }
            }
            // Returns the caller's map.
            return statsSummaryMap;
        }
    }

    /**
     * Summarizes iSCSI LIF statistics with the same three statistics and per-list flow as the FCP
     * and NVMF FC LIF summarizers.
     */
    class IscsiLifSummarizer implements ResourceStatisticSummarizer<IscsiLifStatisticType> {
        @Override
        public Map<IscsiLifStatisticType, StatisticChartSummary> getSummary(long sampleTime,
                int sampleIndex, List<List<Sample<IscsiLifStatisticType>>> sampleLists,
                Map<IscsiLifStatisticType, StatisticChartSummary> statsSummaryMap) {
            // There is no pad, so each inner list triggers its own saves; N lists give up to 3N
            // saveToSummary calls in one invocation.
            for (List<Sample<IscsiLifStatisticType>> sampleList : sampleLists) {
                Sample<IscsiLifStatisticType> sample = sampleList.get(sampleIndex);
                // Microsecond latency is converted to milliseconds, so 1500 becomes 1.5 before it
                // is saved.
                if (statsSummaryMap.containsKey(IscsiLifStatisticType.AVG_LATENCY)) {
                    Float latency = Unit.convert(sample.getStatistic(IscsiLifStatisticType.AVG_LATENCY),
                            Unit.MICROSECOND, Unit.MILLISECOND);
                    statsSummaryMap.get(IscsiLifStatisticType.AVG_LATENCY).saveToSummary(latency, sampleTime);
                }
                // TOTAL_OPS is saved exactly as sampled.
                if (statsSummaryMap.containsKey(IscsiLifStatisticType.TOTAL_OPS)) {
                    statsSummaryMap.get(IscsiLifStatisticType.TOTAL_OPS)
                            .saveToSummary(sample.getStatistic(IscsiLifStatisticType.TOTAL_OPS), sampleTime);
                }
                // Bytes are converted to megabytes before the throughput save.
                if (statsSummaryMap.containsKey(IscsiLifStatisticType.LIF_THROUGHPUT)) {
                    Float throughput = Unit.convert(
                            sample.getStatistic(IscsiLifStatisticType.LIF_THROUGHPUT),
                            Unit.BYTE, Unit.MEGABYTE);
                    statsSummaryMap.get(IscsiLifStatisticType.LIF_THROUGHPUT)
                            .saveToSummary(throughput, sampleTime);
                }
            }
            // Returns the same map that was passed in.
            return statsSummaryMap;
        }
    }
}
