/*
 * Holds the summary block of an AggregatePerformanceDto. It uses the same five JSON keys as each
 * AggregateSampleDto, but each key holds a summary type instead of a single point value. Nothing
 * is computed here, and each value is whatever was passed to its setter.
 */
package com.soltevo.performance.api.dtos.aggregate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.PerformanceCapacitySummary;
import com.soltevo.performance.api.dtos.util.SummaryDto;

@JsonSerialize
public class AggregateSummaryDto {
	@JsonProperty("iops")
	private CountersSummaryDto iops;

	@JsonProperty("latency")
	private CountersSummaryDto latency;

	@JsonProperty("throughput")
	private CountersSummaryDto throughput;

	/**
	 * Summarizes the per-sample PerformanceCapacity values through its own summary type.
	 */
	@JsonProperty("performance_capacity")
	private PerformanceCapacitySummary performanceCapacity;

	/**
	 * Typed as SummaryDto rather than CountersSummaryDto, because each sample's utilization is a
	 * single Double rather than a counters object.
	 */
	@JsonProperty("utilization_percent")
	private SummaryDto utilization;

	public CountersSummaryDto getIops() {
		return iops;
	}

	public void setIops(CountersSummaryDto iops) {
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
