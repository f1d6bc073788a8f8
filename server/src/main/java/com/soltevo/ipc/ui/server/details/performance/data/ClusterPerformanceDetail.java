/*
 * Holds a cluster's performance view for the UI: one list of sample timestamps plus four
 * ClusterPerformanceData series, for IOPS, throughput, CPU busy and aggregate busy. The
 * constructor creates only empty containers, and the getters hand out the same list and object
 * references, so anything added through them shows in this instance.
 */
package com.soltevo.ipc.ui.server.details.performance.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class ClusterPerformanceDetail implements Serializable {

	/**
	 * Every instance reports the same retrieve time of 0, since getDataRetrieveTime returns this
	 * constant and no field holds a per-instance value.
	 */
	private static final Long DATA_RETRIEVE_TIME = 0L;

	private final List<Long> timeWindow; // timestamp collection of the performance samples

	private final ClusterPerformanceData iops; // Cluster level total iops data

	private final ClusterPerformanceData throughput; // Cluster level total throughput data

	private final ClusterPerformanceData cpuBusy; // Node level cpu_busy data

	private final ClusterPerformanceData aggrBusy; // Aggregate aggr_busy data

	public ClusterPerformanceDetail() {
		timeWindow = new ArrayList<>();

		iops = new ClusterPerformanceData();

		throughput = new ClusterPerformanceData();

		cpuBusy = new ClusterPerformanceData();

		aggrBusy = new ClusterPerformanceData();
	}

	public Long getDataRetrieveTime() {
		return DATA_RETRIEVE_TIME;
	}

	public List<Long> getTimeWindow() {
		return timeWindow;
	}

	public ClusterPerformanceData getIops() {
		return iops;
	}

	public ClusterPerformanceData getThroughput() {
		return throughput;
	}

	public ClusterPerformanceData getCpuBusy() {
		return cpuBusy;
	}

	public ClusterPerformanceData getAggrBusy() {
		return aggrBusy;
	}
}
