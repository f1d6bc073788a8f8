/*
 * Response body for one node's performance over a time range. It holds the start time, end time
 * and duration as strings, a reference to the node, the list of NodeSampleDto samples, their count
 * and a NodeSummaryDto summary. Every value comes in through a setter, and nothing here derives
 * one field from another. The caller therefore has to keep num_samples consistent with the samples
 * list and the summary consistent with the samples.
 */
package com.soltevo.performance.api.dtos.node;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

@JsonSerialize
public class NodePerformanceDto {
	
	/**
	 * The timestamps and the duration are stored as ready-made strings, so any formatting happens
	 * before the setter is called.
	 */
	@JsonProperty("start_time")
	private String startTimestamp;

	@JsonProperty("end_time")
	private String endTimestamp;

	@JsonProperty("duration")
	private String duration;
	
	@JsonProperty("node")
	private NestedObjectDTO node;

	@JsonProperty("samples")
	private List<NodeSampleDto> samples;

	/**
	 * setSamples does not update this count. Set it separately, for example to 12 when the list
	 * holds 12 samples.
	 */
	@JsonProperty("num_samples")
	private int sampleCount;

	@JsonProperty("summary")
	private NodeSummaryDto summary;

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

	public NestedObjectDTO getNode() {
		return node;
	}

	public void setNode(NestedObjectDTO node) {
		this.node = node;
	}

	public List<NodeSampleDto> getSamples() {
		return samples;
	}

	public void setSamples(List<NodeSampleDto> samples) {
		this.samples = samples;
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	public NodeSummaryDto getSummary() {
		return summary;
	}

	public void setSummary(NodeSummaryDto summary) {
		this.summary = summary;
	}
}
