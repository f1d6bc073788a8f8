/*
 * Represents one timestamped point in a volume's performance series. IOPS is a VolumeIopsSample,
 * latency and throughput are each a CountersDto of read, write, total and other, and IOPS per TB
 * and cache miss ratio are single Double values. Jackson writes each field under its annotated
 * name.
 */
package com.soltevo.performance.api.dtos.volume;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;

@JsonSerialize
public class VolumeSampleDto {

	/**
	 * The timestamp is a string exactly as supplied by whoever builds the sample. Nothing here
	 * parses it or orders samples by it.
	 */
	@JsonProperty(value = "timestamp")
	private String timestamp;
	@JsonProperty(value = "iops")
	private VolumeIopsSample iops;
	@JsonProperty(value = "latency")
	private CountersDto latency;
	@JsonProperty(value = "throughput")
	private CountersDto throughput;
	@JsonProperty(value = "iops_per_tb")
	private Double iopsPerTb;
	@JsonProperty(value = "cache_miss_ratio")
	private Double cacheMissRatio;

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public VolumeIopsSample getIops() {
		return iops;
	}

	public void setIops(VolumeIopsSample iops) {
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

	public Double getIopsPerTb() {
		return iopsPerTb;
	}

	public void setIopsPerTb(Double iopsPerTb) {
		this.iopsPerTb = iopsPerTb;
	}

	public Double getCacheMissRatio() {
		return cacheMissRatio;
	}

	public void setCacheMissRatio(Double cacheMissRatio) {
		this.cacheMissRatio = cacheMissRatio;
	}

}
