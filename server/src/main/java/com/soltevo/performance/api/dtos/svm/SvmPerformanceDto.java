/*
 * Response body for one SVM's performance over a time range. It holds start time, end time and
 * duration strings, a reference to the SVM, the list of SvmSampleDto samples, their count and an
 * SvmSummaryDto summary. It matches NodePerformanceDto except that the reference key is svm
 * instead of node. Every value is set independently through a setter.
 */
package com.soltevo.performance.api.dtos.svm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

@JsonSerialize
public class SvmPerformanceDto {

	@JsonProperty("start_time")
	private String startTimestamp;

	@JsonProperty("end_time")
	private String endTimestamp;

	@JsonProperty("duration")
	private String duration;

	@JsonProperty("svm")
	private NestedObjectDTO svm;

	/**
	 * The list is stored by reference as the caller passes it in.
	 */
	@JsonProperty("samples")
	private List<SvmSampleDto> samples;

	/**
	 * setSamples does not update this count. A list of 12 samples needs setSampleCount(12) as a
	 * separate call.
	 */
	@JsonProperty("num_samples")
	private int sampleCount;

	@JsonProperty("summary")
	private SvmSummaryDto summary;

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

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}

	public List<SvmSampleDto> getSamples() {
		return samples;
	}

	public void setSamples(List<SvmSampleDto> samples) {
		this.samples = samples;
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	public SvmSummaryDto getSummary() {
		return summary;
	}

	public void setSummary(SvmSummaryDto summary) {
		this.summary = summary;
	}

}
