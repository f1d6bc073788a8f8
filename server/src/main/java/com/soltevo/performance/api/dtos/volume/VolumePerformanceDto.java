/*
 * Top-level response for a volume's performance over a time window. It holds the start time, end
 * time and duration as strings, the volume reference, a list of per-timestamp VolumeSampleDto
 * entries, their count and a VolumeSummaryDto. Every field is written through plain setters.
 */
package com.soltevo.performance.api.dtos.volume;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

@JsonSerialize
public class VolumePerformanceDto {

	/**
	 * Timestamps and duration are kept as preformatted strings, and this class applies no format
	 * or parsing.
	 */
	@JsonProperty(value="start_time")
	private String startTimestamp;
	@JsonProperty(value="end_time")
	private String endTimestamp;
	@JsonProperty(value="duration")
	private String duration;
	@JsonProperty(value="volume")
	private NestedObjectDTO volume;
	@JsonProperty(value="samples")
	private List<VolumeSampleDto> samples;
	/**
	 * num_samples is stored separately and is not derived from samples. Whoever fills this object
	 * must set it to samples.size() to keep the two consistent, since a stale or unset value is
	 * serialized as is, with unset meaning 0.
	 */
	@JsonProperty(value="num_samples")
	private int sampleCount;
	@JsonProperty(value="summary")
	private VolumeSummaryDto summary;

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

	public NestedObjectDTO getVolume() {
		return volume;
	}

	public void setVolume(NestedObjectDTO volume) {
		this.volume = volume;
	}

	public List<VolumeSampleDto> getSamples() {
		return samples;
	}

	public void setSamples(List<VolumeSampleDto> samples) {
		this.samples = samples;
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	public VolumeSummaryDto getSummary() {
		return summary;
	}

	public void setSummary(VolumeSummaryDto summary) {
		this.summary = summary;
	}

}
