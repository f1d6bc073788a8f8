package com.soltevo.performance.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Time-series response for one object: a start and end time, a duration, the samples, their count
 * and a summary over them. The subclass of each object type adds the object itself.
 *
 * @param <S> the type of a sample
 * @param <M> the type of the summary
 */
@JsonSerialize
public class PerformanceMetricsDto<S, M> {

	@JsonProperty("start_time")
	private String startTimestamp;

	@JsonProperty("end_time")
	private String endTimestamp;

	@JsonProperty("duration")
	private String duration;

	@JsonProperty("samples")
	private List<S> samples;

	@JsonProperty("num_samples")
	private int sampleCount;

	@JsonProperty("summary")
	private M summary;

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

	public List<S> getSamples() {
		return samples;
	}

	public void setSamples(List<S> samples) {
		this.samples = samples;
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	public M getSummary() {
		return summary;
	}

	public void setSummary(M summary) {
		this.summary = summary;
	}
}
