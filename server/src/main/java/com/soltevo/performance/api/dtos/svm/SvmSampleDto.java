/*
 * One point in an SVM performance series: a timestamp string, SvmIopsDto for IOPS with its
 * per-protocol breakdowns, and CountersDto for latency and throughput. SvmSummaryDto mirrors this
 * layout with summary types.
 */
package com.soltevo.performance.api.dtos.svm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;

@JsonSerialize
public class SvmSampleDto {
	@JsonProperty("timestamp")
	private String timestamp;

	@JsonProperty("iops")
	private SvmIopsDto iops;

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

	public SvmIopsDto getIops() {
		return iops;
	}

	public void setIops(SvmIopsDto iops) {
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
