/*
 * Holds a cluster id, a workload, a source Resource and a list of destination Resources, all fixed
 * by the constructor, with getters and no setters.
 */
package com.soltevo.ipc.analyses.remediation.data;

import java.util.List;

public class AnalysisResults {
	private final long clusterId;
	private final Workload workload;
	private final Resource srcAggr;
	private final List<Resource> dstAggrs;

	public AnalysisResults(long clusterId, Workload wkld, Resource srcAggr,
			List<Resource> dstAggrs) {
		this.clusterId = clusterId;
		this.workload = wkld;
		this.srcAggr = srcAggr;
		// Keeps the caller's list itself rather than a copy, so later changes to that list show
		// through getDstAggrs.
		this.dstAggrs = dstAggrs;
	}
	
	public long getClusterId() {
		return clusterId;
	}
	
	public Workload getWorkload() {
		return workload;
	}
	
	public Resource getSrcAggr() {
		return srcAggr;
	}
	
	public List<Resource> getDstAggrs() {
		return dstAggrs;
	}
}
