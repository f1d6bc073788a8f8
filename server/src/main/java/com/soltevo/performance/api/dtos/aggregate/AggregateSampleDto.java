/*
 * Holds one timestamped point in an AggregatePerformanceDto sample list: counters for iops,
 * latency and throughput, a performance capacity value, and a utilization percentage. It only
 * holds values and derives none of them. Its JSON keys match those in AggregateSummaryDto, so a
 * point and the summary line up key by key.
 */
package com.soltevo.performance.api.dtos.aggregate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.PerformanceCapacity;

@JsonSerialize
public class AggregateSampleDto {
	/**
	 * Kept as a String, so the time format is whatever the caller supplies.
	 */
	@JsonProperty("timestamp")
	private String timestamp;

	@JsonProperty("iops")
	private CountersDto iops;

	@JsonProperty("latency")
	private CountersDto latency;

	@JsonProperty("throughput")
	private CountersDto throughput;

	/**
	 * Uses the shared util PerformanceCapacity type, not the PerfCapcity class nested in
	 * AggregateAnalyticsDto.
	 */
	@JsonProperty("performance_capacity")
	private PerformanceCapacity performanceCapacity;

	/**
	 * The Java field is utilization but the JSON key is utilization_percent, the same key
	 * AggregateAnalyticsDto and AggregateSummaryDto use.
	 */
	@JsonProperty("utilization_percent")
	private Double utilization;

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public CountersDto getIops() {
		return iops;
	}

	public void setIops(CountersDto iops) {
		this.iops = iops;
	}

	public CountersDto getLatency() {
		return latency;
	}

	public void setLatency(CountersDto latency) {
		this.latency = latency;
	}

	public CountersDto getThroughput() {
		return throughput;
	}

	public void setThroughput(CountersDto throughput) {
		this.throughput = throughput;
	}

	public PerformanceCapacity getPerformanceCapacity() {
		return performanceCapacity;
	}

	public void setPerformanceCapacity(PerformanceCapacity performanceCapacity) {
		this.performanceCapacity = performanceCapacity;
	}

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}

}
