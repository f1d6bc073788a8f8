/*
 * Carries one timestamped sample for an FC interface, with iops, latency and throughput each held
 * as a CountersDto rather than a single number; FCInterfaceSummaryDto holds the summary form of
 * the same three metrics.
 */
package com.soltevo.performance.api.dtos.fcinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;

@JsonSerialize
public class FCInterfaceSampleDto {

	/**
	 * Kept as a String, so its format is whatever the code that fills this DTO produces.
	 */
	@JsonProperty("timestamp")
	private String timestamp;

	@JsonProperty("iops")
	private CountersDto iops;

	@JsonProperty("latency")
	private CountersDto latency;

	@JsonProperty("throughput")
	private CountersDto throughput;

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

}
