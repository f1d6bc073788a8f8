/*
 * One timestamped FC port sample, with throughput as a CountersDto and utilization as a single
 * percentage; these are the per-sample counterparts of FCPortSummaryDto's fields.
 */
package com.soltevo.performance.api.dtos.fcport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;

@JsonSerialize
public class FCPortSampleDto {

	@JsonProperty("timestamp")
	private String timestamp;

	@JsonProperty("throughput")
	private CountersDto throughput;

	/**
	 * A plain Double rather than a CountersDto, so each sample carries one utilization value but a
	 * whole counter set for throughput.
	 */
	@JsonProperty("utilization_percent")
	private Double utilization;

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public CountersDto getThroughput() {
		return throughput;
	}

	public void setThroughput(CountersDto throughput) {
		this.throughput = throughput;
	}

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}

}
