/*
 * Holds one sample's QoS workload, IOPS-limit, capacity and cloud-tier figures for a volume, with
 * the statistic type class and sample timestamp passed up to the superclass. Callers fill it
 * through the setters in any order and read it back through the getters. No field depends on
 * another and no method checks ranges. Negative or inconsistent values, such as used capacity
 * above total capacity, pass through unchanged.
 */
package com.soltevo.ipc.ui.server.rest.volume.metric;

import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

/**
 * Per-sample QoS workload statistics of a volume. Setters store the raw values; the latency getters convert
 * microseconds to milliseconds and the Mbps getters (not the maximum Mbps) bytes to megabytes on every read, as
 * for a LUN's workload (QosLunWorkloadStatisticScratchPad); the other values are returned as stored.
 */
public class VolumeStatisticScratchPad extends ResourceStatisticScratchPad<QosVolumeWorkloadStatisticType> {

    /**
     * Each field is a boxed Float that stays null until its setter runs, so a plain getter on an
     * unreported figure returns null, not 0.
     */
    private Float ops;
    private Float mbps;
    private Float latency;
    private Float cacheMissRate;
    private Float latencyRead;
    private Float latencyWrite;
    private Float latencyOther;
    private Float iopsRead;
    private Float iopsWrite;
    private Float iopsOther;
    private Float mbpsRead;
    private Float mbpsWrite;
    private Float mbpsOther;
    private Float minIops;
    private Float maxIops;
    private Float iopsPerTb;
    private Float minIopsPerTb;
    private Float maxIopsPerTb;
    private Float maxMbps;
    private Float totalCapacity;
    private Float usedCapacity;
    private Float snapshotReserveUsed;
    private Float snapshotReserveTotal;
    private Float logicalUsedCapacity;
    private Float availableCapacity;
    private Float perfTierCapacity;
    private Float cloudTierCapacity;
    private Float cloudReadData;
    private Float cloudWriteData;
    private Float cloudReadCapacityTransfer;
    private Float cloudWriteCapacityTransfer;

    /**
     * Both arguments go straight to ResourceStatisticScratchPad; no field of this class is set
     * here.
     */
    public VolumeStatisticScratchPad(Class<QosVolumeWorkloadStatisticType> resourceStatisticType, long sampleTimestamp) {
        super(resourceStatisticType, sampleTimestamp);
    }

    public Float getOps() {
        return ops;
    }

    public void setOps(Float ops) {
        this.ops = ops;
    }

    /**
     * The value is converted on every call instead of being cached, so each read reflects the
     * latest setMbps value and the stored field keeps its raw units.
     */
    public Float getMbps() {
        return StatisticUtils.convertMbps(mbps);
    }

    /**
     * Passing a getMbps result back into this setter would store an already converted figure,
     * which getMbps would then pass through StatisticUtils.convertMbps a second time.
     */
    public void setMbps(Float mbps) {
        this.mbps = mbps;
    }

    /**
     * Like getMbps, this converts on read through StatisticUtils.convertLatency and never rewrites
     * the field.
     */
    public Float getLatency() {
        return StatisticUtils.convertLatency(latency);
    }

    /**
     * A getLatency result passed back in here is converted again on the next read.
     */
    public void setLatency(Float latency) {
        this.latency = latency;
    }

    public Float getCacheMissRate() {
        return cacheMissRate;
    }

    public void setCacheMissRate(Float cacheMissRate) {
        this.cacheMissRate = cacheMissRate;
    }

    /**
     * The read, write and other latencies are converted one by one; getLatency reads its own field
     * and is not computed from these three.
     */
    public Float getLatencyRead() {
        return StatisticUtils.convertLatency(latencyRead);
    }

    public void setLatencyRead(Float latencyRead) {
        this.latencyRead = latencyRead;
    }

    public Float getLatencyWrite() {
        return StatisticUtils.convertLatency(latencyWrite);
    }

    public void setLatencyWrite(Float latencyWrite) {
        this.latencyWrite = latencyWrite;
    }

    public Float getLatencyOther() {
        return StatisticUtils.convertLatency(latencyOther);
    }

    public void setLatencyOther(Float latencyOther) {
        this.latencyOther = latencyOther;
    }

    /**
     * The read, write and other IOPS are separate stored values; nothing in this class sums them
     * into ops.
     */
    public Float getIopsRead() {
        return iopsRead;
    }

    public void setIopsRead(Float iopsRead) {
        this.iopsRead = iopsRead;
    }

    public Float getIopsWrite() {
        return iopsWrite;
    }

    public void setIopsWrite(Float iopsWrite) {
        this.iopsWrite = iopsWrite;
    }

    public Float getIopsOther() {
        return iopsOther;
    }

    public void setIopsOther(Float iopsOther) {
        this.iopsOther = iopsOther;
    }

