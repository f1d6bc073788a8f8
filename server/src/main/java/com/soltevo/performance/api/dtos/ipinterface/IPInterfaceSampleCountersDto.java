package com.soltevo.performance.api.dtos.ipinterface;

/**
 * Holds one sample's received, transmitted and total values. Nothing here checks that total equals
 * received plus transmitted.
 */
public class IPInterfaceSampleCountersDto {

	private Double recieved;
	private Double transmitted;
	private Double total;

	public IPInterfaceSampleCountersDto() {
	}

	public IPInterfaceSampleCountersDto(Double recieved, Double transmitted, Double total) {
		this.recieved = recieved;
		this.transmitted = transmitted;
		this.total = total;
	}

	/**
	 * @return the recieved
	 */
	public Double getRecieved() {
		return recieved;
	}

	/**
	 * @param recieved the recieved to set
	 */
	public void setRecieved(Double recieved) {
		this.recieved = recieved;
	}

	/**
	 * @return the transmitted
	 */
	public Double getTransmitted() {
		return transmitted;
	}

	/**
	 * @param transmitted the transmitted to set
	 */
	public void setTransmitted(Double transmitted) {
		this.transmitted = transmitted;
	}

	/**
	 * @return the total
	 */
	public Double getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(Double total) {
		this.total = total;
	}

}
