/*
 * Mutable holder of an overall workload count together with a per-disk-type distribution list.
 */
package com.soltevo.ipc.domain.datacenter;

import java.util.List;

public class WorkloadIOPSRangeData {
	/**
	 * Set on its own, not summed from the distribution list, so it can differ from the sum of the
	 * entries' counts.
	 */
	private long totalWorkloadCount;
	private List<WorkloadIOPSDistributionData> workloadIOPSDistributionList;

	public long getTotalWorkloadCount() {
		return totalWorkloadCount;
	}

	public void setTotalWorkloadCount(long totalWorkloadCount) {
		this.totalWorkloadCount = totalWorkloadCount;
	}

	public List<WorkloadIOPSDistributionData> getWorkloadIOPSDistributionList() {
		return workloadIOPSDistributionList;
	}

	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public void setWorkloadIOPSDistributionList(List<WorkloadIOPSDistributionData> workloadIOPSDistributionList) {
		this.workloadIOPSDistributionList = workloadIOPSDistributionList;
	}

}
