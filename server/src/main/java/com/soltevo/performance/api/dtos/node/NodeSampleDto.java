/*
 * One point in a node's performance series, written with the snake_case key set on each field. The
 * iops field uses NodeIopsSample with read, write, total and other values. Latency and throughput
 * share the CountersDto type, and capacity uses PerformanceCapacity. NodeSummaryDto uses the same
 * JSON keys, with summary types in each slot.
 */
package com.soltevo.performance.api.dtos.node;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.PerformanceCapacity;

@JsonSerialize
public class NodeSampleDto {
	
	/**
	 * The timestamp is kept as a string that has already been formatted, not as a time value.
	 */
	@JsonProperty("timestamp")
	private String timestamp;
	
	@JsonProperty("iops")
	private NodeIopsSample iops;
	
	@JsonProperty("latency")
	private CountersDto latency;
	
	@JsonProperty("throughput")
	private CountersDto throughput;
	
	@JsonProperty("performance_capacity")
	private PerformanceCapacity performanceCapacity;
	
	/**
	 * The JSON key is utilization_percent while the Java name is utilization, so clients depend on
	 * the annotation value and not on the field name.
	 */
	@JsonProperty("utilization_percent")
	private Double utilization;

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public NodeIopsSample getIops() {
		return iops;
	}

	public void setIops(NodeIopsSample iops) {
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
