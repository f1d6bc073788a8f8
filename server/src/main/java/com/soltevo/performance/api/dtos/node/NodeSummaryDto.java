/*
 * Aggregate counterpart of NodeSampleDto: the same five JSON keys (iops, latency, throughput,
 * performance_capacity and utilization_percent) carry summary types instead of values from a
 * single sample. NodeIopsSummary covers read, write, total, other and local. Latency and
 * throughput use CountersSummaryDto, and utilization is a single SummaryDto. NodePerformanceDto
 * holds this object under its summary key.
 */
package com.soltevo.performance.api.dtos.node;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.PerformanceCapacitySummary;
import com.soltevo.performance.api.dtos.util.SummaryDto;

@JsonSerialize
public class NodeSummaryDto {
	
	@JsonProperty("iops")
	private NodeIopsSummary iops;
	
	@JsonProperty("latency")
	private CountersSummaryDto latency;
	
	@JsonProperty("throughput")
	private CountersSummaryDto throughput;
	
	@JsonProperty("performance_capacity")
	private PerformanceCapacitySummary performanceCapacity;
	
	@JsonProperty("utilization_percent")
	private SummaryDto utilization;

	public NodeIopsSummary getIops() {
		return iops;
	}

	public void setIops(NodeIopsSummary iops) {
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

	public PerformanceCapacitySummary getPerformanceCapacity() {
		return performanceCapacity;
	}

	public void setPerformanceCapacity(PerformanceCapacitySummary performanceCapacity) {
		this.performanceCapacity = performanceCapacity;
	}

	public SummaryDto getUtilization() {
		return utilization;
	}

	public void setUtilization(SummaryDto utilization) {
		this.utilization = utilization;
	}
}
