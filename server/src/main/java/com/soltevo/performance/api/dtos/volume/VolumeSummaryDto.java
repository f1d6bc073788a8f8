/*
 * Summarizes a volume's samples field by field. Iops, latency and throughput each get a
 * CountersSummaryDto with one SummaryDto per operation type, while iops_per_tb and
 * cache_miss_ratio get one SummaryDto each. Its JSON names match those of VolumeSampleDto, so each
 * summary lines up with the sample field it describes.
 */
package com.soltevo.performance.api.dtos.volume;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;

@JsonSerialize
public class VolumeSummaryDto {

	@JsonProperty(value = "iops")
	private CountersSummaryDto iops;
	@JsonProperty(value = "latency")
	private CountersSummaryDto latency;
	@JsonProperty(value = "throughput")
	private CountersSummaryDto throughput;
	@JsonProperty(value = "iops_per_tb")
	private SummaryDto iopsPerTb;
	@JsonProperty(value = "cache_miss_ratio")
	private SummaryDto cacheMissRatio;

	/**
	 * This class has no chaining build methods, so fields are set only through setters and stay
	 * null until then.
	 */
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

	public SummaryDto getIopsPerTb() {
		return iopsPerTb;
	}

	public void setIopsPerTb(SummaryDto iopsPerTb) {
		this.iopsPerTb = iopsPerTb;
	}

	public SummaryDto getCacheMissRatio() {
		return cacheMissRatio;
	}

	public void setCacheMissRatio(SummaryDto cacheMissRatio) {
		this.cacheMissRatio = cacheMissRatio;
	}

}
