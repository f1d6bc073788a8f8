package com.soltevo.performance.api.dtos.lun;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

/**
 * Time-series response for one LUN: the window, its samples and a summary.
 */
@JsonSerialize
public class LunPerformanceDto {

	@JsonProperty("start_time")
	private String startTimestamp;

	@JsonProperty("end_time")
	private String endTimestamp;

	@JsonProperty("duration")
	private String duration;

	@JsonProperty("lun")
	private NestedObjectDTO lun;

	@JsonProperty("samples")
	private List<LunSampleDto> samples;

	/**
	 * Set independently of samples; nothing here keeps it equal to samples.size().
	 */
	@JsonProperty("num_samples")
	private int sampleCount;

	/**
	 * Per-metric aggregates over the same window as the samples.
	 */
	@JsonProperty("summary")
	private LunSummaryDto summary;

	/**
	 * @return the startTimestamp
	 */
	public String getStartTimestamp() {
		return startTimestamp;
	}

	/**
	 * @param startTimestamp the startTimestamp to set
	 */
	public void setStartTimestamp(String startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	/**
	 * @return the endTimestamp
	 */
	public String getEndTimestamp() {
		return endTimestamp;
	}

	/**
	 * @param endTimestamp the endTimestamp to set
	 */
	public void setEndTimestamp(String endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	/**
	 * @return the duration
	 */
	public String getDuration() {
		return duration;
	}

	/**
	 * @param duration the duration to set
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}

	/**
	 * @return the lun
	 */
	public NestedObjectDTO getLun() {
		return lun;
	}

	/**
	 * @param lun the lun to set
	 */
	public void setLun(NestedObjectDTO lun) {
		this.lun = lun;
	}

	/**
	 * @return the samples
	 */
	public List<LunSampleDto> getSamples() {
		return samples;
	}

	/**
	 * @param samples the samples to set
	 */
	public void setSamples(List<LunSampleDto> samples) {
		this.samples = samples;
	}

	/**
	 * @return the sampleCount
	 */
	public int getSampleCount() {
		return sampleCount;
	}

	/**
	 * @param sampleCount the sampleCount to set
	 */
	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	/**
	 * @return the summary
	 */
	public LunSummaryDto getSummary() {
		return summary;
	}

	/**
	 * @param summary the summary to set
	 */
	public void setSummary(LunSummaryDto summary) {
		this.summary = summary;
	}
}
