package com.soltevo.performance.api.dtos.ipinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

/**
 * Time-series response for one IP interface: the window, its samples and a summary.
 */
@JsonSerialize
public class IPInterfacePerformanceDto {

	@JsonProperty("start_time")
	private String startTimestamp;

	@JsonProperty("end_time")
	private String endTimestamp;

	@JsonProperty("duration")
	private String duration;

	/**
	 * Serialized as "fc_interface" although the class describes an IP interface; clients depend on
	 * this key, so renaming it changes the API.
	 */
	@JsonProperty("fc_interface")
	private NestedObjectDTO lif;

	@JsonProperty("samples")
	private List<IPInterfaceSampleDto> samples;

	/**
	 * Set independently of samples; nothing here keeps it equal to samples.size().
	 */
	@JsonProperty("num_samples")
	private int sampleCount;

	@JsonProperty("summary")
	private IPInterfaceSummaryDto summary;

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
	 * @return the lif
	 */
	public NestedObjectDTO getLif() {
		return lif;
	}

	/**
	 * @param lif the lif to set
	 */
	public void setLif(NestedObjectDTO lif) {
		this.lif = lif;
	}

	/**
	 * @return the samples
	 */
	public List<IPInterfaceSampleDto> getSamples() {
		return samples;
	}

	/**
	 * @param samples the samples to set
	 */
	public void setSamples(List<IPInterfaceSampleDto> samples) {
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
	public IPInterfaceSummaryDto getSummary() {
		return summary;
	}

	/**
	 * @param summary the summary to set
	 */
	public void setSummary(IPInterfaceSummaryDto summary) {
		this.summary = summary;
	}

}
