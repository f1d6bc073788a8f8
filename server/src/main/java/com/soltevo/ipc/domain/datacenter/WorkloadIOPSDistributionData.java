/*
 * Mutable pair of a disk type and a workload count. It is one entry in the distribution list
 * carried by WorkloadIOPSRangeData.
 */
package com.soltevo.ipc.domain.datacenter;

public class WorkloadIOPSDistributionData {
	private String diskType;
	/**
	 * Boxed Long, so it may be null when passed as such to the constructor or setter.
	 */
	private Long workloadCount;

	public WorkloadIOPSDistributionData(String diskType, Long workloadCount) {
		super();
		this.diskType = diskType;
		this.workloadCount = workloadCount;

	}

	public String getDiskType() {
		return diskType;
	}
	public Long getWorkloadCount() {
		return workloadCount;
	}

	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}
	public void setWorkloadCount(Long workloadCount) {
		this.workloadCount = workloadCount;
	}
	
}
