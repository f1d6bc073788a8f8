package com.soltevo.ipc.ui.server.details.performance.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.Immutable;

/**
 * The no-argument constructor is the only one, so every instance starts with three empty series
 * and two zeroed summaries.
 */
@Immutable
public final class ClusterPerformanceData implements Serializable {

	private final List<Float> total; // total performance metric data across three days

	private final List<Float> high; // performance metric of nodes with highest value

	private final List<Float> low; // performance metric of nodes with lowest value

	private final ClusterPerformanceSummaryData threeDays; // performance metric summary data across three days

	private final ClusterPerformanceSummaryData lastSample; // performance metric summary data of last sample report

	public ClusterPerformanceData() {
		total = new ArrayList<>();

		high = new ArrayList<>();

		low = new ArrayList<>();

		threeDays = new ClusterPerformanceSummaryData();

		lastSample = new ClusterPerformanceSummaryData();
	}

	/**
	 * Returns the stored list instance itself; no copy is made here.
	 */
	public List<Float> getTotal() {
		return total;
	}

	public List<Float> getHigh() {
		return high;
	}

	public List<Float> getLow() {
		return low;
	}

	/**
	 * Summary across the three-day window, next to the single-sample summary from getLastSample().
	 */
	public ClusterPerformanceSummaryData getThreeDays() {
		return threeDays;
	}

	public ClusterPerformanceSummaryData getLastSample() {
		return lastSample;
	}

}
