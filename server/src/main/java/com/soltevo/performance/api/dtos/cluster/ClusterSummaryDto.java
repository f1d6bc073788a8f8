/*
 * Pairs a SummaryDto for iops with one for throughput; this is the M type that
 * ClusterPerformanceDto passes to its generic base.
 */
package com.soltevo.performance.api.dtos.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.SummaryDto;

/**
 * Summary of the cluster samples of a period: iops and throughput.
 */
@JsonSerialize
public class ClusterSummaryDto {

	/**
	 * Either summary may be null; this class does not create them.
	 */
	@JsonProperty("iops")
	private SummaryDto iops;

	@JsonProperty("throughput")
	private SummaryDto throughput;

	public SummaryDto getIops() {
		return iops;
	}

	public void setIops(SummaryDto iops) {
		this.iops = iops;
	}

	public SummaryDto getThroughput() {
		return throughput;
	}

	public void setThroughput(SummaryDto throughput) {
		this.throughput = throughput;
	}
}