    /**
     * Each per-direction throughput is converted only here, on read, like getMbps.
     */
    public Float getMbpsRead() {
        return StatisticUtils.convertMbps(mbpsRead);
    }

    public void setMbpsRead(Float mbpsRead) {
        this.mbpsRead = mbpsRead;
    }

    public Float getMbpsWrite() {
        return StatisticUtils.convertMbps(mbpsWrite);
    }

    public void setMbpsWrite(Float mbpsWrite) {
        this.mbpsWrite = mbpsWrite;
    }

    public Float getMbpsOther() {
        return StatisticUtils.convertMbps(mbpsOther);
    }

    public void setMbpsOther(Float mbpsOther) {
        this.mbpsOther = mbpsOther;
    }

    /**
     * minIops and maxIops are stored as given, with no check that the minimum is not above the
     * maximum.
     */
    public Float getMinIops() {
        return minIops;
    }

    public void setMinIops(Float minIops) {
        this.minIops = minIops;
    }

    public Float getMaxIops() {
        return maxIops;
    }

    public void setMaxIops(Float maxIops) {
        this.maxIops = maxIops;
    }

    /**
     * iopsPerTb and its bounds are stored values; this class does not compute them from ops and
     * totalCapacity.
     */
    public Float getIopsPerTb() {
        return iopsPerTb;
    }

    public void setIopsPerTb(Float iopsPerTb) {
        this.iopsPerTb = iopsPerTb;
    }

    public Float getMinIopsPerTb() {
        return minIopsPerTb;
    }

    public void setMinIopsPerTb(Float minIopsPerTb) {
        this.minIopsPerTb = minIopsPerTb;
    }

    public Float getMaxIopsPerTb() {
        return maxIopsPerTb;
    }

    public void setMaxIopsPerTb(Float maxIopsPerTb) {
        this.maxIopsPerTb = maxIopsPerTb;
    }

    /**
     * No StatisticUtils.convertMbps call here, so a set-then-get round trip returns the same
     * value, unlike the converted Mbps getters.
     */
    public Float getMaxMbps() {
        return maxMbps;
    }

    public void setMaxMbps(Float maxMbps) {
        this.maxMbps = maxMbps;
    }

    /**
     * The capacity figures are independent. availableCapacity is not derived from totalCapacity
     * and usedCapacity here, and the snapshot reserve values are kept apart from them.
     */
    public Float getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Float totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public Float getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Float usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public Float getSnapshotReserveUsed() {
        return snapshotReserveUsed;
    }

    public void setSnapshotReserveUsed(Float snapshotReserveUsed) {
        this.snapshotReserveUsed = snapshotReserveUsed;
    }

    public Float getSnapshotReserveTotal() {
        return snapshotReserveTotal;
    }

    public void setSnapshotReserveTotal(Float snapshotReserveTotal) {
        this.snapshotReserveTotal = snapshotReserveTotal;
    }

    public Float getLogicalUsedCapacity() {
        return logicalUsedCapacity;
    }

    public void setLogicalUsedCapacity(Float logicalUsedCapacity) {
        this.logicalUsedCapacity = logicalUsedCapacity;
    }

    public Float getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Float availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    /**
     * Performance tier and cloud tier capacities are stored separately, and no check ties their
     * sum to totalCapacity.
     */
    public Float getPerfTierCapacity() {
        return perfTierCapacity;
    }

    public void setPerfTierCapacity(Float perfTierCapacity) {
        this.perfTierCapacity = perfTierCapacity;
    }

    public Float getCloudTierCapacity() {
        return cloudTierCapacity;
    }

    public void setCloudTierCapacity(Float cloudTierCapacity) {
        this.cloudTierCapacity = cloudTierCapacity;
    }

    /**
     * The cloud read and write data and the cloud capacity-transfer figures are four separate
     * stored values with no conversion.
     */
    public Float getCloudReadData() {
        return cloudReadData;
    }

    public void setCloudReadData(Float cloudReadData) {
        this.cloudReadData = cloudReadData;
    }

    public Float getCloudWriteData() {
        return cloudWriteData;
    }

    public void setCloudWriteData(Float cloudWriteData) {
        this.cloudWriteData = cloudWriteData;
    }

    public Float getCloudReadCapacityTransfer() {
        return cloudReadCapacityTransfer;
    }

    public void setCloudReadCapacityTransfer(Float cloudReadCapacityTransfer) {
        this.cloudReadCapacityTransfer = cloudReadCapacityTransfer;
    }

    /**
     * This is the last of the plain accessors: the value set is the value returned.
     */
    public Float getCloudWriteCapacityTransfer() {
        return cloudWriteCapacityTransfer;
    }

    public void setCloudWriteCapacityTransfer(Float cloudWriteCapacityTransfer) {
        this.cloudWriteCapacityTransfer = cloudWriteCapacityTransfer;
    }
}
