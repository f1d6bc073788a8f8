/*
 * One entry of the samples list in EthernetPortPerformanceDto. The bytes and error fields each
 * hold received, transmitted and total values through EthernetPortSampleCountersDto, while
 * utilization is a single value.
 */
package com.soltevo.performance.api.dtos.ethernetport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * One ethernet port sample: bytes and errors as counter groups, and the utilization percentage.
 */
@JsonSerialize
public class EthernetPortSampleDto {

	@JsonProperty("timestamp")
	private String timestamp;

	@JsonProperty("bytes")
	private EthernetPortSampleCountersDto bytes;

	/**
	 * Serialized under the singular key error.
	 */
	@JsonProperty("error")
	private EthernetPortSampleCountersDto error;

	/**
	 * Java name utilization, JSON key utilization_percent, as in the summary and analytics DTOs.
	 */
	@JsonProperty("utilization_percent")
	private Double utilization;

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public EthernetPortSampleCountersDto getBytes() {
		return bytes;
	}

	public void setBytes(EthernetPortSampleCountersDto bytes) {
		this.bytes = bytes;
	}

	public EthernetPortSampleCountersDto getError() {
		return error;
	}

	public void setError(EthernetPortSampleCountersDto error) {
		this.error = error;
	}

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}
}
