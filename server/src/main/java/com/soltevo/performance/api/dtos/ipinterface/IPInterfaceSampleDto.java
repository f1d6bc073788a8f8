package com.soltevo.performance.api.dtos.ipinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * One point in the IP interface series; each metric is split by direction.
 */
@JsonSerialize
public class IPInterfaceSampleDto {

	@JsonProperty("timestamp")
	private String timestamp;

	/**
	 * Packets, errors and throughput share one counters type, so they get the same
	 * received/transmitted/total keys.
	 */
	@JsonProperty("packets")
	private IPInterfaceSampleCountersDto packets;

	@JsonProperty("error")
	private IPInterfaceSampleCountersDto error;

	@JsonProperty("throughput")
	private IPInterfaceSampleCountersDto throughput;

	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the packets
	 */
	public IPInterfaceSampleCountersDto getPackets() {
		return packets;
	}

	/**
	 * @param packets the packets to set
	 */
	public void setPackets(IPInterfaceSampleCountersDto packets) {
		this.packets = packets;
	}

	/**
	 * @return the error
	 */
	public IPInterfaceSampleCountersDto getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(IPInterfaceSampleCountersDto error) {
		this.error = error;
	}

	/**
	 * @return the throughput
	 */
	public IPInterfaceSampleCountersDto getThroughput() {
		return throughput;
	}

	/**
	 * @param throughput the throughput to set
	 */
	public void setThroughput(IPInterfaceSampleCountersDto throughput) {
		this.throughput = throughput;
	}

}
