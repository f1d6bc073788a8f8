/*
 * Wraps a time series of FC port performance: start time, end time and duration, the port
 * reference, the list of samples, their count, and a summary over them. The code that assembles
 * the response sets every field through setters; this class derives nothing itself.
 */
package com.soltevo.performance.api.dtos.fcport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

@JsonSerialize
public class FCPortPerformanceDto {

	@JsonProperty("start_time")
	private String startTimestamp;

	@JsonProperty("end_time")
	private String endTimestamp;

	@JsonProperty("duration")
	private String duration;

	@JsonProperty("fc_port")
	private NestedObjectDTO fcport;

	/**
	 * Each entry is an FCPortSampleDto carrying its own timestamp.
	 */
	@JsonProperty("samples")
	private List<FCPortSampleDto> samples;

	/**
	 * Not computed from samples: the caller must set it, and it stays 0 when left unset even if
	 * samples is filled.
	 */
	@JsonProperty("num_samples")
	private int sampleCount;

	@JsonProperty("summary")
	private FCPortSummaryDto summary;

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

	public List<FCPortSampleDto> getSamples() {
		return samples;
	}

	public void setSamples(List<FCPortSampleDto> samples) {
		this.samples = samples;
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	public FCPortSummaryDto getSummary() {
		return summary;
	}

	public void setSummary(FCPortSummaryDto summary) {
		this.summary = summary;
	}

	public NestedObjectDTO getFcport() {
		return fcport;
	}

	public void setFcport(NestedObjectDTO fcport) {
		this.fcport = fcport;
	}

}
