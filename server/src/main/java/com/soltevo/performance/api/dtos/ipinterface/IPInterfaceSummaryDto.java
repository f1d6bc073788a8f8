package com.soltevo.performance.api.dtos.ipinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Aggregate view over the sampled window, mirroring the per-sample metric groups so clients can
 * pair them by key.
 */
@JsonSerialize
public class IPInterfaceSummaryDto {

	@JsonProperty("packets")
	private IPInterfaceSummaryCountersDto packets;

	@JsonProperty("error")
	private IPInterfaceSummaryCountersDto error;

	@JsonProperty("throughput")
	private IPInterfaceSummaryCountersDto throughput;

	/**
	 * @return the packets
	 */
	public IPInterfaceSummaryCountersDto getPackets() {
		return packets;
	}

	/**
	 * @param packets the packets to set
	 */
	public void setPackets(IPInterfaceSummaryCountersDto packets) {
		this.packets = packets;
	}

	/**
	 * @return the error
	 */
	public IPInterfaceSummaryCountersDto getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(IPInterfaceSummaryCountersDto error) {
		this.error = error;
	}

	/**
	 * @return the throughput
	 */
	public IPInterfaceSummaryCountersDto getThroughput() {
		return throughput;
	}

	/**
	 * @param throughput the throughput to set
	 */
	public void setThroughput(IPInterfaceSummaryCountersDto throughput) {
		this.throughput = throughput;
	}
}
