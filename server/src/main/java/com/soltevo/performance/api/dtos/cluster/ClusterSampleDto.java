/*
 * One entry of a cluster series, serialized by Jackson under the JSON names on its fields; all
 * three values are reference types and may be null.
 */
package com.soltevo.performance.api.dtos.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * One cluster sample: total iops and throughput.
 */
@JsonSerialize
public class ClusterSampleDto {

	/**
	 * A String, unlike the Long sampleTime of ClusterMetricsSample, so any formatting has to
	 * happen before it is set.
	 */
	@JsonProperty("timestamp")
	private String timestamp;

	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("throughput")
	private Double throughput;

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public Double getIops() {
		return iops;
	}

	public void setIops(Double iops) {
		this.iops = iops;
	}

	public Double getThroughput() {
		return throughput;
	}

	public void setThroughput(Double throughput) {
		this.throughput = throughput;
	}
}
