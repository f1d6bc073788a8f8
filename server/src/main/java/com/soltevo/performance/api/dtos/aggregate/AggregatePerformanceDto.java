/*
 * Holds the response for one aggregate's performance over a time window: start and end times and
 * duration as strings, the aggregate reference, a list of per-point samples with their count, and
 * a summary over the window. Nothing here derives one field from another, so every field is
 * exactly what its setter was given.
 */
package com.soltevo.performance.api.dtos.aggregate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

@JsonSerialize
public class AggregatePerformanceDto {
	@JsonProperty("start_time")
	private String startTimestamp;

	@JsonProperty("end_time")
	private String endTimestamp;

	@JsonProperty("duration")
	private String duration;

	@JsonProperty("aggregate")
	private NestedObjectDTO aggregate;

	/**
	 * Each element is one timestamped point. The list is kept by reference, not copied.
	 */
	@JsonProperty("samples")
	private List<AggregateSampleDto> samples;

	/**
	 * Set separately from samples and not checked against samples.size(), so the caller must keep
	 * both in step. It stays 0 if never set.
	 */
	@JsonProperty("num_samples")
	private int sampleCount;

	/**
	 * Holds summary types for the same keys that each sample carries.
	 */
	@JsonProperty("summary")
	private AggregateSummaryDto summary;

	public String getStartTimestamp() {
		return startTimestamp;
	}

	public void setStartTimestamp(String startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public String getEndTimestamp() {
		return endTimestamp;
	}

	public void setEndTimestamp(String endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public NestedObjectDTO getAggregate() {
		return aggregate;
	}

	public void setAggregate(NestedObjectDTO aggregate) {
		this.aggregate = aggregate;
	}

	public List<AggregateSampleDto> getSamples() {
		return samples;
	}

	public void setSamples(List<AggregateSampleDto> samples) {
		this.samples = samples;
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	public AggregateSummaryDto getSummary() {
		return summary;
	}

	public void setSummary(AggregateSummaryDto summary) {
		this.summary = summary;
	}

}
