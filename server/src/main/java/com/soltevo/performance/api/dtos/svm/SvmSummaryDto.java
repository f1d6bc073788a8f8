/*
 * Aggregate counterpart of SvmSampleDto under the same iops, latency and throughput keys. IOPS
 * uses SvmIopsSummaryDto, while latency and throughput use CountersSummaryDto. SvmPerformanceDto
 * holds this object under summary.
 */
package com.soltevo.performance.api.dtos.svm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;

@JsonSerialize
public class SvmSummaryDto {
	
	@JsonProperty("iops")
	private SvmIopsSummaryDto iops;
	
	@JsonProperty("latency")
	private CountersSummaryDto latency;
	
	@JsonProperty("throughput")
	private CountersSummaryDto throughput;

	public SvmIopsSummaryDto getIops() {
		return iops;
	}

	public void setIops(SvmIopsSummaryDto iops) {
		this.iops = iops;
	}

	public CountersSummaryDto getLatency() {
		return latency;
	}

	public void setLatency(CountersSummaryDto latency) {
		this.latency = latency;
	}

	public CountersSummaryDto getThroughput() {
		return throughput;
	}

	public void setThroughput(CountersSummaryDto throughput) {
		this.throughput = throughput;
	}

}
