/*
 * The M type of EthernetPortPerformanceDto. Bytes and error get per-direction summaries, while
 * utilization gets one SummaryDto that is not split by direction.
 */
package com.soltevo.performance.api.dtos.ethernetport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.SummaryDto;

/**
 * Summary of the ethernet port samples of a period: bytes, errors and utilization.
 */
@JsonSerialize
public class EthernetPortSummaryDto {

	/**
	 * The counter summary class adds no fields to its IP interface base, so these parts have the
	 * same fields as an IP interface summary.
	 */
	@JsonProperty("bytes")
	private EthernetPortSummaryCountersDto bytes;

	@JsonProperty("error")
	private EthernetPortSummaryCountersDto error;

	@JsonProperty("utilization_percent")
	private SummaryDto utilization;

	public EthernetPortSummaryCountersDto getBytes() {
		return bytes;
	}

	public void setBytes(EthernetPortSummaryCountersDto bytes) {
		this.bytes = bytes;
	}

	public EthernetPortSummaryCountersDto getError() {
		return error;
	}

	public void setError(EthernetPortSummaryCountersDto error) {
		this.error = error;
	}

	public SummaryDto getUtilization() {
		return utilization;
	}

	public void setUtilization(SummaryDto utilization) {
		this.utilization = utilization;
	}
}
