/*
 * Holds summary figures for an FC interface: one CountersSummaryDto each for iops, latency and
 * throughput, matching the three metrics carried per sample in FCInterfaceSampleDto.
 */
package com.soltevo.performance.api.dtos.fcinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;

@JsonSerialize
public class FCInterfaceSummaryDto {

	/**
	 * All three fields start null and stay null unless their setter is called.
	 */
	@JsonProperty("iops")
	private CountersSummaryDto iops;

	@JsonProperty("latency")
	private CountersSummaryDto latency;

	@JsonProperty("throughput")
	private CountersSummaryDto throughput;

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

}
