/*
 * Holds the QoS workload statistic values for one LUN sample, identified by the statistic type
 * class and timestamp given to the superclass. Setters store values unchanged, and some getters
 * convert at read time. The latency getters use StatisticUtils.convertLatency, and the total,
 * read, write and other throughput getters use convertMbps. The operation counts, the min and max
 * IOPS limits, the per-terabyte IOPS values and maxMbps are returned as stored. The conversion
 * happens on every read and never changes the field, so a set value does not come back unchanged
 * from a converting getter.
 */
package com.soltevo.ipc.ui.server.rest.lun.metric;

import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticScratchPad;

public class QosLunWorkloadStatisticScratchPad extends ResourceStatisticScratchPad<QosLunWorkloadStatisticType> {

	/**
	 * The three aggregate values; latency and mbps here are converted when read, ops is not.
	 */
	private Float latency;
	private Float ops;
	private Float mbps;

	/**
	 * Per-direction breakdowns; the latency and mbps variants are converted when read, the iops
	 * variants are returned as stored.
	 */
	private Float latencyRead;
	private Float latencyWrite;
	private Float iopsRead;
	private Float iopsWrite;
	private Float iopsOther;
	private Float mbpsRead;
	private Float mbpsWrite;
	private Float mbpsOther;
	/**
	 * Limit and per-terabyte values are returned exactly as set, with no conversion step.
	 */
	private Float minIops;
	private Float maxIops;
	private Float iopsPerTb;
	private Float minIopsPerTb;
	private Float maxIopsPerTb;
	private Float maxMbps;

	public QosLunWorkloadStatisticScratchPad(Class<QosLunWorkloadStatisticType> resourceStatisticType, long sampleTimestamp) {
		super(resourceStatisticType, sampleTimestamp);
	}

	public Float getLatency() {
        // Unlike LunStatisticScratchPad, latency here goes through convertLatency on each read.
        return StatisticUtils.convertLatency(latency);
	}

	public void setLatency(Float latency) {
		this.latency = latency;
	}

	public Float getOps() {
		return ops;
	}

	public void setOps(Float ops) {
		this.ops = ops;
	}

	public Float getMbps() {
        // Throughput is converted on each read; the field keeps the raw value.
        return StatisticUtils.convertMbps(mbps);
	}

	public void setMbps(Float mbps) {
		this.mbps = mbps;
	}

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
        // The "other" throughput is converted like the read and write values, although its iops
        // counterpart is not.
        return StatisticUtils.convertMbps(mbpsOther);
	}

	public void setMbpsOther(Float mbpsOther) {
		this.mbpsOther = mbpsOther;
	}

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

	public Float getMaxMbps() {
		// maxMbps is returned as stored, without the convertMbps step that the other throughput
		// getters apply.
		return maxMbps;
	}

	public void setMaxMbps(Float maxMbps) {
		this.maxMbps = maxMbps;
	}

}
